/*
 * Moves lists of ExternalUtxo across the buffer: write puts the count and then each element, read
 * consumes them in that order, and allocationSize predicts how many bytes write will produce.
 */
package lwk

object FfiConverterSequenceTypeExternalUtxo : FfiConverterRustBuffer<List<ExternalUtxo>> {
    override fun read(buf: ByteBuffer): List<ExternalUtxo> {
        val len = buf.getInt()
        return List<ExternalUtxo>(len) {
            FfiConverterTypeExternalUtxo.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalUtxo>): ULong {
        // An empty list takes just these 4 bytes, for the zero count.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalUtxo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalUtxo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalUtxo.write(it, buf)
        }
    }
}
