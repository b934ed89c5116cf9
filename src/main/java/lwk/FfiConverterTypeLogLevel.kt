/*
 * Encodes LogLevel as a one-based 4-byte Int: write sends ordinal + 1, and read indexes entries by
 * the Int minus 1, so 1 gives entries[0].
 */
package lwk

object FfiConverterTypeLogLevel : FfiConverterRustBuffer<LogLevel> {
    override fun read(buf: ByteBuffer) = try {
        LogLevel.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // An out-of-range Int, such as 0, becomes a RuntimeException with the index error as its
        // cause.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LogLevel) = 4UL

    override fun write(value: LogLevel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
