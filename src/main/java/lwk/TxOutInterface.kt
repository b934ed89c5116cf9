package lwk

/**
 * A transaction output. Asset and value are null when they are blinded.
 */
public interface TxOutInterface {
    
    fun `asset`(): AssetId?
    
    fun `isFee`(): Boolean
    
    fun `isPartiallyBlinded`(): Boolean
    
    fun `scriptPubkey`(): Script
    
    @Throws(LwkException::class)
    fun `unblind`(`secretKey`: SecretKey): TxOutSecrets
    
    fun `unconfidentialAddress`(`network`: Network): Address?
    
    fun `value`(): ULong?
    
    companion object
}
