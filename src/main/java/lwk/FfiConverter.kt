package lwk

/**
 * Moves a Kotlin type across the boundary as its FFI type: lift/lower for direct values,
 * read/write for values inside a RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    // Convert an FFI type to a Kotlin type
    fun lift(value: FfiType): KotlinType

    // Convert an Kotlin type to an FFI type
    fun lower(value: KotlinType): FfiType

    // Read a Kotlin type from a `ByteBuffer`
    fun read(buf: ByteBuffer): KotlinType

    // The number of bytes write() needs for this value; exact for fixed-size types, an upper
    // bound is enough for the others.
    fun allocationSize(value: KotlinType): ULong

    // Write a Kotlin type to a `ByteBuffer`
    fun write(value: KotlinType, buf: ByteBuffer)

    // Lower a value into a `RustBuffer`. The native side owns the buffer afterwards.
    fun lowerIntoRustBuffer(value: KotlinType): RustBufferStruct.ByValue {
        val rbuf = FfiConverterRustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = ByteBuffer(rbuf.data!!.getByteBuffer(0, rbuf.capacity))
            write(value, bbuf)
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            FfiConverterRustBuffer.free(rbuf)
            throw e
        }
    }

    // Lift a value from a `RustBuffer` and free the buffer, which must hold exactly one value.
    fun liftFromRustBuffer(rbuf: RustBufferStruct.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            FfiConverterRustBuffer.free(rbuf)
        }
    }
}
