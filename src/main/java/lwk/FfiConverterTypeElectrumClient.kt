package lwk

import com.sun.jna.Pointer

object FfiConverterTypeElectrumClient: FfiConverter<ElectrumClient, Pointer> {
    override fun lower(value: ElectrumClient): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new ElectrumClient; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): ElectrumClient = ElectrumClient(value)

    override fun read(buf: ByteBuffer): ElectrumClient {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: ElectrumClient) = 8UL

    override fun write(value: ElectrumClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
