/*
 * Encodes PaymentKind as a 4-byte integer equal to its ordinal plus one, and read reverses this
 * mapping.
 */
package lwk

public object FfiConverterTypePaymentKind: FfiConverterRustBuffer<PaymentKind> {
    override fun read(buf: ByteBuffer): PaymentKind {
        return try {
            // For example, a stored 1 selects entries[0], while a stored 0 or a past-the-end value
            // throws.
            PaymentKind.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: PaymentKind) = 4UL

    override fun write(value: PaymentKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
