/*
 * Serializes a nullable Bolt11Invoice into a byte buffer. It writes a one-byte presence tag, 0 for
 * null and 1 otherwise, followed by the invoice's own encoding from FfiConverterTypeBolt11Invoice.
 */
package lwk

public object FfiConverterOptionalTypeBolt11Invoice: FfiConverterRustBuffer<Bolt11Invoice?> {
    override fun read(buf: ByteBuffer): Bolt11Invoice? {
        // Only a tag of 0 gives null, and any other tag value counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBolt11Invoice.read(buf)
    }

    override fun allocationSize(value: Bolt11Invoice?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBolt11Invoice.allocationSize(value)
        }
    }

    override fun write(value: Bolt11Invoice?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBolt11Invoice.write(value, buf)
        }
    }
}
