package lwk

public interface RecipientInterface {
    fun `address`(): Address?

    fun `asset`(): AssetId?

    fun `value`(): kotlin.ULong?

    fun `vout`(): kotlin.UInt

    companion object
}
