/*
 * Frees the native session behind a pointer, then checks the status so that a failed free is
 * reported through errorHandler.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionPointerDestroyCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer
): (UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference) {
        // After this call the pointer refers to freed native memory and is not to be passed to any
        // other call.
        UniffiLib.uniffi_lwk_fn_free_boltzsession(
            pointer,status)

        uniffiCheckCallStatus(errorHandler, status)
    }
}
