package lwk

import com.sun.jna.Pointer

object FfiConverterTypeWalletTx: FfiConverter<WalletTx, Pointer> {
    override fun lower(value: WalletTx): Pointer = value.uniffiClonePointer()

    /**
     * Lifting wraps the pointer in a new WalletTx; reading first turns an 8-byte Long into that
     * pointer.
     */
    override fun lift(value: Pointer): WalletTx = WalletTx(value)

    override fun read(buf: ByteBuffer): WalletTx {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: WalletTx) = 8UL

    override fun write(value: WalletTx, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
