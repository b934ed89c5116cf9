package lwk

/**
 * A transaction output of the wallet
 */
public interface WalletTxOutInterface {
    
    /**
     * The address of the wallet txout, if it is possible to derive it
     */
    fun `address`(): Address
    
    /**
     * The extension/chain of the wallet txout
     */
    fun `extInt`(): Chain
    
    /**
     * The height of the block containing the output
     */
    fun `height`(): kotlin.UInt?
    
    /**
     * The outpoint (txid, vout) of the wallet txout
     */
    fun `outpoint`(): OutPoint
    
    /**
     * The script pubkey of the wallet txout
     */
    fun `scriptPubkey`(): Script
    
    /**
     * The unblinded values of the wallet txout
     */
    fun `unblinded`(): TxOutSecrets
    
    /**
     * The wildcard index used to derive the address of the wallet txout
     */
    fun `wildcardIndex`(): kotlin.UInt
    
    /**
     * Empty companion object, kept so extension functions can target WalletTxOutInterface.
     */
    companion object
}
