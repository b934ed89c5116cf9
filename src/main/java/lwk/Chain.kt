/*
 * Serializable enum with two values, external and internal.
 */
package lwk

import kotlinx.serialization.Serializable

@Serializable
enum class Chain {
    EXTERNAL,
    INTERNAL
}
