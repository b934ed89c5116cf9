/*
 * Reads and writes an optional Contract with a leading tag byte. A 0 means null and nothing
 * follows, while a 1 means a Contract encoded by FfiConverterTypeContract comes next.
 */
package lwk

public object FfiConverterOptionalTypeContract: FfiConverterRustBuffer<Contract?> {
    override fun read(buf: ByteBuffer): Contract? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeContract.read(buf)
    }

    override fun allocationSize(value: Contract?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The non-null size is one tag byte plus the payload.
            return 1UL + FfiConverterTypeContract.allocationSize(value)
        }
    }

    override fun write(value: Contract?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeContract.write(value, buf)
        }
    }
}
