package lwk

/**
 * A transaction of the wallet
 */
public interface WalletTxInterface {
    
    /**
     * Net balance of the wallet for this transaction.
     * Keys are asset ids in hex, values are the satoshi amounts.
     * Contains also the fee
     */
    fun `balance`(): Map<kotlin.String, kotlin.Long>
    
    /**
     * Fee of the transaction in satoshis.
     */
    fun `fee`(): kotlin.ULong
    
    /**
     * Height of the block containing this transaction.
     */
    fun `height`(): kotlin.UInt?
    
    /**
     * List of the wallet inputs of the transaction.
     */
    fun `inputs`(): List<WalletTxOut?>
    
    /**
     * List of the wallet outputs of the transaction.
     */
    fun `outputs`(): List<WalletTxOut?>
    
    /**
     * Timestamp of the transaction in seconds.
     */
    fun `timestamp`(): kotlin.UInt?
    
    /**
     * Full transaction.
     */
    fun `tx`(): Transaction
    
    /**
     * Txid of the transaction
     */
    fun `txid`(): Txid
    
    /**
     * Return the transaction type as a human-readable string, possible values are:
     * - "issuance": transaction contains only issuances
     * - "reissuance": transaction contains only reissuance
     * - "burn": transaction contains only burn
     * - "redeposit": transaction spends and creates (in the outputs) only addresses owned by the wallet
     * - "incoming": transaction receives some amount (in the outputs) and doesn't spend anything
     * - "outgoing": transaction spends some amount and doesn't receive anything (in the outputs)
     * - "mixed": in all other cases (e.g. spend some and receives some, or sender=receiver)
     */
    fun `type`(): kotlin.String
    
    /**
     * For each transaction input that is blinded and belongs to this wallet, return a block explorer url
     * with the unblinding parameters, then for each transaction output that is blinded and belongs to this wallet,
     * return a block explorer url with the unblinding parameters.
     */
    fun `unblindedUrl`(`explorerUrl`: kotlin.String): kotlin.String
    
    /**
     * Empty companion object, kept so extension functions can be attached to WalletTxInterface
     * itself.
     */
    companion object
}
