/*
 * Converts a ValidatedLiquidexProposal to and from a native pointer. read and write carry it as
 * one eight-byte long, which is how the list converter stores each element.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeValidatedLiquidexProposal: FfiConverter<ValidatedLiquidexProposal, Pointer> {
    override fun lower(value: ValidatedLiquidexProposal): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ValidatedLiquidexProposal {
        return ValidatedLiquidexProposal(value)
    }

    override fun read(buf: ByteBuffer): ValidatedLiquidexProposal {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * This must match the putLong in write, or list sizes come out wrong.
     */
    override fun allocationSize(value: ValidatedLiquidexProposal) = 8UL

    override fun write(value: ValidatedLiquidexProposal, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
