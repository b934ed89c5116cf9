package lwk

/**
 * A swap quote: what is sent and received, the fees taken, and the pair's limits, all in satoshi.
 */
data class Quote(
    var `sendAmount`: kotlin.ULong,
    var `receiveAmount`: kotlin.ULong,
    var `networkFee`: kotlin.ULong,
    var `boltzFee`: kotlin.ULong,
    var `min`: kotlin.ULong,
    var `max`: kotlin.ULong
) {
    companion object
}
