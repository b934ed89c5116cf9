package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.atomicfu.atomic

/**
 * BOLT11 invoice whose parsed fields are read from the native library.
 */
open class Bolt11Invoice: Disposable, Bolt11InvoiceInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Creates an object without a native peer. Any call that needs the pointer
     * will fail, as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer holds null, so cleaning frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = atomic(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() releases. Each in-flight call
     * adds one, so the native object is freed only when both destroy() has run and the last call
     * has finished.
     */
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized(block: () -> T): T {
        lock.withLock {
            return block()
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight. Otherwise the finally block in
                // callWithPointer frees the object.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // destroy() already runs at most once through compareAndSet. The lock only serializes
        // close() calls.
        synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses the call rather than let the counter wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiClonePointer, not the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during this call, the native object is freed here, by the last
                // caller.
                cleanable.clean()
            }
        }
    }

    // Frees the native object behind the pointer when cleaned.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_bolt11invoice(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_bolt11invoice(pointer!!, status)
        }
    }


/**
 * Parsing errors are raised through LwkExceptionErrorHandler, so no object exists when `s` is
 * rejected.
 */
constructor(`s`: kotlin.String) :
    this(
        uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
        UniffiLib.uniffi_lwk_fn_constructor_bolt11invoice_new(
            FfiConverterString.lower(`s`),status)
})

    
    override fun amountMilliSatoshis(): kotlin.ULong? =
        callWithPointer {
    FfiConverterOptionalULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_amount_milli_satoshis(it, _status)
}
    )
    }
    
    override fun expiryTime(): kotlin.ULong =
        callWithPointer {
    FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_expiry_time(it, _status)
}
    )
    }
    
    override fun invoiceDescription(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_invoice_description(it, _status)
}
    )
    }
    
    override fun minFinalCltvExpiryDelta(): kotlin.ULong =
        callWithPointer {
    FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_min_final_cltv_expiry_delta(it, _status)
}
    )
    }
    
    override fun network(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_network(it, _status)
}
    )
    }
    
    override fun payeePubKey(): kotlin.String? =
        callWithPointer {
    FfiConverterOptionalString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_payee_pub_key(it, _status)
}
    )
    }
    
    override fun paymentHash(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_payment_hash(it, _status)
}
    )
    }
    
    override fun paymentSecret(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_payment_secret(it, _status)
}
    )
    }
    
    override fun timestamp(): kotlin.ULong =
        callWithPointer {
    FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_timestamp(it, _status)
}
    )
    }
    
    /**
     * Unlike most toString() overrides, this throws IllegalStateException once the object has been
     * destroyed.
     */
    override fun toString(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bolt11invoice_uniffi_trait_display(it, _status)
}
    )
    }

    companion object
}
