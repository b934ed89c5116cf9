package lwk

/**
 * A transaction input.
 */
public interface TxInInterface {
    
    /**
     * The outpoint this input spends
     */
    fun `outpoint`(): OutPoint
    
    /**
     * The sequence number, read as unsigned (0xffffffff stays 4294967295)
     */
    fun `sequence`(): kotlin.UInt
    
    companion object
}
