/*
 * Contract that Txid implements, letting callers read its bytes.
 */
package lwk

interface TxidInterface {
    
    fun `bytes`(): kotlin.ByteArray
    
    companion object
}
