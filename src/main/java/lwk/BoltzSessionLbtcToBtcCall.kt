/*
 * Mirrors the BTC-to-LBTC call with the address types swapped: the refund address is an lwk
 * Address and the claim address a BitcoinAddress, each lowered by its own converter along with the
 * amount and optional webhook.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionLbtcToBtcCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val amount: kotlin.ULong, private val refundAddress: lwk.Address, private val claimAddress: lwk.BitcoinAddress, private val webhook: lwk.WebHook?
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    /**
     * Returns the native pointer only after uniffiCheckCallStatus has seen the filled status.
     */
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_lbtc_to_btc(
        pointer,
        lwk.FfiConverterULong.lower(amount),
        lwk.FfiConverterTypeAddress.lower(refundAddress),
        lwk.FfiConverterTypeBitcoinAddress.lower(claimAddress),
        lwk.FfiConverterOptionalTypeWebHook.lower(webhook),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
