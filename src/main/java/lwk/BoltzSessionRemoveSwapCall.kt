/*
 * Calls the native remove-swap method on the session pointer with the swap id lowered through the
 * string converter, then checks the filled-in status through the error handler.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRemoveSwapCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val swapId: String,
) : (UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference) {
        UniffiLib.uniffi_lwk_fn_method_boltzsession_remove_swap(pointer, FfiConverterString.lower(swapId), status)
        uniffiCheckCallStatus(errorHandler, status)
    }
}
