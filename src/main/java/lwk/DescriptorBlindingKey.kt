package lwk

import kotlinx.serialization.Serializable

/**
 * The blinding key kinds of the descriptors a [Signer] makes: a SLIP77 master key, or an ELIP151
 * view key derived from the descriptor's keys.
 */

@Serializable
enum class DescriptorBlindingKey {

    SLIP77,
    ELIP151,
}
