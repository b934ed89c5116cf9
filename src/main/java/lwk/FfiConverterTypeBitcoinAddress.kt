/*
 * Converts a BitcoinAddress to and from a native pointer, which travels inside buffers as a single
 * long.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBitcoinAddress: FfiConverter<BitcoinAddress, Pointer> {
    override fun lower(value: BitcoinAddress): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): BitcoinAddress = BitcoinAddress(value)

    override fun read(buf: ByteBuffer): BitcoinAddress {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * The size is fixed at eight, the width of the long that write puts into the buffer.
     */
    override fun allocationSize(value: BitcoinAddress) = 8UL

    override fun write(value: BitcoinAddress, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
