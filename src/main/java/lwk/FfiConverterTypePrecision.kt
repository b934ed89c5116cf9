package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePrecision: FfiConverter<Precision, Pointer> {
    override fun lower(value: Precision): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Precision {
        return Precision(value)
    }

    override fun read(buf: ByteBuffer): Precision {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * Must equal the bytes that write produces, which is one long, so it is 8 for every value.
     */
    override fun allocationSize(value: Precision) = 8UL

    override fun write(value: Precision, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
