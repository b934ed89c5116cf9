package lwk

import com.sun.jna.Pointer

object FfiConverterTypeCurrencyCode: FfiConverter<CurrencyCode, Pointer> {
    override fun lower(value: CurrencyCode): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new CurrencyCode; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): CurrencyCode = CurrencyCode(value)

    override fun read(buf: ByteBuffer): CurrencyCode {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: CurrencyCode) = 8UL

    override fun write(value: CurrencyCode, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
