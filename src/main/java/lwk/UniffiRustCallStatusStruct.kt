package lwk

import com.sun.jna.Structure

/**
 * The status every call fills in: code 0 success, 1 an error of the declared type in errorBuf,
 * 2 an unexpected failure whose message is in errorBuf.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatusStruct(
    @JvmField var code: Byte = 0,
    @JvmField var error_buf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
) : Structure() {
    class ByValue(
        code: Byte = 0,
        error_buf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    ) : UniffiRustCallStatusStruct(code, error_buf), Structure.ByValue

    class ByReference(
        code: Byte = 0,
        error_buf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    ) : UniffiRustCallStatusStruct(code, error_buf), Structure.ByReference

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}

// UniffiLib's name for the status passed by reference.
typealias UniffiRustCallStatus = UniffiRustCallStatusStruct.ByReference
