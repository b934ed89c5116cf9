package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePset: FfiConverter<Pset, Pointer> {
    override fun lower(value: Pset): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Pset {
        return Pset(value)
    }

    /**
     * Reads one long and treats it as a native address; the buffer position advances by exactly 8
     * bytes.
     */
    override fun read(buf: ByteBuffer): Pset {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Pset) = 8UL

    override fun write(value: Pset, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
