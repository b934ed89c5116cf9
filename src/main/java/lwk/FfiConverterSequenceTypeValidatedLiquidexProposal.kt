/*
 * Reads and writes a list of ValidatedLiquidexProposal as a four-byte count followed by each
 * element's eight-byte handle, in list order.
 */
package lwk

object FfiConverterSequenceTypeValidatedLiquidexProposal : FfiConverterRustBuffer<List<ValidatedLiquidexProposal>> {
    override fun read(buf: ByteBuffer): List<ValidatedLiquidexProposal> {
        val len = buf.getInt()
        // A count of zero yields an empty list.
        return List<ValidatedLiquidexProposal>(len) {
            FfiConverterTypeValidatedLiquidexProposal.read(buf)
        }
    }

    override fun allocationSize(value: List<ValidatedLiquidexProposal>): ULong {
        // Four bytes hold the count, then each element's own size.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeValidatedLiquidexProposal.allocationSize(it) }.sum()
        // Three proposals need 4 + 3 × 8 = 28 bytes, and an empty list needs 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ValidatedLiquidexProposal>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeValidatedLiquidexProposal.write(it, buf)
        }
    }
}
