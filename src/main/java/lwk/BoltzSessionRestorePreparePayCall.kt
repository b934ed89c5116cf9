/*
 * Rebuilds a prepare-pay object from a serialized string through the native session method and
 * returns the new object pointer after the status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestorePreparePayCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val `data`: String,
) : (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer {
        // The returned pointer passes through unchanged; .also only adds the status check once the
        // native call finishes.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restore_prepare_pay(pointer, FfiConverterString.lower(`data`), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
