/*
 * Encodes an optional Issuance as a presence byte followed, when present, by
 * FfiConverterTypeIssuance's encoding. allocationSize counts that extra byte so the buffer fits
 * both.
 */
package lwk

public object FfiConverterOptionalTypeIssuance: FfiConverterRustBuffer<Issuance?> {
    override fun read(buf: ByteBuffer): Issuance? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeIssuance.read(buf)
    }

    override fun allocationSize(value: Issuance?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeIssuance.allocationSize(value)
        }
    }

    override fun write(value: Issuance?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first so that read can test it before decoding the payload.
            buf.put(1)
            FfiConverterTypeIssuance.write(value, buf)
        }
    }
}
