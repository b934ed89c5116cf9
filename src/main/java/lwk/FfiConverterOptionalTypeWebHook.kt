/*
 * Encodes a nullable WebHook as a flag byte, 0 for null and 1 otherwise, followed by
 * FfiConverterTypeWebHook's encoding only when present.
 */
package lwk

public object FfiConverterOptionalTypeWebHook: FfiConverterRustBuffer<WebHook?> {
    override fun read(buf: ByteBuffer): WebHook? {
        // Any nonzero flag is treated as present; only 0 yields null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeWebHook.read(buf)
    }

    override fun allocationSize(value: WebHook?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeWebHook.allocationSize(value)
        }
    }

    override fun write(value: WebHook?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeWebHook.write(value, buf)
        }
    }
}
