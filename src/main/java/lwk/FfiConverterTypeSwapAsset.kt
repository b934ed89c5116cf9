/*
 * Encodes SwapAsset enum values as 4-byte integers that start at 1.
 */
package lwk

public object FfiConverterTypeSwapAsset: FfiConverterRustBuffer<SwapAsset> {
    override fun read(buf: ByteBuffer) = try {
        // For example, a stored 2 gives entries[1]. Any value below 1 or above the entry count
        // throws.
        SwapAsset.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SwapAsset) = 4UL

    override fun write(value: SwapAsset, buf: ByteBuffer) {
        // Adding the offset keeps write and read symmetric.
        buf.putInt(value.ordinal + 1)
    }
}
