package lwk

import com.sun.jna.Pointer

/**
 * Passes Txid objects as native pointers: lower hands over the result of uniffiClonePointer, lift
 * wraps a pointer in a new Txid, and buffers carry it as an 8-byte Long.
 */
public object FfiConverterTypeTxid: FfiConverter<Txid, Pointer> {
    override fun lower(value: Txid): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Txid {
        return Txid(value)
    }

    override fun read(buf: ByteBuffer): Txid {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Txid) = 8UL

    override fun write(value: Txid, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
