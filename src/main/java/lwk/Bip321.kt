package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

/**
 * A `bitcoin:` URI in the BIP 321 form, which may have no address; `Payment.bip321()` gives one.
 * Its reads mean what those of [Bip21Interface] do.
 */
public open class Bip321: Disposable {
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = atomic(false)
    private val callCounter = atomic(1L)
    private val lock = ReentrantLock()

    public constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    public constructor(noPointer: NoPointer) {
        this.pointer = null
        // A null pointer makes the destroyer do nothing, so cleaning a fake object never calls the
        // free function.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Runs the block while holding this object's lock.
     */
    private fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    /**
     * compareAndSet makes repeated destroy() calls no-ops, so the initial hold is released at most
     * once.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // destroy() is already guarded by compareAndSet; the lock also serialises it with other
        // holders of this object's lock.
        synchronized(this::destroy)
    }

    /**
     * Runs the block with a cloned pointer while keeping the object alive,
     * so that the pointer cannot be freed concurrently.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The count starts at 1 for the object's own hold, which destroy() releases, and each
            // call in flight adds one more. Whichever release brings it to zero frees the Rust
            // object, so a call running during destroy() still finishes.
            val c = this.callCounter.value
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuse to increment at Long.MAX_VALUE, where c + 1 would wrap negative and break the
            // zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiClonePointer() rather than the stored
            // pointer. On a NoPointer instance this throws at the !! before any Rust call.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement aways matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_bip321(pointer, status)
                }
            }
        }
    }

    public fun `uniffiClonePointer`(): Pointer {
        return uniffiRustCall() { _status ->
            UniffiLib.uniffi_lwk_fn_clone_bip321(pointer!!, _status)
        }
    }

    fun `amount`(): kotlin.ULong?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_amount(it, _status)
}
}.let {
    FfiConverterOptionalULong.lift(it)
}
    

    fun `asStr`(): kotlin.String  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_as_str(it, _status)
}
}.let {
    FfiConverterString.lift(it)
}
    

    fun `label`(): kotlin.String?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_label(it, _status)
}
}.let {
    FfiConverterOptionalString.lift(it)
}
    

    fun `lightning`(): Bolt11Invoice?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_lightning(it, _status)
}
}.let {
    FfiConverterOptionalTypeBolt11Invoice.lift(it)
}
    

    fun `message`(): kotlin.String?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_message(it, _status)
}
}.let {
    FfiConverterOptionalString.lift(it)
}
    

    fun `offer`(): kotlin.String?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_offer(it, _status)
}
}.let {
    FfiConverterOptionalString.lift(it)
}
    

    fun `payjoin`(): kotlin.String?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_payjoin(it, _status)
}
}.let {
    FfiConverterOptionalString.lift(it)
}
    

    fun `payjoinOutputSubstitution`(): kotlin.Boolean  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_payjoin_output_substitution(it, _status)
}
}.let {
    FfiConverterBoolean.lift(it)
}
    

    fun `silentPaymentAddress`(): kotlin.String?  =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_bip321_silent_payment_address(it, _status)
}
}.let {
    FfiConverterOptionalString.lift(it)
}
    

    companion object
}
