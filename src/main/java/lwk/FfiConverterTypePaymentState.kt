/*
 * Writes each PaymentState as a 4-byte integer, its ordinal plus one, and reads that integer back
 * into the matching entry.
 */
package lwk

public object FfiConverterTypePaymentState: FfiConverterRustBuffer<PaymentState> {
    override fun read(buf: ByteBuffer): PaymentState {
        return try {
            // A stored 0 maps to index -1, so it lands in the catch below.
            PaymentState.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: PaymentState) = 4UL

    override fun write(value: PaymentState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
