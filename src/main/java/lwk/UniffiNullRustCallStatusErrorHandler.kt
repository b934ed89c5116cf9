package lwk

// For calls that declare no error type: an error status there is a bug in the native side.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): InternalException {
        FfiConverterRustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
