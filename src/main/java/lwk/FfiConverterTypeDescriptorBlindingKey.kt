/*
 * Encodes a DescriptorBlindingKey as a four-byte, 1-based index into its entries.
 */
package lwk

public object FfiConverterTypeDescriptorBlindingKey: FfiConverterRustBuffer<DescriptorBlindingKey> {
    override fun read(buf: ByteBuffer) = try {
        // Discriminants are 1-based; 0, negative or past-the-end values raise
        // IndexOutOfBoundsException, rethrown below.
        DescriptorBlindingKey.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DescriptorBlindingKey) = 4UL

    override fun write(value: DescriptorBlindingKey, buf: ByteBuffer) {
        // Adding 1 to the ordinal means the first entry goes out as 1, which read maps back to
        // entries[0].
        buf.putInt(value.ordinal + 1)
    }
}
