package lwk

public interface IssuanceInterface {
    fun `asset`(): AssetId?

    fun `assetSatoshi`(): kotlin.ULong?

    fun `isConfidential`(): Boolean

    fun `isIssuance`(): Boolean

    fun `isNull`(): Boolean

    fun `isReissuance`(): Boolean

    fun `prevTxid`(): Txid?

    fun `prevVout`(): kotlin.UInt?

    fun `token`(): AssetId?

    fun `tokenSatoshi`(): kotlin.ULong?

    companion object
}
