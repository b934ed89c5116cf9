package lwk

/**
 * A builder for the BoltzSession struct that allows setting the parameters of the session.
 *
 * @property `network` The Liquid [`Network`] to use.
 * @property `client` The client used to reach Boltz.
 * @property `timeout` The timeout to complete a single swap.
 * @property `mnemonic` The mnemonic to use for the session.
 * @property `logging` The log level to use.
 * @property polling: Whether swap status is fetched by polling.
 * @property timeoutAdvance: Advance of the expiry check.
 * @property nextIndexToUse: The next index to use when deriving keypairs.
 * @property referralId: Referral ID to include in API requests.
 * @property bitcoinElectrumClientUrl: to access boltz lockup addresses
 * @property randomPreimages: If true, use a random preimage for each swap.
 * @property store `ForeignStore` implementation
 *
 */
data class BoltzSessionBuilder(
    var network: Network,
    var client: AnyClient,
    var timeout: ULong? = null,
    var mnemonic: Mnemonic? = null,
    var logging: Logging? = null,
    var polling: Boolean = false,
    var timeoutAdvance: ULong? = null,
    var nextIndexToUse: UInt? = null,
    var referralId: String? = null,
    var bitcoinElectrumClientUrl: String? = null,
    var randomPreimages: Boolean = false,
    var store: ForeignStoreLink? = null
) : Disposable {

    /**
     * Hands every property, nullable and primitive ones included, to Disposable.destroy in one
     * call. A property added to the constructor must also be listed here, or it is left out of
     * destroy.
     */
    override fun destroy() {
        Disposable.destroy(
            this.network,
            this.client,
            this.timeout,
            this.mnemonic,
            this.logging,
            this.polling,
            this.timeoutAdvance,
            this.nextIndexToUse,
            this.referralId,
            this.bitcoinElectrumClientUrl,
            this.randomPreimages,
            this.store
        )
    }

    /**
     * Left empty so that extension functions can be attached to BoltzSessionBuilder.Companion.
     */
    companion object
}
