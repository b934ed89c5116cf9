/*
 * Moves Amp0SignerData across the boundary as a pointer. In a buffer, that pointer takes eight
 * bytes as a long, written from lower and read back through lift.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeAmp0SignerData: FfiConverter<Amp0SignerData, Pointer> {
    override fun lower(value: Amp0SignerData): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Amp0SignerData = Amp0SignerData(value)

    override fun read(buf: ByteBuffer): Amp0SignerData {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Amp0SignerData) = 8UL

    override fun write(value: Amp0SignerData, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
