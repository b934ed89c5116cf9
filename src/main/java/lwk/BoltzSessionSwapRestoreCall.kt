/*
 * Calls the native swap-restore method on the session pointer and returns the resulting object
 * pointer after checking the status.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionSwapRestoreCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
) : (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer {
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_swap_restore(pointer, status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
