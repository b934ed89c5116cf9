/*
 * Maps PsetDetails to a native pointer and back. Each buffer slot holds that pointer as a long in
 * a fixed 8 bytes, which is the size allocationSize reports for every value.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePsetDetails: FfiConverter<PsetDetails, Pointer> {
    override fun lower(value: PsetDetails): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PsetDetails {
        return PsetDetails(value)
    }

    override fun read(buf: ByteBuffer): PsetDetails {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PsetDetails) = 8UL

    override fun write(value: PsetDetails, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
