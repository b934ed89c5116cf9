/*
 * Moves PsetBalance values across the native boundary as pointers. Write lowers the value to its
 * cloned pointer and stores it as a long, while read turns a long back into a pointer and lifts
 * it.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePsetBalance: FfiConverter<PsetBalance, Pointer> {
    override fun lower(value: PsetBalance): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PsetBalance {
        return PsetBalance(value)
    }

    override fun read(buf: ByteBuffer): PsetBalance {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PsetBalance) = 8UL

    override fun write(value: PsetBalance, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
