package lwk

/**
 * For types that always travel inside a RustBuffer, such as records, enums and sequences.
 */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBufferStruct.ByValue> {
    override fun lift(value: RustBufferStruct.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)

    companion object {
        // Buffers are always allocated and freed by the native side.
        internal fun alloc(size: ULong = 0UL): RustBufferStruct.ByValue =
            uniffiRustCall { status ->
                // Note: need to convert the size to a `Long` value to make this work with JVM.
                UniffiLib.ffi_lwk_rustbuffer_alloc(size.toLong(), status)
            }.also {
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
                }
            }

        internal fun free(buf: RustBufferStruct.ByValue) =
            uniffiRustCall { status ->
                UniffiLib.ffi_lwk_rustbuffer_free(buf, status)
            }
    }
}

// A view of the buffer's contents; null when the native side handed back no data.
internal fun RustBufferStruct.asByteBuffer(): ByteBuffer? =
    this.data?.getByteBuffer(0, this.len)?.let { ByteBuffer(it) }

// Copies another buffer's fields, as the callbacks do to fill an out-parameter.
internal fun RustBufferStruct.setValue(other: RustBufferStruct) {
    capacity = other.capacity
    len = other.len
    data = other.data
}
