package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeIssuance: FfiConverter<Issuance, Pointer> {
    override fun lower(value: Issuance): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Issuance {
        return Issuance(value)
    }

    override fun read(buf: ByteBuffer): Issuance {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Issuance) = 8UL

    override fun write(value: Issuance, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
