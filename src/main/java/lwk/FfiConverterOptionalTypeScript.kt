/*
 * Encodes an optional Script. A tag byte of 0 stands for null with nothing after it, while a 1 is
 * followed by the Script as written by FfiConverterTypeScript.
 */
package lwk

public object FfiConverterOptionalTypeScript: FfiConverterRustBuffer<Script?> {
    override fun read(buf: ByteBuffer): Script? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeScript.read(buf)
    }

    override fun allocationSize(value: Script?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a payload of n bytes needs n + 1 bytes here.
            return 1UL + FfiConverterTypeScript.allocationSize(value)
        }
    }

    override fun write(value: Script?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeScript.write(value, buf)
        }
    }
}
