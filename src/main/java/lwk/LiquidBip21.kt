/*
 * Bundles an address, an asset string and an optional satoshi amount, all mutable.
 */
package lwk

data class LiquidBip21 (
    var `address`: Address, 
    var `asset`: kotlin.String, 
    var `satoshi`: kotlin.ULong?
) : Disposable {
    
    override fun destroy() {
        // Passes all three fields, including the nullable satoshi, to Disposable.destroy together.
        Disposable.destroy(
            this.`address`,
            this.`asset`,
            this.`satoshi`
        )
    }
    
    companion object
}
