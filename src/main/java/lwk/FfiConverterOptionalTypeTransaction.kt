/*
 * Encodes a nullable Transaction as a flag byte, 0 for null and 1 otherwise, followed by
 * FfiConverterTypeTransaction's encoding only when the value is present.
 */
package lwk

public object FfiConverterOptionalTypeTransaction: FfiConverterRustBuffer<Transaction?> {
    override fun read(buf: ByteBuffer): Transaction? {
        // Reading stops after a 0 flag, so nothing of a Transaction is consumed for null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTransaction.read(buf)
    }

    override fun allocationSize(value: Transaction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTransaction.allocationSize(value)
        }
    }

    override fun write(value: Transaction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTransaction.write(value, buf)
        }
    }
}
