/*
 * Declares the transaction id and output index accessors that OutPoint implements.
 */
package lwk

interface OutPointInterface {
    
    @Throws(LwkException::class)
    fun `txid`(): Txid
    
    fun `vout`(): kotlin.UInt
    
    companion object
}
