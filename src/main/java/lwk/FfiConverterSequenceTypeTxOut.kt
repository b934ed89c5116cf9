/*
 * Encodes a List<TxOut> as a 4-byte Int count followed by each output in list order through
 * FfiConverterTypeTxOut, which stores each as an 8-byte pointer.
 */
package lwk

object FfiConverterSequenceTypeTxOut : FfiConverterRustBuffer<List<TxOut>> {
    override fun read(buf: ByteBuffer): List<TxOut> {
        val len = buf.getInt()
        return List<TxOut>(len) {
            FfiConverterTypeTxOut.read(buf)
        }
    }

    override fun allocationSize(value: List<TxOut>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTxOut.allocationSize(it) }.sum()
        // Three outputs, for example, need 4 + 3 × 8 = 28 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TxOut>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTxOut.write(it, buf)
        }
    }
}
