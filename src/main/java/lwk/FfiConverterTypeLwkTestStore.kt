/*
 * Lowers LwkTestStore to the pointer from uniffiClonePointer and lifts a pointer back by
 * constructing LwkTestStore around it; read and write add only the 8-byte Long conversion in
 * between.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeLwkTestStore: FfiConverter<LwkTestStore, Pointer> {
    override fun lower(value: LwkTestStore): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): LwkTestStore = LwkTestStore(value)

    override fun read(buf: ByteBuffer): LwkTestStore {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: LwkTestStore) = 8UL

    override fun write(value: LwkTestStore, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
