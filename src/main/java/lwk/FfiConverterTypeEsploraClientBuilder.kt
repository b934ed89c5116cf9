/*
 * Sends an EsploraClientBuilder as one buffer holding baseUrl as a length-prefixed string, then
 * network, then the waterfalls flag.
 */
package lwk

public object FfiConverterTypeEsploraClientBuilder: FfiConverterRustBuffer<EsploraClientBuilder> {
    override fun read(buf: ByteBuffer): EsploraClientBuilder {
        // Positional, in the field order used by write: baseUrl, network, waterfalls.
        return EsploraClientBuilder(
            FfiConverterString.read(buf),
            FfiConverterTypeNetwork.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * baseUrl counts 4 bytes plus 3 per UTF-16 unit, so a 9-character URL reserves 31 bytes even
     * if its UTF-8 form is shorter.
     */
    override fun allocationSize(value: EsploraClientBuilder) = (
            FfiConverterString.allocationSize(value.baseUrl) +
            FfiConverterTypeNetwork.allocationSize(value.network) +
            FfiConverterBoolean.allocationSize(value.waterfalls)
    )

    override fun write(value: EsploraClientBuilder, buf: ByteBuffer) {
        FfiConverterString.write(value.baseUrl, buf)
        FfiConverterTypeNetwork.write(value.network, buf)
        FfiConverterBoolean.write(value.waterfalls, buf)
    }
}
