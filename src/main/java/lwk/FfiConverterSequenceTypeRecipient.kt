/*
 * Converts lists of Recipient to and from a buffer as a 4-byte size followed by each recipient
 * encoded by FfiConverterTypeRecipient, read back in the same order.
 */
package lwk

object FfiConverterSequenceTypeRecipient : FfiConverterRustBuffer<List<Recipient>> {
    override fun read(buf: ByteBuffer): List<Recipient> {
        val len = buf.getInt()
        return List<Recipient>(len) {
            FfiConverterTypeRecipient.read(buf)
        }
    }

    override fun allocationSize(value: List<Recipient>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRecipient.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Recipient>, buf: ByteBuffer) {
        // The size written here must match the number of elements written after it.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRecipient.write(it, buf)
        }
    }
}
