/*
 * Maps an AddressResult to a native pointer through uniffiClonePointer, and maps a pointer back by
 * wrapping it in a new AddressResult.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeAddressResult: FfiConverter<AddressResult, Pointer> {
    override fun lower(value: AddressResult): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): AddressResult = AddressResult(value)

    override fun read(buf: ByteBuffer): AddressResult {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * This width matches the single putLong in write, so buffer sizing stays exact.
     */
    override fun allocationSize(value: AddressResult) = 8UL

    override fun write(value: AddressResult, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
