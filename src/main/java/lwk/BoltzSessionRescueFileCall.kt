/*
 * Calls the native rescue-file method on the session pointer and hands back the returned buffer
 * once the status has been checked.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRescueFileCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
) : (UniffiRustCallStatusStruct.ByReference) -> RustBufferByValue {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): RustBufferByValue {
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_rescue_file(pointer, status)
        .also {
            // The native call fills the status, so the check can only run after that call has
            // returned.
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
