/*
 * Carries a nullable Mnemonic through the buffer as a leading presence byte. If a value is
 * present, FfiConverterTypeMnemonic's encoding follows directly after it.
 */
package lwk

public object FfiConverterOptionalTypeMnemonic: FfiConverterRustBuffer<Mnemonic?> {
    override fun read(buf: ByteBuffer): Mnemonic? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMnemonic.read(buf)
    }

    override fun allocationSize(value: Mnemonic?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMnemonic.allocationSize(value)
        }
    }

    override fun write(value: Mnemonic?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The 1 tag precedes the payload, which matches the order read expects.
            buf.put(1)
            FfiConverterTypeMnemonic.write(value, buf)
        }
    }
}
