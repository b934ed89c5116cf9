package lwk

/**
 * An Elements transaction. bytes and toBytes give the same serialization; toString is its hex.
 */
public interface TransactionInterface {
    
    fun `bytes`(): kotlin.ByteArray
    
    /**
     * The discounted virtual size, with the outputs' range and surjection proofs left out.
     */
    fun `discountVsize`(): kotlin.UInt
    
    /**
     * Sum of the explicit fee outputs of `policyAsset`.
     */
    fun `fee`(`policyAsset`: kotlin.String): kotlin.ULong
    
    fun `inputs`(): List<TxIn>
    
    fun `outputs`(): List<TxOut>
    
    fun `toBytes`(): kotlin.ByteArray
    
    fun `txid`(): Txid
    
    /**
     * Checks that the amounts of `utxos` (the outputs spent, one per input) match the outputs.
     */
    @Throws(LwkException::class)
    fun `verifyTxAmtProofs`(`utxos`: List<TxOut>)
    
    companion object
}
