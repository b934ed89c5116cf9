/*
 * Writes a LiquidBip21 as the address handle, the asset string and the optional satoshi amount,
 * and reads them back in that order.
 */
package lwk

public object FfiConverterTypeLiquidBip21: FfiConverterRustBuffer<LiquidBip21> {
    override fun read(buf: ByteBuffer): LiquidBip21 {
        // Fields in declaration order: address, asset, satoshi.
        return LiquidBip21(
            FfiConverterTypeAddress.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The address always adds 8 bytes, and the asset adds 4 plus three per UTF-16 unit as an upper
     * bound.
     */
    override fun allocationSize(value: LiquidBip21) = (
            FfiConverterTypeAddress.allocationSize(value.address) +
            FfiConverterString.allocationSize(value.asset) +
            FfiConverterOptionalULong.allocationSize(value.satoshi)
    )

    override fun write(value: LiquidBip21, buf: ByteBuffer) {
        FfiConverterTypeAddress.write(value.address, buf)
        FfiConverterString.write(value.asset, buf)
        FfiConverterOptionalULong.write(value.satoshi, buf)
    }
}
