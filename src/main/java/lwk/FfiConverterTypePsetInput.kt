package lwk

import com.sun.jna.Pointer

/**
 * Values of this type cross the boundary as one opaque pointer, never field by field, so each
 * costs 8 bytes.
 */
public object FfiConverterTypePsetInput: FfiConverter<PsetInput, Pointer> {
    override fun lower(value: PsetInput): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PsetInput {
        return PsetInput(value)
    }

    override fun read(buf: ByteBuffer): PsetInput {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PsetInput) = 8UL

    override fun write(value: PsetInput, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
