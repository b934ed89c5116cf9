/*
 * Sets the session's next index to use through the native method, lowering the unsigned value
 * through FfiConverterUInt. Nothing is returned beyond the status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionSetNextIndexToUseCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val pointer: Pointer,
    private val nextIndexToUse: UInt,
) : (UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference) {
        UniffiLib.uniffi_lwk_fn_method_boltzsession_set_next_index_to_use(pointer, FfiConverterUInt.lower(nextIndexToUse), status)
        // The check must follow the native call, because that call writes the status it inspects.
        uniffiCheckCallStatus(errorHandler, status)
    }
}
