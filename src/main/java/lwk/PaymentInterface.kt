/*
 * Declares read access to a payment: kind reports its PaymentKind, while every other accessor
 * returns a nullable value and is declared to throw LwkException.
 */
package lwk

interface PaymentInterface {
    
    /**
     * The remaining accessors line up one to one with PaymentKind entries, plus lightningPayment,
     * which has no entry of its own.
     */
    @Throws(LwkException::class)
    fun `bip21`(): Bip21?
    
    @Throws(LwkException::class)
    fun `bip321`(): Bip321?
    
    @Throws(LwkException::class)
    fun `bip353`(): kotlin.String?
    
    @Throws(LwkException::class)
    fun `bitcoinAddress`(): BitcoinAddress?
    
    fun `kind`(): PaymentKind
    
    @Throws(LwkException::class)
    fun `lightningInvoice`(): Bolt11Invoice?
    
    @Throws(LwkException::class)
    fun `lightningOffer`(): kotlin.String?
    
    @Throws(LwkException::class)
    fun `lightningPayment`(): LightningPayment?
    
    @Throws(LwkException::class)
    fun `liquidAddress`(): Address?
    
    @Throws(LwkException::class)
    fun `liquidBip21`(): LiquidBip21?
    
    @Throws(LwkException::class)
    fun `lnurl`(): kotlin.String?
    
    companion object
}
