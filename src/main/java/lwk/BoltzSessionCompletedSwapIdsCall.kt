/*
 * Calls the native method that lists completed swap ids for a session pointer and returns the raw
 * RustBuffer, leaving decoding of that buffer to the caller.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionCompletedSwapIdsCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer
): (UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_completed_swap_ids(
        pointer,status)
    .also { value ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
