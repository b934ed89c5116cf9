/*
 * Passes Logging objects across the boundary as handles: lower stores the object in handleMap and
 * sends the handle as a pointer, while lift wraps an incoming pointer in LoggingImpl without
 * consulting handleMap.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeLogging : FfiConverter<Logging, Pointer> {
    internal val handleMap = UniffiHandleMap<Logging>()

    override fun lower(value: Logging): Pointer {
        return handleMap.insert(value).toPointer()
    }

    override fun lift(value: Pointer): Logging {
        return LoggingImpl(value)
    }

    override fun read(buf: ByteBuffer): Logging {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Logging) = 8UL

    override fun write(value: Logging, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
