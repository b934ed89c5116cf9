package lwk

public interface PsetOutputInterface {
    /**
     * The value, null if it is blinded.
     */
    fun `amount`(): kotlin.ULong?

    fun `asset`(): AssetId?

    fun `blinderIndex`(): kotlin.UInt?

    fun `scriptPubkey`(): Script

    companion object
}
