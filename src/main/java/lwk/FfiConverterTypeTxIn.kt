/*
 * Passes TxIn objects as native pointers: lower hands over the result of uniffiClonePointer, lift
 * wraps a pointer in a new TxIn, and buffers carry it as an 8-byte Long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeTxIn: FfiConverter<TxIn, Pointer> {
    override fun lower(value: TxIn): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): TxIn {
        return TxIn(value)
    }

    override fun read(buf: ByteBuffer): TxIn {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: TxIn) = 8UL

    override fun write(value: TxIn, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
