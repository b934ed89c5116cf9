package lwk

/**
 * The fields of a `bitcoin:` URI; the string ones are percent-decoded.
 */
public interface Bip21Interface {
    
    fun `address`(): BitcoinAddress
    
    /**
     * The `amount` field, given in BTC, in satoshi.
     */
    fun `amount`(): kotlin.ULong?
    
    /**
     * The URI as it was given.
     */
    fun `asStr`(): kotlin.String
    
    fun `label`(): kotlin.String?
    
    fun `lightning`(): Bolt11Invoice?
    
    fun `message`(): kotlin.String?
    
    /**
     * The BOLT12 offer of the `lno` field.
     */
    fun `offer`(): kotlin.String?
    
    /**
     * The payjoin endpoint of the `pj` field.
     */
    fun `payjoin`(): kotlin.String?
    
    /**
     * False only when the URI says `pjos=0`.
     */
    fun `payjoinOutputSubstitution`(): kotlin.Boolean
    
    /**
     * The `sp` field.
     */
    fun `silentPaymentAddress`(): kotlin.String?
    
    companion object
}
