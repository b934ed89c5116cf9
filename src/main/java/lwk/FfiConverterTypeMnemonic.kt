/*
 * Maps Mnemonic to its native pointer and back; the serialized form is that pointer as an 8-byte
 * Long, written by way of lower and read by way of lift.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeMnemonic: FfiConverter<Mnemonic, Pointer> {
    override fun lower(value: Mnemonic): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Mnemonic = Mnemonic(value)

    override fun read(buf: ByteBuffer): Mnemonic {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Mnemonic) = 8UL

    override fun write(value: Mnemonic, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
