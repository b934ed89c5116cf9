/*
 * Asks the native side for restorable reverse swaps from a swap list and a single claim address,
 * and returns the buffer after the status is checked.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestorableReverseSwapsCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val swapList: SwapList,
    private val claimAddress: Address,
) : (UniffiRustCallStatusStruct.ByReference) -> RustBufferByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferByValue {
        // Only a claim address is passed here, with no refund address, and the status struct
        // always goes last.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restorable_reverse_swaps(pointer, FfiConverterTypeSwapList.lower(swapList), FfiConverterTypeAddress.lower(claimAddress), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
