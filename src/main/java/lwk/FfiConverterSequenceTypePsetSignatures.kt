/*
 * Encodes lists of PsetSignatures as a count followed by each element, decodes the same sequence
 * in order, and reports the total size so callers can allocate before writing.
 */
package lwk

object FfiConverterSequenceTypePsetSignatures : FfiConverterRustBuffer<List<PsetSignatures>> {
    override fun read(buf: ByteBuffer): List<PsetSignatures> {
        val len = buf.getInt()
        return List<PsetSignatures>(len) {
            FfiConverterTypePsetSignatures.read(buf)
        }
    }

    override fun allocationSize(value: List<PsetSignatures>): ULong {
        // A fixed 4 bytes holds the Int count that write puts before the elements.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePsetSignatures.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PsetSignatures>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePsetSignatures.write(it, buf)
        }
    }
}
