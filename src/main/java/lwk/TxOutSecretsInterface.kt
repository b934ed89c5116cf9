package lwk

/**
 * What unblinding an output gives: asset, value and their blinding factors.
 */
public interface TxOutSecretsInterface {
    
    fun `asset`(): AssetId
    
    fun `assetBf`(): kotlin.String
    
    fun `assetCommitment`(): kotlin.String
    
    /**
     * True when both blinding factors are zero
     */
    fun `isExplicit`(): Boolean
    
    fun `value`(): kotlin.ULong
    
    fun `valueBf`(): kotlin.String
    
    fun `valueCommitment`(): kotlin.String
    
    companion object
}
