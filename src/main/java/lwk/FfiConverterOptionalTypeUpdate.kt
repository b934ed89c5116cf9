/*
 * Encodes a nullable Update as a flag byte, 0 for null and 1 otherwise, then the 8-byte pointer
 * from FfiConverterTypeUpdate when present.
 */
package lwk

public object FfiConverterOptionalTypeUpdate: FfiConverterRustBuffer<Update?> {
    override fun read(buf: ByteBuffer): Update? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUpdate.read(buf)
    }

    override fun allocationSize(value: Update?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present Update takes 1 + 8 = 9 bytes; null takes 1.
            return 1UL + FfiConverterTypeUpdate.allocationSize(value)
        }
    }

    override fun write(value: Update?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUpdate.write(value, buf)
        }
    }
}
