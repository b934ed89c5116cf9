package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeContract: FfiConverter<Contract, Pointer> {
    override fun lower(value: Contract): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Contract {
        return Contract(value)
    }

    override fun read(buf: ByteBuffer): Contract {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Contract) = 8UL

    override fun write(value: Contract, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
