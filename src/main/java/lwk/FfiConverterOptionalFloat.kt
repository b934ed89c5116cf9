/*
 * Encodes a nullable Float as a flag byte, 0 for null and 1 otherwise, then the Float in
 * FfiConverterFloat's encoding when present.
 */
package lwk

public object FfiConverterOptionalFloat: FfiConverterRustBuffer<Float?> {
    override fun read(buf: ByteBuffer): Float? {
        // Any nonzero flag is read as present; only a 0 byte means null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterFloat.read(buf)
    }

    override fun allocationSize(value: Float?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterFloat.allocationSize(value)
        }
    }

    override fun write(value: Float?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterFloat.write(value, buf)
        }
    }
}
