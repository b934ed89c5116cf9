/*
 * Moves PsetSignatures objects across the native boundary as raw pointers: lower gives the pointer
 * from uniffiClonePointer, lift wraps a pointer in a new object, and read and write carry it as a
 * long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePsetSignatures: FfiConverter<PsetSignatures, Pointer> {
    override fun lower(value: PsetSignatures): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): PsetSignatures {
        return PsetSignatures(value)
    }

    override fun read(buf: ByteBuffer): PsetSignatures {
        return lift(buf.getLong().toPointer())
    }

    /**
     * Always 8 bytes, because write stores the pointer as one long.
     */
    override fun allocationSize(value: PsetSignatures) = 8UL

    override fun write(value: PsetSignatures, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
