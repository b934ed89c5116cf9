/*
 * Asks a native session for a Lightning invoice of the given amount, paid out to the claim
 * address, and returns the native pointer to the result.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionInvoiceCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val amount: kotlin.ULong, private val description: kotlin.String?, private val claimAddress: lwk.Address, private val webhook: lwk.WebHook?
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    /**
     * A null description or webhook goes through the optional converters rather than being
     * rejected here.
     */
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_invoice(
        pointer,
        lwk.FfiConverterULong.lower(amount),
        lwk.FfiConverterOptionalString.lower(description),
        lwk.FfiConverterTypeAddress.lower(claimAddress),
        lwk.FfiConverterOptionalTypeWebHook.lower(webhook),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
