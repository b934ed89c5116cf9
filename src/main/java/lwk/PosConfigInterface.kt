package lwk

/**
 * A point-of-sale setup: the wallet to receive to and the currency prices are shown in.
 */
public interface PosConfigInterface {
    
    fun `currency`(): CurrencyCode
    
    fun `descriptor`(): WolletDescriptor
    
    /**
     * A string that `PosConfig.decode` turns back into an equal config.
     */
    @Throws(LwkException::class)
    fun `encode`(): kotlin.String
    
    fun `showDescription`(): kotlin.Boolean?
    
    fun `showGear`(): kotlin.Boolean?
    
    companion object
}
