/*
 * Serialises a BoltzSessionBuilder into one buffer by handing each field to its own converter.
 * read, allocationSize and write walk the fields in one shared order, so adding or moving a field
 * means changing all three together.
 */
package lwk

/**
 * The builder crosses as one buffer: its twelve fields in declaration order, objects as handles.
 */
public object FfiConverterTypeBoltzSessionBuilder: FfiConverterRustBuffer<BoltzSessionBuilder> {
    /**
     * Each converter consumes exactly its own bytes from buf, so the arguments must stay in
     * write's order. A mismatch shifts every later field.
     */
    override fun read(buf: ByteBuffer): BoltzSessionBuilder {
        return BoltzSessionBuilder(
            FfiConverterTypeNetwork.read(buf),
            FfiConverterTypeAnyClient.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeMnemonic.read(buf),
            FfiConverterOptionalTypeLogging.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeForeignStoreLink.read(buf),
        )
    }

    /**
     * Sums each field's size in the same order as write; the client is a handle and always adds 8
     * bytes.
     */
    override fun allocationSize(value: BoltzSessionBuilder) = (
            FfiConverterTypeNetwork.allocationSize(value.network) +
            FfiConverterTypeAnyClient.allocationSize(value.client) +
            FfiConverterOptionalULong.allocationSize(value.timeout) +
            FfiConverterOptionalTypeMnemonic.allocationSize(value.mnemonic) +
            FfiConverterOptionalTypeLogging.allocationSize(value.logging) +
            FfiConverterBoolean.allocationSize(value.polling) +
            FfiConverterOptionalULong.allocationSize(value.timeoutAdvance) +
            FfiConverterOptionalUInt.allocationSize(value.nextIndexToUse) +
            FfiConverterOptionalString.allocationSize(value.referralId) +
            FfiConverterOptionalString.allocationSize(value.bitcoinElectrumClientUrl) +
            FfiConverterBoolean.allocationSize(value.randomPreimages) +
            FfiConverterOptionalTypeForeignStoreLink.allocationSize(value.store)
    )

    override fun write(value: BoltzSessionBuilder, buf: ByteBuffer) {
        FfiConverterTypeNetwork.write(value.network, buf)
        FfiConverterTypeAnyClient.write(value.client, buf)
        // timeout and timeoutAdvance share FfiConverterOptionalULong. referralId and
        // bitcoinElectrumClientUrl share FfiConverterOptionalString, and polling and
        // randomPreimages share FfiConverterBoolean. Swapping either member of such a pair still
        // compiles and silently exchanges their values.
        FfiConverterOptionalULong.write(value.timeout, buf)
        FfiConverterOptionalTypeMnemonic.write(value.mnemonic, buf)
        FfiConverterOptionalTypeLogging.write(value.logging, buf)
        FfiConverterBoolean.write(value.polling, buf)
        FfiConverterOptionalULong.write(value.timeoutAdvance, buf)
        FfiConverterOptionalUInt.write(value.nextIndexToUse, buf)
        FfiConverterOptionalString.write(value.referralId, buf)
        FfiConverterOptionalString.write(value.bitcoinElectrumClientUrl, buf)
        FfiConverterBoolean.write(value.randomPreimages, buf)
        FfiConverterOptionalTypeForeignStoreLink.write(value.store, buf)
    }
}
