/*
 * Declares one query: the payment's BOLT11 invoice, or null if none.
 */
package lwk

interface LightningPaymentInterface {
    
    fun `bolt11Invoice`(): Bolt11Invoice?
    
    companion object
}
