/*
 * Asks the native side to clone the given session's pointer and returns the new pointer after the
 * status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionUniffiClonePointerCall(
    private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>,
    private val session: BoltzSession,
) : (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer {
        // The !! throws NullPointerException when the session's pointer is null, before any native
        // call is made.
        return UniffiLib.uniffi_lwk_fn_clone_boltzsession(session.pointer!!, status).also {
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
