/*
 * Carries a ForeignStoreLink across as a pointer, which takes eight bytes in a buffer.
 * BoltzSessionBuilder holds one as its optional store field, written through the optional wrapper.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeForeignStoreLink: FfiConverter<ForeignStoreLink, Pointer> {
    override fun lower(value: ForeignStoreLink): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ForeignStoreLink = ForeignStoreLink(value)

    override fun read(buf: ByteBuffer): ForeignStoreLink {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: ForeignStoreLink) = 8UL

    override fun write(value: ForeignStoreLink, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
