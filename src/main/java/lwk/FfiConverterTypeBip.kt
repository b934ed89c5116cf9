/*
 * Lowers a Bip to the pointer from uniffiClonePointer and lifts a pointer by wrapping it in a new
 * Bip. Buffer reads and writes carry it as eight bytes.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBip: FfiConverter<Bip, Pointer> {
    override fun lower(value: Bip): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Bip = Bip(value)

    override fun read(buf: ByteBuffer): Bip {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Bip) = 8UL

    override fun write(value: Bip, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
