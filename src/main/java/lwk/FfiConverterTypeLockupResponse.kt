/*
 * Converts LockupResponse objects to and from native pointers, either directly or as 8-byte values
 * in a ByteBuffer, with read and write going through lift and lower.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeLockupResponse: FfiConverter<LockupResponse, Pointer> {
    override fun lower(value: LockupResponse): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): LockupResponse = LockupResponse(value)

    override fun read(buf: ByteBuffer): LockupResponse {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    /**
     * The size is fixed because every value is sent as one 8-byte pointer, whatever the object
     * holds.
     */
    override fun allocationSize(value: LockupResponse) = 8UL

    override fun write(value: LockupResponse, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
