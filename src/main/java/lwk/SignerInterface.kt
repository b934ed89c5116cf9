package lwk

/**
 * A software signer
 */
public interface SignerInterface {
    /**
     * Get the xpub of the amp0 account id
     */
    public fun amp0AccountXpub(account: UInt): String

    /**
     * Sign an AMP0 login request
     */
    public fun amp0SignChallenge(challenge: String): String

    /**
     * Get the AMP0 signer data to login
     */
    public fun amp0SignerData(): Amp0SignerData

    /**
     * Derive a BIP85 mnemonic
     */
    public fun deriveBip85Mnemonic(index: UInt, wordCount: UInt): Mnemonic

    /**
     * Get the signer bip32 fingerprint
     */
    public fun fingerprint(): String

    /**
     * Get the signer default extended public key given bip
     */
    public fun keyoriginXpub(bip: Bip): String

    /**
     * Get the mnemonic
     */
    public fun mnemonic(): Mnemonic

    /**
     * Sign the given [`Pset`] returning the signed one
     */
    public fun sign(pset: Pset): Pset

    /**
     * Get a single sig descriptor with this signer
     */
    public fun singlesigDesc(scriptVariant: Singlesig, blindingVariant: DescriptorBlindingKey): WolletDescriptor

    /**
     * Get a single sig slip77 descriptor with this signer
     */
    public fun wpkhSlip77Descriptor(): WolletDescriptor

    /**
     * The empty companion lets callers attach static-style extension functions.
     */
    public companion object
}
