/*
 * Passes TxOut objects as native pointers: lower hands over the result of uniffiClonePointer, lift
 * wraps a pointer in a new TxOut, and buffers carry it as an 8-byte Long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeTxOut: FfiConverter<TxOut, Pointer> {
    override fun lower(value: TxOut): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): TxOut {
        return TxOut(value)
    }

    override fun read(buf: ByteBuffer): TxOut {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: TxOut) = 8UL

    override fun write(value: TxOut, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
