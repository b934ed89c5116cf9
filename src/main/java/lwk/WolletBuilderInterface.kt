/*
 * Contract for a builder: both setters return Unit, so calls aren't chained, and only build yields
 * a Wollet.
 */
package lwk

public interface WolletBuilderInterface {
    
    /**
     * Build the `Wollet`
     */
    @Throws(LwkException::class)
    fun `build`(): Wollet
    
    fun `withLegacyFsStore`(`datadir`: kotlin.String)
    
    /**
     * The threshold may be null.
     */
    fun `withMergeThreshold`(`mergeThreshold`: kotlin.UInt?)
    
    companion object
}
