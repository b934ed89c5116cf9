/*
 * Builds a native session from a BoltzSessionBuilder: the builder is lowered through its converter
 * and passed to the native constructor, and the new object pointer is returned once the status
 * checks out.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionFromBuilderCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val builder: lwk.BoltzSessionBuilder
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_constructor_boltzsession_from_builder(
        lwk.FfiConverterTypeBoltzSessionBuilder.lower(builder),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
