package lwk

import kotlinx.serialization.Serializable

/**
 * Represents an asset involved in a swap operation.
 */

@Serializable
enum class SwapAsset {

    /**
     * Bitcoin over Lightning network
     */
    LIGHTNING,
    /**
     * Bitcoin over the Bitcoin network
     */
    ONCHAIN,
    /**
     * L-BTC over the Liquid network
     */
    LIQUID,
}
