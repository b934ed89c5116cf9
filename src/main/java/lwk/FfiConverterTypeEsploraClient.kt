package lwk

import com.sun.jna.Pointer

object FfiConverterTypeEsploraClient: FfiConverter<EsploraClient, Pointer> {
    override fun lower(value: EsploraClient): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new EsploraClient; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): EsploraClient = EsploraClient(value)

    override fun read(buf: ByteBuffer): EsploraClient {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: EsploraClient) = 8UL

    override fun write(value: EsploraClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
