/*
 * Writes and reads an optional Logging as a 0/1 tag byte followed, when non-null, by the payload
 * from FfiConverterTypeLogging. Size, write and read all follow this same layout.
 */
package lwk

public object FfiConverterOptionalTypeLogging: FfiConverterRustBuffer<Logging?> {
    override fun read(buf: ByteBuffer): Logging? {
        // Only a 0 tag yields null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLogging.read(buf)
    }

    override fun allocationSize(value: Logging?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLogging.allocationSize(value)
        }
    }

    override fun write(value: Logging?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLogging.write(value, buf)
        }
    }
}
