/*
 * Encodes a Chain as a 4-byte Int equal to its ordinal plus one, so the first entry is 1.
 */
package lwk

public object FfiConverterTypeChain: FfiConverterRustBuffer<Chain> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 0 or past the last entry falls outside entries and becomes a
        // RuntimeException.
        Chain.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Chain) = 4UL

    override fun write(value: Chain, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
