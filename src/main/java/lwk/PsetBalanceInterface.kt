package lwk

public interface PsetBalanceInterface {
    /**
     * The net change per asset for the wallet, the fee included; negative when it spends.
     */
    fun `balances`(): Map<AssetId, Long>

    fun `fee`(): kotlin.ULong

    /**
     * The outputs that go outside the wallet.
     */
    fun `recipients`(): List<Recipient>

    companion object
}
