/*
 * Reads and writes lists of PsetInput in a count-prefixed layout, and allocationSize adds the
 * element sizes to 4 so a buffer can be reserved before write runs.
 */
package lwk

object FfiConverterSequenceTypePsetInput : FfiConverterRustBuffer<List<PsetInput>> {
    override fun read(buf: ByteBuffer): List<PsetInput> {
        // Elements are read one after another, and each read advances the buffer position.
        val len = buf.getInt()
        return List<PsetInput>(len) {
            FfiConverterTypePsetInput.read(buf)
        }
    }

    override fun allocationSize(value: List<PsetInput>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePsetInput.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PsetInput>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePsetInput.write(it, buf)
        }
    }
}
