/*
 * Wraps FfiConverterTypeLiquidBip21 to carry a nullable value. One tag byte marks absence (0) or
 * presence (1), and only a present value adds its own bytes.
 */
package lwk

public object FfiConverterOptionalTypeLiquidBip21: FfiConverterRustBuffer<LiquidBip21?> {
    override fun read(buf: ByteBuffer): LiquidBip21? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLiquidBip21.read(buf)
    }

    override fun allocationSize(value: LiquidBip21?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value costs one byte more than its payload alone.
            return 1UL + FfiConverterTypeLiquidBip21.allocationSize(value)
        }
    }

    override fun write(value: LiquidBip21?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLiquidBip21.write(value, buf)
        }
    }
}
