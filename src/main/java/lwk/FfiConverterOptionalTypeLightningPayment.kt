/*
 * Handles a nullable LightningPayment by prefixing a tag byte, 0 for absent and 1 for present. The
 * payment itself is delegated to FfiConverterTypeLightningPayment.
 */
package lwk

public object FfiConverterOptionalTypeLightningPayment: FfiConverterRustBuffer<LightningPayment?> {
    override fun read(buf: ByteBuffer): LightningPayment? {
        // Calling get advances the position past the tag, which leaves the buffer at the start of
        // the payload.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLightningPayment.read(buf)
    }

    override fun allocationSize(value: LightningPayment?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLightningPayment.allocationSize(value)
        }
    }

    override fun write(value: LightningPayment?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLightningPayment.write(value, buf)
        }
    }
}
