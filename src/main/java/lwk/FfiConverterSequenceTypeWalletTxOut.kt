/*
 * Encodes a List<WalletTxOut> as a 4-byte Int count followed by each element in list order, each
 * in FfiConverterTypeWalletTxOut's encoding.
 */
package lwk

object FfiConverterSequenceTypeWalletTxOut : FfiConverterRustBuffer<List<WalletTxOut>> {
    override fun read(buf: ByteBuffer): List<WalletTxOut> {
        val len = buf.getInt()
        // List builds items by index in order, so reads consume the buffer in the same sequence
        // write produced.
        return List<WalletTxOut>(len) {
            FfiConverterTypeWalletTxOut.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletTxOut>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWalletTxOut.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletTxOut>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeWalletTxOut.write(it, buf)
        }
    }
}
