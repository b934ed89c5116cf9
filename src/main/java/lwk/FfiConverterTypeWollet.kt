/*
 * Moves Wollet objects across the native boundary as handles; read and write carry each handle
 * through a buffer as an 8-byte Long.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeWollet: FfiConverter<Wollet, Pointer> {
    override fun lower(value: Wollet): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Wollet = Wollet(value)

    override fun read(buf: ByteBuffer): Wollet {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * Always 8 bytes, the same size write puts into the buffer.
     */
    override fun allocationSize(value: Wollet) = 8UL

    override fun write(value: Wollet, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
