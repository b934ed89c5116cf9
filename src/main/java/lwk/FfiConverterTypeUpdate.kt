package lwk

import com.sun.jna.Pointer

object FfiConverterTypeUpdate: FfiConverter<Update, Pointer> {
    override fun lower(value: Update): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new Update; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): Update = Update(value)

    override fun read(buf: ByteBuffer): Update {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Update) = 8UL

    override fun write(value: Update, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
