/*
 * Moves a nullable SecretKey through the buffer with a one-byte tag, 0 for null and 1 for a value.
 * The value's bytes come from FfiConverterTypeSecretKey.
 */
package lwk

public object FfiConverterOptionalTypeSecretKey: FfiConverterRustBuffer<SecretKey?> {
    override fun read(buf: ByteBuffer): SecretKey? {
        // Reading the tag moves the buffer position forward by one byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSecretKey.read(buf)
    }

    override fun allocationSize(value: SecretKey?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSecretKey.allocationSize(value)
        }
    }

    override fun write(value: SecretKey?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSecretKey.write(value, buf)
        }
    }
}
