/*
 * Maps WolletDescriptor objects to native pointers and back; write lowers the object and stores
 * the pointer as a Long, while read takes a Long and lifts it.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeWolletDescriptor: FfiConverter<WolletDescriptor, Pointer> {
    override fun lower(value: WolletDescriptor): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): WolletDescriptor = WolletDescriptor(value)

    override fun read(buf: ByteBuffer): WolletDescriptor {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * The size is 8 bytes for every descriptor.
     */
    override fun allocationSize(value: WolletDescriptor) = 8UL

    override fun write(value: WolletDescriptor, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
