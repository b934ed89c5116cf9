package lwk

/**
 * A private key
 */
public interface SecretKeyInterface {
    /**
     * Return the bytes of the private key, needed to recreate the same [`SecretKey`]
     * via [`SecretKey::from_bytes`]
     */
    public fun bytes(): ByteArray

    /**
     * Sign the given pset, return a new signed pset
     */
    public fun sign(pset: Pset): Pset

    /**
     * The empty companion lets callers add static-style extension functions to this interface.
     */
    public companion object
}
