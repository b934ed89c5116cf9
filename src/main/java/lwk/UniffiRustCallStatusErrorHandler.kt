package lwk

/**
 * Turns the error buffer of a call whose status is UNIFFI_CALL_ERROR into the declared exception.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBufferStruct.ByValue): E
}
