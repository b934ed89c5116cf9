package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class LightningPayment :
    Disposable, LightningPaymentInterface {

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = kotlinx.atomicfu.atomic(false)
    /**
     * Starts at 1 for the object's own reference. destroy drops that reference, each running call
     * adds one, and the native object is freed when the count reaches 0.
     */
    private val callCounter: kotlinx.atomicfu.AtomicLong = kotlinx.atomicfu.atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized(block: () -> T): T =
        lock.withLock { block() }

 constructor(s: kotlin.String) :
        this(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
        UniffiLib.uniffi_lwk_fn_constructor_lightningpayment_new(
            FfiConverterString.lower(s),_status)
})
    constructor(pointer: Pointer) {
        this.pointer = pointer
            this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Only used for tests. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * backing Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer does nothing for a null pointer, so cleaning this object frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still in flight, the count stays above 0 and that call's finally
                // block does the freeing instead.
                this.cleanable.clean()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun close() {
        // destroy already runs only once through wasDestroyed; the lock only serialises concurrent
        // close callers.
        synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
            
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the native object is already freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuse here rather than let the count wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh pointer from uniffiClonePointer, not the stored one.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            val c = this.callCounter.decrementAndGet()
            if (c == 0L) {
                this.cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_lightningpayment(ptr, status)
                }
            }
        }
    }

    
    fun uniffiClonePointer(): Pointer {
        // Throws on an object built with NoPointer, because pointer is null there.
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_clone_lightningpayment(pointer!!, status)
}!!
    }

    

    override fun `bolt11Invoice`() : Bolt11Invoice? {
            return FfiConverterOptionalTypeBolt11Invoice.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lightningpayment_bolt11_invoice(
        it, _status)
}
    }
    )
    }
    
    

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @OptIn(ExperimentalStdlibApi::class)
    companion object {

        fun `fromBolt11Invoice`(`invoice`: Bolt11Invoice): LightningPayment {
            return FfiConverterTypeLightningPayment.lift((
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_lightningpayment_from_bolt11_invoice(FfiConverterTypeBolt11Invoice.lower(`invoice`),_status)
}
    )!!)
        }
    }
}
