package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBip321: FfiConverter<Bip321, Pointer> {
    override fun lower(value: Bip321): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new Bip321; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): Bip321 = Bip321(value)

    override fun read(buf: ByteBuffer): Bip321 {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Bip321) = 8UL

    override fun write(value: Bip321, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
