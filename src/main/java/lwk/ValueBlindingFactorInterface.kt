/*
 * Declares the contract ValueBlindingFactor implements, exposing its value as bytes.
 */
package lwk

public interface ValueBlindingFactorInterface {
    
    fun `toBytes`(): ByteArray
    
    companion object
}
