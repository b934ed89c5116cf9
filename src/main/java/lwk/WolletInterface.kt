package lwk

/**
 * Balances map String keys to unsigned ULong amounts, so no balance can be negative. The
 * pagination offset and limit are UInt and are never negative.
 */
public interface WolletInterface {
    
    /**
     * Add missing details to the given [Pset]
     */
    fun `addDetails`(`pset`: Pset): Pset
    
    /**
     * Get the address with the given `index`.
     */
    fun `address`(`index`: kotlin.UInt?): AddressResult
    
    /**
     * Takes a single Transaction directly, unlike applyUpdate, which takes an Update.
     */
    fun `applyTransaction`(`tx`: Transaction)
    
    /**
     * Apply an update containing blockchain data
     */
    fun `applyUpdate`(`update`: Update)
    
    /**
     * Return the wallet balances
     */
    fun `balance`(): Map<kotlin.String, kotlin.ULong>
    
    /**
     * Return the wallet descriptor
     */
    fun `descriptor`(): WolletDescriptor
    
    /**
     * Return the deterministic wallet identifier
     */
    fun `dwid`(): kotlin.String
    
    fun `extractWalletUtxos`(`pset`: Pset): List<ExternalUtxo>
    
    /**
     * Finalize the given [Pset]
     */
    fun `finalize`(`pset`: Pset): Pset
    
    /**
     * Whether this wallet is AMP0
     */
    fun `isAmp0`(): kotlin.Boolean
    
    /**
     * Whether this wallet is segwit
     */
    fun `isSegwit`(): kotlin.Boolean
    
    /**
     * Return the maximum weight needed to satisfy the wallet's descriptor
     */
    fun `maxWeightToSatisfy`(): kotlin.UInt
    
    /**
     * Return details of the given [Pset] for this wallet
     */
    fun `psetDetails`(`pset`: Pset): PsetDetails
    
    /**
     * Returns a single transaction by txid
     */
    fun `transaction`(`txid`: Txid): WalletTx
    
    /**
     * Get the wallet transactions
     */
    fun `transactions`(): List<WalletTx>
    
    /**
     * Get the wallet transactions with pagination
     */
    fun `transactionsPaginated`(`offset`: kotlin.UInt, `limit`: kotlin.UInt): List<WalletTx>
    
    /**
     * Get the wallet TXOs
     */
    fun `txos`(): List<WalletTxOut>
    
    /**
     * The key is supplied by the caller, not taken from this wallet's descriptor. The results are
     * ExternalUtxo rather than WalletTxOut.
     */
    fun `unblindUtxosWith`(`blindingPrivkey`: SecretKey): List<ExternalUtxo>
    
    /**
     * Get the wallet UTXOs
     */
    fun `utxos`(): List<WalletTxOut>
    
    /**
     * Wait for a tx to appear in the wallet
     */
    fun `waitForTx`(`txid`: Txid, `client`: ElectrumClient): WalletTx
    
    companion object
}
