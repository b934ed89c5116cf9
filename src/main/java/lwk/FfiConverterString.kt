package lwk

import java.nio.ByteBuffer as JavaByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A top-level String travels as a RustBuffer holding just its UTF-8 bytes; inside another buffer
 * it is an Int byte length followed by those bytes.
 */
public object FfiConverterString : FfiConverter<String, RustBufferStruct.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBufferStruct.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.internal().get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            FfiConverterRustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = buf.get(len)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): JavaByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBufferStruct.ByValue {
        val byteBuf = toUtf8(value)
        // Copy the bytes into a buffer the native side allocated, which it then owns.
        val rbuf = FfiConverterRustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.internal().put(byteBuf)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per UTF-16 code unit which will always be
    // enough.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.internal().put(byteBuf)
    }
}
