package lwk

/**
 * A client of an Esplora HTTP server, or of a waterfalls server when made with `newWaterfalls`.
 */
public interface EsploraClientInterface {
    
    /**
     * Posts the transaction and returns its txid.
     */
    fun `broadcast`(`tx`: Transaction): Txid
    
    /**
     * Scans the wallet's scripts until 20 unused ones in a row; null when nothing changed.
     */
    fun `fullScan`(`wollet`: Wollet): Update?
    
    /**
     * As fullScan, scanning at least up to `index` on each chain.
     */
    fun `fullScanToIndex`(`wollet`: Wollet, `index`: kotlin.UInt): Update?
    
    /**
     * The header of the last block.
     */
    fun `tip`(): BlockHeader
    
    /**
     * Empty companion object, kept so extension functions can target EsploraClientInterface.
     */
    companion object
}
