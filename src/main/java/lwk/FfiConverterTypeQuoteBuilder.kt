/*
 * Passes QuoteBuilder objects as native pointers. lift wraps an incoming pointer, and lower hands
 * out the uniffiClonePointer result; in buffers the pointer travels as an 8-byte long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeQuoteBuilder: FfiConverter<QuoteBuilder, Pointer> {
    override fun lower(value: QuoteBuilder): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): QuoteBuilder {
        return QuoteBuilder(value)
    }

    override fun read(buf: ByteBuffer): QuoteBuilder {
        // Reads exactly 8 bytes, matching allocationSize and write.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: QuoteBuilder) = 8UL

    override fun write(value: QuoteBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
