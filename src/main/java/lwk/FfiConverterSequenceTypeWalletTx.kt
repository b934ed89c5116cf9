/*
 * Encodes a List<WalletTx> as a 4-byte Int count followed by each element in list order, each in
 * FfiConverterTypeWalletTx's encoding.
 */
package lwk

object FfiConverterSequenceTypeWalletTx : FfiConverterRustBuffer<List<WalletTx>> {
    override fun read(buf: ByteBuffer): List<WalletTx> {
        val len = buf.getInt()
        // List builds items by index in order, so reads consume the buffer in the same order write
        // filled it.
        return List<WalletTx>(len) {
            FfiConverterTypeWalletTx.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletTx>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWalletTx.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletTx>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeWalletTx.write(it, buf)
        }
    }
}
