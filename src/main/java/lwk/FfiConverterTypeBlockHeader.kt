package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBlockHeader: FfiConverter<BlockHeader, Pointer> {
    override fun lower(value: BlockHeader): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new BlockHeader; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): BlockHeader = BlockHeader(value)

    override fun read(buf: ByteBuffer): BlockHeader {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: BlockHeader) = 8UL

    override fun write(value: BlockHeader, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
