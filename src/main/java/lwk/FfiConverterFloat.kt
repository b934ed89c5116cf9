/*
 * Passes 32-bit floats through unchanged, both directly and as four bytes in a buffer; read and
 * write reuse lift and lower.
 */
package lwk

// A 32-bit float crosses as it is.
public object FfiConverterFloat : FfiConverter<Float, Float> {
    override fun lift(value: Float): Float {
        return value
    }

    override fun read(buf: ByteBuffer): Float {
        return lift(buf.getFloat())
    }

    override fun lower(value: Float): Float {
        return value
    }

    /**
     * Always four bytes, so this size is exact.
     */
    override fun allocationSize(value: Float) = 4UL

    override fun write(value: Float, buf: ByteBuffer) {
        buf.putFloat(value)
    }
}
