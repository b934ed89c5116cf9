/*
 * Declares two signature queries, each returning a map from string to string.
 */
package lwk

interface PsetSignaturesInterface {
    
    fun `hasSignature`(): Map<String, String>
    
    fun `missingSignature`(): Map<String, String>
    
    companion object
}
