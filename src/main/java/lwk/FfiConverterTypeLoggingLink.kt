/*
 * Moves LoggingLink objects between Kotlin and native code as raw pointers: lower passes the
 * pointer from uniffiClonePointer, lift wraps a pointer in a new LoggingLink, and buffers carry it
 * as one Long.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeLoggingLink: FfiConverter<LoggingLink, Pointer> {
    override fun lower(value: LoggingLink): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): LoggingLink = LoggingLink(value)

    override fun read(buf: ByteBuffer): LoggingLink {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: LoggingLink) = 8UL

    override fun write(value: LoggingLink, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
