/*
 * Wraps FfiConverterTypeBitcoinAddress to carry a nullable BitcoinAddress. A leading presence byte
 * is followed by the address bytes only when the value is non-null.
 */
package lwk

public object FfiConverterOptionalTypeBitcoinAddress: FfiConverterRustBuffer<BitcoinAddress?> {
    override fun read(buf: ByteBuffer): BitcoinAddress? {
        // Zero means absent; any other byte means present, even though only 1 is ever written.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBitcoinAddress.read(buf)
    }

    override fun allocationSize(value: BitcoinAddress?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag always costs one byte on top of the address; if the inner converter asks for
            // 20, this returns 21.
            return 1UL + FfiConverterTypeBitcoinAddress.allocationSize(value)
        }
    }

    override fun write(value: BitcoinAddress?, buf: ByteBuffer) {
        if (value == null) {
            // No payload follows a 0 tag.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBitcoinAddress.write(value, buf)
        }
    }
}
