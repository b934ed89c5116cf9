package lwk

/**
 * A Liquid address, confidential (with a blinding public key) or unconfidential.
 */
public interface AddressInterface {
    
    /**
     * Whether the address carries a blinding public key.
     */
    fun `isBlinded`(): kotlin.Boolean
    
    /**
     * The network the address belongs to, taken from its prefix.
     */
    fun `network`(): Network
    
    /**
     * The address as a QR code drawn with block characters, two module rows per line.
     */
    fun `qrCodeText`(): kotlin.String
    
    /**
     * The address as a QR code in a `data:image/bmp;base64,` URI; null pixelPerModule takes the
     * library's default size.
     */
    fun `qrCodeUri`(`pixelPerModule`: kotlin.UByte?): kotlin.String
    
    /**
     * Return the script pubkey of the address.
     */
    fun `scriptPubkey`(): Script
    
    /**
     * The same address without its blinding public key.
     */
    fun `toUnconfidential`(): Address
    
    /**
     * The empty companion lets callers add static-style extension functions to this interface.
     */
    companion object
}
