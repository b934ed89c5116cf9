/*
 * Encodes a list whose elements may be null, giving each slot its own presence byte so that nulls
 * keep their positions. allocationSize, write and read walk the list in the same order.
 */
package lwk

/**
 * A four-byte count, then per element a 0/1 presence byte followed, when 1, by the 8-byte handle.
 */
object FfiConverterSequenceOptionalTypeWalletTxOut : FfiConverterRustBuffer<List<WalletTxOut?>> {
    override fun read(buf: ByteBuffer): List<WalletTxOut?> {
        val len = buf.getInt()
        return List<WalletTxOut?>(len) {
            // A zero tag yields null without consuming more bytes; any other tag reads one element
            // starting right after it.
            if (buf.get().toInt() == 0) null else FfiConverterTypeWalletTxOut.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletTxOut?>): ULong {
        val sizeForLength = 4UL
        // For example, [x, null] with 8 bytes per element costs 4 + (1 + 8) + 1 = 14.
        val sizeForItems = value.map { if (it == null) 1UL else 1UL + FfiConverterTypeWalletTxOut.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletTxOut?>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            if (it == null) {
                buf.put(0)
            } else {
                buf.put(1)
                FfiConverterTypeWalletTxOut.write(it, buf)
            }
        }
    }
}
