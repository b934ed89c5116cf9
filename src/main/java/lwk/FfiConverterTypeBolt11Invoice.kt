package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBolt11Invoice: FfiConverter<Bolt11Invoice, Pointer> {
    override fun lower(value: Bolt11Invoice): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new Bolt11Invoice; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): Bolt11Invoice = Bolt11Invoice(value)

    override fun read(buf: ByteBuffer): Bolt11Invoice {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Bolt11Invoice) = 8UL

    override fun write(value: Bolt11Invoice, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
