/*
 * Serializable with kotlinx.serialization, so each entry is encoded by its name by default.
 */
package lwk

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentState {
    
    CONTINUE,
    SUCCESS,
    FAILED;
    companion object
}
