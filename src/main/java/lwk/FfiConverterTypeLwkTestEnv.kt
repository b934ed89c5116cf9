/*
 * Converts LwkTestEnv to and from a native pointer; in a ByteBuffer the pointer is stored as an
 * 8-byte Long, so allocationSize is fixed at 8 for every value.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeLwkTestEnv: FfiConverter<LwkTestEnv, Pointer> {
    override fun lower(value: LwkTestEnv): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): LwkTestEnv = LwkTestEnv(value)

    override fun read(buf: ByteBuffer): LwkTestEnv {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: LwkTestEnv) = 8UL

    override fun write(value: LwkTestEnv, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
