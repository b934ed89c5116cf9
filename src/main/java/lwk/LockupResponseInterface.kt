/*
 * Declares a lockup's read-only details, including addresses, transaction ids and amounts, plus
 * advance, serialize and a lockup-txid setter.
 */
package lwk

interface LockupResponseInterface {
    
    fun `advance`(): PaymentState
    
    /**
     * Both fee accessors return nullable amounts, unlike expectedAmount, so callers must handle
     * absence.
     */
    fun `boltzFee`(): kotlin.ULong?
    
    fun `chainFrom`(): kotlin.String
    
    fun `chainTo`(): kotlin.String
    
    fun `claimAddress`(): kotlin.String
    
    fun `claimTxid`(): kotlin.String?
    
    fun `complete`(): kotlin.Boolean
    
    fun `expectedAmount`(): kotlin.ULong
    
    fun `fee`(): kotlin.ULong?
    
    fun `lockupAddress`(): kotlin.String
    
    fun `lockupTxid`(): kotlin.String?
    
    fun `refundTxid`(): kotlin.String?
    
    fun `serialize`(): kotlin.String
    
    /**
     * Takes the txid string of the lockup transaction.
     */
    fun `setLockupTxid`(`txid`: kotlin.String)
    
    fun `swapId`(): kotlin.String
    
    fun `uri`(): kotlin.String?
    
    companion object
}
