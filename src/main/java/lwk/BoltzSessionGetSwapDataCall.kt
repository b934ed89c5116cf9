/*
 * Looks up the data of one swap on a native session: the swap id string is lowered for the native
 * side, and the answer comes back as a raw RustBuffer after the status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionGetSwapDataCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val swapId: kotlin.String
): (UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_get_swap_data(
        pointer,
        lwk.FfiConverterString.lower(swapId),status)
    .also { value ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
