/*
 * Converts a nullable ForeignStoreLink to and from a buffer. Write emits a 0 or 1 tag and then any
 * payload, and read consumes the tag first and decodes the payload only when the tag is nonzero.
 */
package lwk

public object FfiConverterOptionalTypeForeignStoreLink: FfiConverterRustBuffer<ForeignStoreLink?> {
    override fun read(buf: ByteBuffer): ForeignStoreLink? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeForeignStoreLink.read(buf)
    }

    override fun allocationSize(value: ForeignStoreLink?): ULong {
        if (value == null) {
            // A null value takes only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeForeignStoreLink.allocationSize(value)
        }
    }

    override fun write(value: ForeignStoreLink?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeForeignStoreLink.write(value, buf)
        }
    }
}
