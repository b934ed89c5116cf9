/*
 * Asks the native side for the restorable BTC-to-LBTC swaps. It lowers the swap list, an Address
 * claim address and a BitcoinAddress refund address, and returns the buffer only after the status
 * check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestorableBtcToLbtcSwapsCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val swapList: SwapList,
    private val claimAddress: Address,
    private val refundAddress: BitcoinAddress,
) : (UniffiRustCallStatusStruct.ByReference) -> RustBufferByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferByValue {
        // The arguments are positional. Swapping the claim and refund converters here would pass
        // each address under the wrong type, since this direction pairs Address with claim and
        // BitcoinAddress with refund.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restorable_btc_to_lbtc_swaps(pointer, FfiConverterTypeSwapList.lower(swapList), FfiConverterTypeAddress.lower(claimAddress), FfiConverterTypeBitcoinAddress.lower(refundAddress), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
