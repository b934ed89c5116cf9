package lwk

import com.sun.jna.Pointer

object FfiConverterTypeWalletTxOut: FfiConverter<WalletTxOut, Pointer> {
    override fun lower(value: WalletTxOut): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new WalletTxOut; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): WalletTxOut = WalletTxOut(value)

    override fun read(buf: ByteBuffer): WalletTxOut {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: WalletTxOut) = 8UL

    override fun write(value: WalletTxOut, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
