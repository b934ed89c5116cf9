/*
 * Carries a nullable Txid in a buffer as a presence byte, then FfiConverterTypeTxid's bytes when
 * present. Read consumes exactly what write produced.
 */
package lwk

public object FfiConverterOptionalTypeTxid: FfiConverterRustBuffer<Txid?> {
    override fun read(buf: ByteBuffer): Txid? {
        // A zero tag returns null and leaves the position one byte further on; any nonzero tag is
        // taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTxid.read(buf)
    }

    override fun allocationSize(value: Txid?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, an inner size of 12 gives 13.
            return 1UL + FfiConverterTypeTxid.allocationSize(value)
        }
    }

    override fun write(value: Txid?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 marks a present value.
            buf.put(1)
            FfiConverterTypeTxid.write(value, buf)
        }
    }
}
