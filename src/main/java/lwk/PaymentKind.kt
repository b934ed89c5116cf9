/*
 * Serializable tag naming the nine payment forms that PaymentInterface reports through kind.
 */
package lwk

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentKind {
    
    BITCOIN_ADDRESS,
    LIQUID_ADDRESS,
    LIGHTNING_INVOICE,
    LIGHTNING_OFFER,
    LN_URL,
    BIP353,
    BIP21,
    BIP321,
    LIQUID_BIP21;
    companion object
}
