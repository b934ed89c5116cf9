package lwk

/**
 * The fields of a BOLT11 invoice; hashes and keys are hex.
 */
public interface Bolt11InvoiceInterface {
    
    /**
     * Null for an invoice of any amount.
     */
    fun `amountMilliSatoshis`(): kotlin.ULong?
    
    /**
     * Seconds after the timestamp; 3600 when the invoice does not say.
     */
    fun `expiryTime`(): kotlin.ULong
    
    fun `invoiceDescription`(): kotlin.String
    
    /**
     * 18 when the invoice does not say.
     */
    fun `minFinalCltvExpiryDelta`(): kotlin.ULong
    
    /**
     * The Bitcoin network of the prefix: bitcoin, testnet, signet or regtest.
     */
    fun `network`(): kotlin.String
    
    /**
     * Only when the invoice carries the payee key field.
     */
    fun `payeePubKey`(): kotlin.String?
    
    fun `paymentHash`(): kotlin.String
    
    fun `paymentSecret`(): kotlin.String
    
    /**
     * Seconds since the Unix epoch.
     */
    fun `timestamp`(): kotlin.ULong
    
    companion object
}
