/*
 * Reads the next index to use from a native session pointer as a plain Int, with no buffer to
 * decode.
 */
package lwk

import com.sun.jna.Pointer

/**
 * The Int is returned just as the native function gives it, with no converter lift applied.
 */
internal class BoltzSessionNextIndexToUseCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer
): (UniffiRustCallStatusStruct.ByReference) -> kotlin.Int {
    /**
     * The status is checked before the index is returned.
     */
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): kotlin.Int =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_next_index_to_use(
        pointer,status)
    .also { integer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
