package lwk

public interface WolletDescriptorInterface {
    
    /**
     * Derive the blinding key for the given script pubkey
     */
    fun `deriveBlindingKey`(`scriptPubkey`: Script): SecretKey
    
    /**
     * Whether this descriptor is for an AMP0 wallet
     */
    fun `isAmp0`(): kotlin.Boolean
    
    /**
     * Whether this descriptor is for a mainnet wallet
     */
    fun `isMainnet`(): kotlin.Boolean
    
    /**
     * extInt selects the chain; index is an unsigned 32-bit value, so it cannot be negative.
     */
    fun `scriptPubkey`(`extInt`: Chain, `index`: kotlin.UInt): Script
    
    /**
     * Return a URL encoded descriptor
     */
    fun `urlEncodedDescriptor`(): kotlin.String
    
    companion object
}
