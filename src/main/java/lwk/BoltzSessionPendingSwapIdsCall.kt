/*
 * Calls the native method that lists pending swap ids for a session pointer, and hands back the
 * RustBuffer it returns as is once the status is checked.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionPendingSwapIdsCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer
): (UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_pending_swap_ids(
        pointer,status)
    .also { value ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
