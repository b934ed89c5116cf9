/*
 * Rebuilds an invoice-side object from a serialized string through the native session method and
 * returns the new object pointer once the status check passes.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionRestoreInvoiceCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val `data`: String,
) : (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer {
        // .also keeps the native pointer as the result while running the status check after the
        // call.
        return UniffiLib.uniffi_lwk_fn_method_boltzsession_restore_invoice(pointer, FfiConverterString.lower(`data`), status)
        .also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
