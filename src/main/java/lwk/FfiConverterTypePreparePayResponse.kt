/*
 * Passes PreparePayResponse objects across the native boundary as raw pointers. Lower takes the
 * object's cloned pointer and lift wraps a pointer in a new object. Buffer reads and writes store
 * that pointer as a single 8-byte long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePreparePayResponse: FfiConverter<PreparePayResponse, Pointer> {
    override fun lower(value: PreparePayResponse): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PreparePayResponse {
        return PreparePayResponse(value)
    }

    override fun read(buf: ByteBuffer): PreparePayResponse {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PreparePayResponse) = 8UL

    override fun write(value: PreparePayResponse, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
