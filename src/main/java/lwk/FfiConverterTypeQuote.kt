/*
 * Serializes a Quote as six unsigned longs in a fixed order. read, allocationSize and write must
 * all keep the same field sequence.
 */
package lwk

public object FfiConverterTypeQuote: FfiConverterRustBuffer<Quote> {
    override fun read(buf: ByteBuffer): Quote {
        // The six reads are positional, so they follow the order write uses: sendAmount,
        // receiveAmount, networkFee, boltzFee, min, max.
        return Quote(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The buffer size is the sum of the six field sizes, with nothing added for headers.
     */
    override fun allocationSize(value: Quote) = (
            FfiConverterULong.allocationSize(value.sendAmount) +
            FfiConverterULong.allocationSize(value.receiveAmount) +
            FfiConverterULong.allocationSize(value.networkFee) +
            FfiConverterULong.allocationSize(value.boltzFee) +
            FfiConverterULong.allocationSize(value.min) +
            FfiConverterULong.allocationSize(value.max)
    )

    /**
     * If these writes are reordered without changing read, values silently swap on the other side,
     * for example networkFee would arrive as boltzFee.
     */
    override fun write(value: Quote, buf: ByteBuffer) {
        FfiConverterULong.write(value.sendAmount, buf)
        FfiConverterULong.write(value.receiveAmount, buf)
        FfiConverterULong.write(value.networkFee, buf)
        FfiConverterULong.write(value.boltzFee, buf)
        FfiConverterULong.write(value.min, buf)
        FfiConverterULong.write(value.max, buf)
    }
}
