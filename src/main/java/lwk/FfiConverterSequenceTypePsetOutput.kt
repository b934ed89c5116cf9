/*
 * Turns lists of PsetOutput into a 4-byte count plus each element's encoding and back again,
 * relying on FfiConverterTypePsetOutput for the bytes of each element.
 */
package lwk

object FfiConverterSequenceTypePsetOutput : FfiConverterRustBuffer<List<PsetOutput>> {
    override fun read(buf: ByteBuffer): List<PsetOutput> {
        val len = buf.getInt()
        return List<PsetOutput>(len) {
            FfiConverterTypePsetOutput.read(buf)
        }
    }

    override fun allocationSize(value: List<PsetOutput>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePsetOutput.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PsetOutput>, buf: ByteBuffer) {
        // The count comes first so that read knows how many elements follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePsetOutput.write(it, buf)
        }
    }
}
