package lwk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The data related to a Lightning invoice needed for a LBTC -> BTC swap
 */
open class InvoiceResponse : Disposable, InvoiceResponseInterface {
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // If destroy() is never called, the cleaner runs the destroyer once this object becomes
        // unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // A null pointer makes the destroyer do nothing. Any method call still fails at
        // uniffiClonePointer().
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * @suppress
     */
    val pointer: Pointer?

    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable

    /**
     * 0 while live and 1 once destroy() has run, so the compareAndSet lets only the first
     * destroy() drop the initial count.
     */
    private val wasDestroyed = AtomicInteger(0)

    /**
     * Starts at 1 for the object's own reference, which destroy() releases. Each call in progress
     * adds one more, and the native pointer is freed only when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    private val lock = ReentrantLock()

    private fun <T> synchronized_(block: () -> T): T {
        lock.withLock {
            return block()
        }
    }
    
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(0, 1)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only when no call is in flight. Otherwise the last finishing
                // callWithPointer frees the pointer.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // The lock serialises close() calls. destroy() is still safe to call directly because of
        // its own compareAndSet.
        synchronized_ {
            destroy()
        }
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the pointer is already freed. Incrementing from zero would bring a freed
            // object back into use, so the call is refused instead.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses the call rather than let the count wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone from uniffiClonePointer(), not the held pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran while this call was in flight, the last call to finish here
                // frees the pointer.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // A null pointer belongs to a fake object and has nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_invoiceresponse(ptr, status)
                }
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiClonePointer(): Pointer {
        // Throws NullPointerException on an object built with NoPointer.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_invoiceresponse(pointer!!, status)
        }
    }

    /**
     * Advance the state of the swap by one step
     *
     * Call it repeatedly until there is an error or [PaymentState.Continue], each time
     * inspect the next step returned and take the appropriate action.
     */
    override fun advance(): PaymentState =
        callWithPointer {
            // Native errors are thrown through LwkExceptionErrorHandler before lift runs. The
            // finally block in callWithPointer still releases the call count.
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_advance(it,
                    status
                )
            }
        }.let {
            FfiConverterTypePaymentState.lift(it)
        }
    
    /**
     * Get the Bolt11Invoice object
     */
    override fun bolt11Invoice(): Bolt11Invoice =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_bolt11_invoice(it,
                    status
                )
            }
        }.let {
            FfiConverterTypeBolt11Invoice.lift(it)
        }
    
    /**
     * Get the fee retrieved from the API
     */
    override fun boltzFee(): kotlin.ULong? =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_boltz_fee(it,
                    status
                )
            }
        }.let {
            FfiConverterOptionalULong.lift(it)
        }
    
    /**
     * Get the client claim transaction txid (available only after making the payment)
     */
    override fun claimTxid(): kotlin.String? =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_claim_txid(it,
                    status
                )
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    
    /**
     * Wait for invoice completion
     */
    override fun completePay(): kotlin.Boolean =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_complete_pay(it,
                    status
                )
            }
        }.let {
            FfiConverterBoolean.lift(it)
        }
    
    /**
     * Get the fee computed from the input invoice
     */
    override fun fee(): kotlin.ULong? =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_fee(it,
                    status
                )
            }
        }.let {
            FfiConverterOptionalULong.lift(it)
        }
    
    /**
     * Get the lockup transaction txid (available only after the Boltz server locked up funds)
     */
    override fun lockupTxid(): kotlin.String? =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_lockup_txid(it,
                    status
                )
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    
    /**
     * Get the serialization of the [`InvoiceResponse`] data needed to restart a swap
     */
    override fun serialize(): kotlin.String =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_serialize(it,
                    status
                )
            }
        }.let {
            FfiConverterString.lift(it)
        }
    
    /**
     * Get the swap identifier of this invoice
     */
    override fun swapId(): kotlin.String =
        callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_invoiceresponse_swap_id(it,
                    status
                )
            }
        }.let {
            FfiConverterString.lift(it)
        }
    
    
    companion object {
    }
    
}
