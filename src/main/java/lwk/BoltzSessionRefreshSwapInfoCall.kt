/*
 * Triggers the native swap-info refresh on a session pointer and returns nothing.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRefreshSwapInfoCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer
): (UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference) =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_refresh_swap_info(
        pointer,status)
    
    .also {
        // The check runs on the status the native call filled, so a failure surfaces here rather
        // than being dropped with the Unit result.
        uniffiCheckCallStatus(errorHandler, status)
    }
}
