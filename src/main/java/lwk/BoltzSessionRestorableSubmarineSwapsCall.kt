/*
 * Asks the native side for restorable submarine swaps from a swap list and a single refund
 * address, and returns the buffer after the status is checked.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestorableSubmarineSwapsCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val swapList: SwapList,
    private val refundAddress: Address,
) : (UniffiRustCallStatusStruct.ByReference) -> RustBufferByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferByValue {
        // Only a refund address is passed here, with no claim address, and the status struct goes
        // last.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restorable_submarine_swaps(pointer, FfiConverterTypeSwapList.lower(swapList), FfiConverterTypeAddress.lower(refundAddress), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
