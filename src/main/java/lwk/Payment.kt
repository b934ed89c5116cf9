package lwk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class Payment: Disposable, PaymentInterface {

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * 0 while live, 1 once destroy() has run, so that own reference is dropped at most once.
     */
    private val wasDestroyed = AtomicInteger(0)
    /**
     * Starts at 1 to stand for the object's own reference; destroy() removes that one, and each
     * call in flight adds one of its own. The Rust object is freed only when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    public constructor(pointer: Pointer) {
        this.pointer = pointer
        // If destroy() is never called, the cleaner frees the pointer once this object becomes
        // unreachable. clean() runs the destroyer at most once, whichever path triggers it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    public constructor(noPointer: NoPointer) {
        // A null pointer makes the destroyer a no-op. Any method call fails at the pointer!! check
        // when it tries to clone the handle.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Create a `Payment` from a QR code content
     */
    constructor(s: String) :
        this(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_payment_new(FfiConverterString.lower(s), _status)
}!!)
    

    /**
     * Only close() takes this lock; method calls go through the atomic counter instead.
     */
    private val lock = ReentrantLock()

    /**
     * @suppress
     */
    private fun <T> synchronized(block: () -> T): T = lock.withLock { block() }

    /**
     * @suppress
     *
     * Destroy this object
     *
     * Calling this method frees the underlying Rust object immediately. This can be used for
     * eager cleanup of large or limited-resource objects.
     *
     * Consumers should generally call [`close`][Disposable.close] or use the `.use` extension
     * method for safety instead of using this method directly.
     *
     * Multiple calls to this method are safe and have no effect.
     *
     * **WARNING:** this method is not safe to call while `close`, another `destroy` call, or
     * another method call is running concurrently.
     */
    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(0, 1)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Only reached when no call is in flight; otherwise the finishing call frees it.
                cleanable.clean()
            }
        }
    }

    /**
     * @suppress
     */ override
    public fun close() {
        // Two concurrent close() calls run one after the other. This does not guard against
        // destroy() or method calls running at the same time.
        synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means destroy() ran and no call held the pointer, so the free may
            // already have happened.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count, which would break the reach-zero
            // test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call gets a clone of the handle rather than the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during this call, the last call to finish does the free
                // instead.
                cleanable.clean()
            }
        }
    }

    // Static nested class, so the cleanup action holds no reference to the Payment itself.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // Nothing is freed for objects built from NoPointer.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_payment(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { _status ->
            UniffiLib.uniffi_lwk_fn_clone_payment(pointer!!, _status)
        }!!
    }

    
    /**
     * If a valid BIP21 URI is parseable from the QR network return it.
     */
    override fun bip21(): Bip21? = FfiConverterOptionalTypeBip21.lift(
            callWithPointer {
        // The FFI call runs inside callWithPointer so the pointer cannot be freed during it.
        // Lifting the result happens after the count is released.
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_bip21(it, _status)
}
    }
    )

    
    /**
     * If a valid BIP321 URI is parseable from the QR network return it.
     */
    override fun bip321(): Bip321? = FfiConverterOptionalTypeBip321.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_bip321(it, _status)
}
    }
    )

    
    /**
     * If a valid BIP353 URI is parseable from the QR network return it.
     */
    override fun bip353(): kotlin.String? = FfiConverterOptionalString.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_bip353(it, _status)
}
    }
    )

    
    /**
     * If QR encodes a bitcoin address, return it.
     */
    override fun bitcoinAddress(): BitcoinAddress? = FfiConverterOptionalTypeBitcoinAddress.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_bitcoin_address(it, _status)
}
    }
    )

    
    /**
     * Return the kind of payment this QR is encoding
     */
    override fun kind(): PaymentKind = FfiConverterTypePaymentKind.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_kind(it, _status)
}
    }
    )

    
    /**
     * If a valid BOLT11 invoice is parseable from the QR network return it.
     */
    override fun lightningInvoice(): Bolt11Invoice? = FfiConverterOptionalTypeBolt11Invoice.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_lightning_invoice(it, _status)
}
    }
    )

    
    /**
     * If a valid BOLT12 offer is parseable from the QR network return it.
     */
    override fun lightningOffer(): kotlin.String? = FfiConverterOptionalString.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_lightning_offer(it, _status)
}
    }
    )

    
    /**
     * If a valid BOLT11 invoice or BOLT12 offer is parseable from the QR network return it.
     */
    override fun lightningPayment(): LightningPayment? = FfiConverterOptionalTypeLightningPayment.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_lightning_payment(it, _status)
}
    }
    )

    
    /**
     * If QR encodes a liquid address, return it.
     */
    override fun liquidAddress(): Address? = FfiConverterOptionalTypeAddress.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_liquid_address(it, _status)
}
    }
    )

    
    /**
     * If a valid Liquid BIP21 URI is parseable from the QR network return it.
     */
    override fun liquidBip21(): LiquidBip21? = FfiConverterOptionalTypeLiquidBip21.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_liquid_bip21(it, _status)
}
    }
    )

    
    /**
     * If QR encodes a lnurl, return it.
     */
    override fun lnurl(): kotlin.String? = FfiConverterOptionalString.lift(
            callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_payment_lnurl(it, _status)
}
    }
    )

    

    
    companion object

}
