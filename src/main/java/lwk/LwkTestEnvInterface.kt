/*
 * Declares a test environment's contract: the URLs of its Electrum, Esplora and Waterfalls
 * services, chain height and genesis queries, block generation, asset issuance, and sends to
 * addresses.
 */
package lwk

interface LwkTestEnvInterface {
    
    fun `electrumUrl`(): kotlin.String
    
    fun `esploraUrl`(): kotlin.String
    
    fun `generate`(`blocks`: kotlin.UInt)
    
    fun `genesisBlockHash`(): kotlin.String
    
    fun `getNewAddress`(): Address
    
    fun `height`(): kotlin.ULong
    
    fun `issueAsset`(`satoshi`: kotlin.ULong): kotlin.String
    
    fun `sendToAddress`(`address`: Address, `satoshi`: kotlin.ULong, `asset`: kotlin.String?): Txid
    
    fun `waterfallsUrl`(): kotlin.String
    
    companion object
}
