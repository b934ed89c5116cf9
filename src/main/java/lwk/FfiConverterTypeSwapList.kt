/*
 * Passes SwapList objects as native pointers. lift wraps a pointer, lower returns
 * uniffiClonePointer, and buffers hold the pointer as an 8-byte long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeSwapList: FfiConverter<SwapList, Pointer> {
    override fun lower(value: SwapList): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): SwapList {
        return SwapList(value)
    }

    override fun read(buf: ByteBuffer): SwapList {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: SwapList) = 8UL

    /**
     * Uses lower so the written pointer comes from uniffiClonePointer.
     */
    override fun write(value: SwapList, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
