/*
 * Converts an AnyClient to and from a native pointer, and to and from an eight-byte long when it
 * sits inside a larger buffer such as a BoltzSessionBuilder's.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeAnyClient: FfiConverter<AnyClient, Pointer> {
    override fun lower(value: AnyClient): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): AnyClient = AnyClient(value)

    override fun read(buf: ByteBuffer): AnyClient {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: AnyClient) = 8UL

    override fun write(value: AnyClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
