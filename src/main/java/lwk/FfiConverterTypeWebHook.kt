/*
 * Converts WebHook objects to and from native handles, passing each handle either directly or
 * inside a buffer as an 8-byte Long.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeWebHook: FfiConverter<WebHook, Pointer> {
    override fun lower(value: WebHook): Pointer = value.uniffiClonePointer()

    /**
     * Each lift builds a new wrapper around the handle it is given.
     */
    override fun lift(value: Pointer): WebHook = WebHook(value)

    override fun read(buf: ByteBuffer): WebHook {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: WebHook) = 8UL

    override fun write(value: WebHook, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
