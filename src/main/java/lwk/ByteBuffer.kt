/*
 * Wraps a java.nio.ByteBuffer as an inline value class, forcing big-endian order on construction
 * so every multi-byte read and write uses network byte order. Each method delegates to the wrapped
 * buffer and advances its shared position.
 */
package lwk

import java.nio.ByteOrder

@JvmInline
value class ByteBuffer(private val inner: java.nio.ByteBuffer) {

    init {
        // Always use Big Endian as it's the network byte order.
        inner.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Returns the same wrapped buffer, so position or order changes made through it apply here
     * too.
     */
    fun internal(): java.nio.ByteBuffer =
        inner

    fun limit(): Int =
        inner.limit()

    fun position(): Int =
        inner.position()

    fun hasRemaining(): Boolean =
        inner.hasRemaining()
    fun get(): Byte =
        inner.get()

    /**
     * Fills a new array of bytesToRead bytes from the buffer, advancing position by that count;
     * asking for 4 consumes four bytes.
     */
    fun get(bytesToRead: Int): ByteArray =
        ByteArray(bytesToRead).also { inner[it] }

    fun getShort(): Short =
        inner.getShort()

    fun getInt(): Int =
        inner.getInt()

    fun getLong(): Long =
        inner.getLong()

    fun getFloat(): Float =
        inner.getFloat()

    fun getDouble(): Double =
        inner.getDouble()

    fun put(value: Byte) {
        inner.put(value)
    }

    fun put(src: ByteArray) {
        inner.put(src)
    }

    fun putShort(value: Short) {
        inner.putShort(value)
    }

    fun putInt(value: Int) {
        inner.putInt(value)
    }

    fun putLong(value: Long) {
        inner.putLong(value)
    }

    fun putFloat(value: Float) {
        inner.putFloat(value)
    }

    fun putDouble(value: Double) {
        inner.putDouble(value)
    }

}
