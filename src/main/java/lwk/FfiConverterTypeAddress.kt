/*
 * Passes an Address across the boundary as a pointer. Inside a buffer, that pointer is stored as
 * an eight-byte long, and read and write undo each other.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeAddress: FfiConverter<Address, Pointer> {
    override fun lower(value: Address): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Address = Address(value)

    override fun read(buf: ByteBuffer): Address {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Address) = 8UL

    override fun write(value: Address, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
