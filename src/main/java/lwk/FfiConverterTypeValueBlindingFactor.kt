/*
 * Converts ValueBlindingFactor wrappers to and from native handles; read and write carry the
 * handle in a buffer as an 8-byte Long, matching allocationSize.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeValueBlindingFactor: FfiConverter<ValueBlindingFactor, Pointer> {
    override fun lower(value: ValueBlindingFactor): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): ValueBlindingFactor {
        return ValueBlindingFactor(value)
    }

    override fun read(buf: ByteBuffer): ValueBlindingFactor {
        // Reads exactly the 8 bytes that write puts.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: ValueBlindingFactor) = 8UL

    override fun write(value: ValueBlindingFactor, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
