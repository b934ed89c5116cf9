/*
 * Requests a quote from a native session for an amount to send, lowered as an unsigned long, and
 * returns the native pointer to the quote.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionQuoteCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val sendAmount: kotlin.ULong
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_quote(
        pointer,
        lwk.FfiConverterULong.lower(sendAmount),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
