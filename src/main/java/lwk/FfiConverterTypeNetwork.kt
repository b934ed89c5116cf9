/*
 * Network values cross to native code as pointers: lower takes the result of uniffiClonePointer,
 * lift builds a Network around the pointer, and buffer reads and writes use an 8-byte Long.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeNetwork: FfiConverter<Network, Pointer> {
    override fun lower(value: Network): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Network = Network(value)

    override fun read(buf: ByteBuffer): Network {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Network) = 8UL

    override fun write(value: Network, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
