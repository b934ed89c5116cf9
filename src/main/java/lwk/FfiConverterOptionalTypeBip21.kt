/*
 * Encodes a nullable Bip21 as a flag byte, 0 for null and 1 otherwise, then the 8-byte pointer
 * from FfiConverterTypeBip21 when present.
 */
package lwk

public object FfiConverterOptionalTypeBip21: FfiConverterRustBuffer<Bip21?> {
    override fun read(buf: ByteBuffer): Bip21? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBip21.read(buf)
    }

    override fun allocationSize(value: Bip21?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value therefore takes 1 + 8 = 9 bytes; null takes 1.
            return 1UL + FfiConverterTypeBip21.allocationSize(value)
        }
    }

    override fun write(value: Bip21?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBip21.write(value, buf)
        }
    }
}
