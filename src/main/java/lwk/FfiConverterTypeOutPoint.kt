package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeOutPoint: FfiConverter<OutPoint, Pointer> {
    /**
     * Hands over the pointer returned by uniffiClonePointer rather than the object itself, so
     * every lower, including each write, yields a clone.
     */
    override fun lower(value: OutPoint): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): OutPoint {
        return OutPoint(value)
    }

    override fun read(buf: ByteBuffer): OutPoint {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * Fixed at 8 bytes for every value, matching the single putLong in write; the two must change
     * together.
     */
    override fun allocationSize(value: OutPoint) = 8UL

    override fun write(value: OutPoint, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
