package lwk

import kotlinx.serialization.Serializable

/**
 * Possible single sig descriptor variants, either `wpkh` or `sh(wpkh)`
 */

@Serializable
enum class Singlesig {

    WPKH,
    SH_WPKH,
}
