package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBip21: FfiConverter<Bip21, Pointer> {
    override fun lower(value: Bip21): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new Bip21; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): Bip21 = Bip21(value)

    override fun read(buf: ByteBuffer): Bip21 {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Bip21) = 8UL

    override fun write(value: Bip21, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
