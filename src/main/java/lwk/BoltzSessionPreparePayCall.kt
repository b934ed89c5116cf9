/*
 * Prepares a Lightning payment through a native session: the payment, the refund address and the
 * optional webhook are each lowered by their converters, and the native result pointer is returned
 * after the status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionPreparePayCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val lightningPayment: lwk.LightningPayment, private val refundAddress: lwk.Address, private val webhook: lwk.WebHook?
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_prepare_pay(
        pointer,
        lwk.FfiConverterTypeLightningPayment.lower(lightningPayment),
        lwk.FfiConverterTypeAddress.lower(refundAddress),
        lwk.FfiConverterOptionalTypeWebHook.lower(webhook),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
