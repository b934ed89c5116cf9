package lwk

public interface PsetInputInterface {
    /**
     * The issuance or reissuance this input carries, if any.
     */
    fun `issuance`(): Issuance?

    /**
     * The asset and token ids of the issuance, empty if the input issues nothing.
     */
    fun `issuanceIds`(): List<AssetId>

    fun `previousScriptPubkey`(): Script?

    fun `previousTxid`(): Txid

    fun `previousVout`(): kotlin.UInt

    fun `redeemScript`(): Script?

    companion object
}
