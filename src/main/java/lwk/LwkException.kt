/*
 * Defines the errors that the library's wrapped calls throw. It is a sealed hierarchy whose
 * variants carry typed fields and rebuild their message from those fields as comma-separated
 * name=value pairs.
 */
package lwk

/**
 * Being sealed, a when over LwkException can be exhaustive without an else branch.
 */
sealed class LwkException : kotlin.Exception() {

    class BoltzBackendHttpException(
        val status: kotlin.UShort,
        val error: kotlin.String?,
    ) : LwkException() {
        /**
         * String concatenation turns a null error into the text null, e.g. status=404, error=null.
         */
        override val message: kotlin.String
            get() = "status=" + status + ", " + "error=" + error
    }

    class Generic(
        val msg: kotlin.String,
    ) : LwkException() {
        override val message: kotlin.String
            get() = "msg=" + msg
    }

    class MagicRoutingHint(
        val address: kotlin.String,
        val amount: kotlin.ULong,
        val uri: kotlin.String,
    ) : LwkException() {
        override val message: kotlin.String
            get() = "address=" + address + ", " + "amount=" + amount + ", " + "uri=" + uri
    }

    class NoBoltzUpdate : LwkException() {
        /**
         * Variants without fields return an empty message rather than null.
         */
        override val message: kotlin.String
            get() = ""
    }

    class ObjectConsumed : LwkException() {
        override val message: kotlin.String
            get() = ""
    }

    class PoisonException(
        val msg: kotlin.String,
    ) : LwkException() {
        override val message: kotlin.String
            get() = "msg=" + msg
    }

    class SwapExpired(
        val swapId: kotlin.String,
        val status: kotlin.String,
    ) : LwkException() {
        override val message: kotlin.String
            get() = "swapId=" + swapId + ", " + "status=" + status
    }
}
