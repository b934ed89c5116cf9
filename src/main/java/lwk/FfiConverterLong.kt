/*
 * Passes signed 64-bit values through unchanged, both directly and as eight bytes in a buffer;
 * read and write route through lift and lower.
 */
package lwk

// A signed 64-bit value crosses as it is.
public object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long {
        return value
    }

    override fun read(buf: ByteBuffer): Long {
        return lift(buf.getLong())
    }

    override fun lower(value: Long): Long {
        return value
    }

    /**
     * Always eight bytes, an exact size.
     */
    override fun allocationSize(value: Long) = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}
