package lwk

import com.sun.jna.Pointer

/**
 * Passes TxOutSecrets objects as native pointers: lower hands over the result of
 * uniffiClonePointer, lift wraps a pointer in a new TxOutSecrets, and buffers carry it as one
 * 8-byte Long.
 */
public object FfiConverterTypeTxOutSecrets: FfiConverter<TxOutSecrets, Pointer> {
    override fun lower(value: TxOutSecrets): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): TxOutSecrets {
        return TxOutSecrets(value)
    }

    override fun read(buf: ByteBuffer): TxOutSecrets {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: TxOutSecrets) = 8UL

    override fun write(value: TxOutSecrets, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
