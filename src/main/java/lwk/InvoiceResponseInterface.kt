/*
 * Declares the calls on an invoice swap response: its invoice, fees, transaction ids, advancing
 * its state and its serialized form.
 */
package lwk

interface InvoiceResponseInterface {

    fun `advance`(): PaymentState

    fun `bolt11Invoice`(): Bolt11Invoice

    fun `boltzFee`(): kotlin.ULong?

    fun `claimTxid`(): kotlin.String?

    fun `completePay`(): kotlin.Boolean

    fun `fee`(): kotlin.ULong?

    fun `lockupTxid`(): kotlin.String?

    fun `serialize`(): kotlin.String

    fun `swapId`(): kotlin.String

    companion object
}
