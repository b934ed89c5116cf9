/*
 * Declares a transaction builder's operations. Every configuration method returns Unit, so a
 * caller makes them one after another on the same builder instead of chaining them. The two
 * finishing methods each take the Wollet to build against: finish produces a Pset and
 * finishForAmp0 an Amp0Pset.
 */
package lwk

/**
 * The builder's setters change its state in place; finish and finishForAmp0 build from it.
 */
public interface TxBuilderInterface {
    
    fun `addBurn`(`satoshi`: kotlin.ULong, `asset`: String)
    
    fun `addExplicitRecipient`(`address`: Address, `satoshi`: kotlin.ULong, `asset`: String)
    
    fun `addExternalUtxos`(`utxos`: List<ExternalUtxo>)
    
    fun `addInputRangeproofs`(`addRangeproofs`: kotlin.Boolean)
    
    fun `addLbtcRecipient`(`address`: Address, `satoshi`: kotlin.ULong)
    
    fun `addRecipient`(`address`: Address, `satoshi`: kotlin.ULong, `asset`: String)
    
    fun `drainLbtcTo`(`address`: Address)
    
    fun `drainLbtcWallet`()
    
    /**
     * Satoshi per 1000 virtual bytes; null means the default.
     */
    fun `feeRate`(`rate`: kotlin.Float?)
    
    fun `finish`(`wollet`: Wollet): Pset
    
    fun `finishForAmp0`(`wollet`: Wollet): Amp0Pset
    
    /**
     * The asset and its token get separate satoshi amounts, and each receiver, like the contract,
     * may be null.
     */
    fun `issueAsset`(`assetSats`: kotlin.ULong, `assetReceiver`: Address?, `tokenSats`: kotlin.ULong, `tokenReceiver`: Address?, `contract`: Contract?)
    
    fun `liquidexMake`(`utxo`: OutPoint, `address`: Address, `amount`: kotlin.ULong, `asset`: String)
    
    /**
     * Takes a whole list of already validated proposals, while liquidexMake works from a single
     * OutPoint.
     */
    fun `liquidexTake`(`proposals`: List<ValidatedLiquidexProposal>)
    
    fun `reissueAsset`(`assetToReissue`: String, `satoshiToReissue`: kotlin.ULong, `assetReceiver`: Address?, `issuanceTx`: Transaction?)
    
    fun `setWalletUtxos`(`utxos`: List<OutPoint>)
    
    companion object
}
