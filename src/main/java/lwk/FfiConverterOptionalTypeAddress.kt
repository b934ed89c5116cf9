/*
 * Encodes an optional Address as a one-byte tag, followed, when present, by
 * FfiConverterTypeAddress's encoding. All three methods must agree on this layout.
 */
package lwk

public object FfiConverterOptionalTypeAddress: FfiConverterRustBuffer<Address?> {
    override fun read(buf: ByteBuffer): Address? {
        // Any nonzero tag counts as present, although write only emits 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAddress.read(buf)
    }

    override fun allocationSize(value: Address?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the inner size: an inner size of 8 gives 9.
            return 1UL + FfiConverterTypeAddress.allocationSize(value)
        }
    }

    override fun write(value: Address?, buf: ByteBuffer) {
        if (value == null) {
            // No payload follows a 0 tag.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAddress.write(value, buf)
        }
    }
}
