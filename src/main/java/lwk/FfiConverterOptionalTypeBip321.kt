/*
 * Encodes a nullable Bip321 as a flag byte, 0 for null and 1 otherwise, then the 8-byte pointer
 * from FfiConverterTypeBip321 when present.
 */
package lwk

public object FfiConverterOptionalTypeBip321: FfiConverterRustBuffer<Bip321?> {
    override fun read(buf: ByteBuffer): Bip321? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBip321.read(buf)
    }

    override fun allocationSize(value: Bip321?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value takes 1 + 8 = 9 bytes, while null takes just 1.
            return 1UL + FfiConverterTypeBip321.allocationSize(value)
        }
    }

    override fun write(value: Bip321?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBip321.write(value, buf)
        }
    }
}
