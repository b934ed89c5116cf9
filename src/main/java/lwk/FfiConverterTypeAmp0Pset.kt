package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeAmp0Pset: FfiConverter<Amp0Pset, Pointer> {
    override fun lower(value: Amp0Pset): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Amp0Pset {
        return Amp0Pset(value)
    }

    override fun read(buf: ByteBuffer): Amp0Pset {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Amp0Pset) = 8UL

    override fun write(value: Amp0Pset, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
