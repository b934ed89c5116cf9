package lwk

import com.sun.jna.Pointer

object FfiConverterTypeLightningPayment: FfiConverter<LightningPayment, Pointer> {
    override fun lower(value: LightningPayment): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new LightningPayment; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): LightningPayment = LightningPayment(value)

    override fun read(buf: ByteBuffer): LightningPayment {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: LightningPayment) = 8UL

    override fun write(value: LightningPayment, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
