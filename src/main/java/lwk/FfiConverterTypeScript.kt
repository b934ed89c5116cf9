/*
 * Maps Script objects to native pointers and back. In buffers the pointer is written and read as a
 * single 8-byte long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeScript: FfiConverter<Script, Pointer> {
    override fun lower(value: Script): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Script {
        return Script(value)
    }

    override fun read(buf: ByteBuffer): Script {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Script) = 8UL

    /**
     * Writes the pointer returned by lower, not the Script itself.
     */
    override fun write(value: Script, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
