/*
 * Counterpart of the send quote call: it passes the amount to receive instead of the amount to
 * send, and likewise returns a native pointer after the status check.
 */
package lwk

import com.sun.jna.Pointer

internal class BoltzSessionQuoteReceiveCall(private val errorHandler: UniffiRustCallStatusErrorHandler<LwkException>, private val pointer: Pointer, private val receiveAmount: kotlin.ULong
): (UniffiRustCallStatusStruct.ByReference) -> Pointer {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Pointer =
            UniffiLib.uniffi_lwk_fn_method_boltzsession_quote_receive(
        pointer,
        lwk.FfiConverterULong.lower(receiveAmount),status)
    .also { pointer ->
        uniffiCheckCallStatus(errorHandler, status)
    }
}
