/*
 * Encodes a List<TxIn> as a 4-byte Int count followed by each input in list order through
 * FfiConverterTypeTxIn, which stores each as an 8-byte pointer.
 */
package lwk

object FfiConverterSequenceTypeTxIn : FfiConverterRustBuffer<List<TxIn>> {
    override fun read(buf: ByteBuffer): List<TxIn> {
        val len = buf.getInt()
        return List<TxIn>(len) {
            FfiConverterTypeTxIn.read(buf)
        }
    }

    override fun allocationSize(value: List<TxIn>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTxIn.allocationSize(it) }.sum()
        // Three inputs, for example, need 4 + 3 × 8 = 28 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TxIn>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTxIn.write(it, buf)
        }
    }
}
