/*
 * Rebuilds a lockup-side object from a serialized string through the native session method,
 * returning the new object pointer after the status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestoreLockupCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val `data`: String,
) : (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer {
        // The data string is lowered by the string converter, and the status is inspected only
        // after the call fills it.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restore_lockup(pointer, FfiConverterString.lower(`data`), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
