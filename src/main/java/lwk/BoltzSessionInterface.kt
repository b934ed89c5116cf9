package lwk

/**
 * Session for creating, tracking and restoring Boltz swaps.
 */
interface BoltzSessionInterface {
    
    /**
     * Starts a quote for the given send amount.
     */
    
    fun quote(sendAmount: ULong): QuoteBuilder
    
    /**
     * Starts a quote for the given receive amount.
     */
    
    fun quoteReceive(receiveAmount: ULong): QuoteBuilder
    
    fun getSwapData(swapId: String): String
    
    fun refreshSwapInfo()
    
    fun completedSwapIds(): List<String>
    
    fun pendingSwapIds(): List<String>
    
    fun removeSwap(swapId: String)
    
    fun fetchSwapsInfo(): String
    
    fun swapRestore(): SwapList
    
    fun restoreLockup(data: String): LockupResponse
    
    fun restorePreparePay(data: String): PreparePayResponse
    
    fun restoreInvoice(data: String): InvoiceResponse
    
    fun rescueFile(): String

    /**
     * The address types fix the direction here: the claim is on Liquid (Address) and the refund on
     * Bitcoin (BitcoinAddress). restorableLbtcToBtcSwaps swaps the two types.
     */
    fun restorableBtcToLbtcSwaps(
        swapList: SwapList,
        claimAddress: Address,
        refundAddress: BitcoinAddress
    ): List<String>

    fun restorableLbtcToBtcSwaps(
        swapList: SwapList,
        claimAddress: BitcoinAddress,
        refundAddress: Address
    ): List<String>

    /**
     * Reverse swaps take only a claim address, while submarine swaps below take only a refund
     * address.
     */
    fun restorableReverseSwaps(swapList: SwapList, claimAddress: Address): List<String>
    
    fun restorableSubmarineSwaps(swapList: SwapList, refundAddress: Address): List<String>
    
    fun invoice(
        amount: ULong,
        description: String?,
        claimAddress: Address,
        webhook: WebHook?
    ): InvoiceResponse
    
    /**
     * The refund goes to a Bitcoin address and the claim to a Liquid one. In lbtcToBtc the two
     * address types are reversed, so mixing them up fails to compile.
     */
    fun btcToLbtc(
        amount: ULong,
        refundAddress: BitcoinAddress,
        claimAddress: Address,
        webhook: WebHook?
    ): LockupResponse
    
    fun lbtcToBtc(
        amount: ULong,
        refundAddress: Address,
        claimAddress: BitcoinAddress,
        webhook: WebHook?
    ): LockupResponse
    
    fun preparePay(
        lightningPayment: LightningPayment,
        refundAddress: Address,
        webhook: WebHook?
    ): PreparePayResponse

    /**
     * Get the next derivation index that will be used for swap operations.
     */
    fun nextIndexToUse(): UInt

    /**
     * Set the next derivation index that will be used for swap operations.
     */
    fun setNextIndexToUse(nextIndexToUse: UInt)
    
    /**
     * Left empty so that extension functions can be attached to BoltzSessionInterface.Companion.
     */
    companion object
}
