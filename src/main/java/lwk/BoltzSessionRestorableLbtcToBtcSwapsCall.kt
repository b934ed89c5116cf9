/*
 * Asks the native side for the restorable LBTC-to-BTC swaps. It lowers the swap list, a
 * BitcoinAddress claim address and an Address refund address, and returns the buffer after the
 * status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestorableLbtcToBtcSwapsCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val swapList: SwapList,
    private val claimAddress: BitcoinAddress,
    private val refundAddress: Address,
) : (UniffiRustCallStatusStruct.ByReference) -> RustBufferByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferByValue {
        // The address types are the reverse of the BTC-to-LBTC call: the claim is lowered as
        // BitcoinAddress and the refund as Address, in that order, before the status.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restorable_lbtc_to_btc_swaps(pointer, FfiConverterTypeSwapList.lower(swapList), FfiConverterTypeBitcoinAddress.lower(claimAddress), FfiConverterTypeAddress.lower(refundAddress), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
