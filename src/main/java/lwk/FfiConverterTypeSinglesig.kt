/*
 * Encodes Singlesig enum values as 4-byte integers that start at 1.
 */
package lwk

public object FfiConverterTypeSinglesig: FfiConverterRustBuffer<Singlesig> {
    override fun read(buf: ByteBuffer) = try {
        // Value 1 maps to entries[0]. A value of 0, or one past the last entry, throws
        // RuntimeException.
        Singlesig.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Singlesig) = 4UL

    override fun write(value: Singlesig, buf: ByteBuffer) {
        // The +1 here mirrors the -1 in read.
        buf.putInt(value.ordinal + 1)
    }
}
