/*
 * Calls the native BTC-to-LBTC method on a session pointer, lowering the amount, the refund and
 * claim addresses and the optional webhook, and returns the resulting native pointer.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionBtcToLbtcCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val amount: kotlin.ULong, private val refundAddress: lwk.BitcoinAddress, private val claimAddress: lwk.Address, private val webhook: lwk.WebHook?
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_btc_to_lbtc(
        pointer,
        lwk.FfiConverterULong.lower(amount),
        lwk.FfiConverterTypeBitcoinAddress.lower(refundAddress),
        lwk.FfiConverterTypeAddress.lower(claimAddress),
        lwk.FfiConverterOptionalTypeWebHook.lower(webhook),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
