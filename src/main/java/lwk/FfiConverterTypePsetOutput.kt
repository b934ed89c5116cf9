/*
 * Converts PsetOutput between the Kotlin object and its native pointer. Write stores the lowered
 * pointer as an 8-byte long and read lifts that long back, so the two must use the same width.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePsetOutput: FfiConverter<PsetOutput, Pointer> {
    override fun lower(value: PsetOutput): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PsetOutput {
        return PsetOutput(value)
    }

    override fun read(buf: ByteBuffer): PsetOutput {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PsetOutput) = 8UL

    override fun write(value: PsetOutput, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
