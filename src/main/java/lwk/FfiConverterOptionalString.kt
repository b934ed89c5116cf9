/*
 * Encodes a nullable String as a flag byte, 0 for null and 1 otherwise, then the length-prefixed
 * UTF-8 form from FfiConverterString.
 */
package lwk

public object FfiConverterOptionalString: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adds the flag to FfiConverterString's bound of 4 plus 3 per code unit, so "ab"
            // reserves 1 + 4 + 6 = 11 bytes.
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
