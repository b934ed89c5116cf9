/*
 * Decodes a failed Rust call's error buffer into an LwkException for uniffiRustCallWithError.
 */
package lwk

object LwkExceptionErrorHandler : UniffiRustCallStatusErrorHandler<LwkException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): LwkException = FfiConverterTypeLwkError.lift(errorBuf)
}
