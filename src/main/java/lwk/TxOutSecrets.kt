package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock

/**
 * Wraps a native unblinded output secrets handle. Methods borrow it through callWithPointer, so the handle is
 * freed only after destroy() and all running calls finish.
 */
open class TxOutSecrets: Disposable {
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // If destroy() is never called, the cleaner frees the native handle once this wrapper
        // becomes unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer skips a null pointer, so cleaning this wrapper never calls into native
        // code.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = kotlinx.atomicfu.atomic(false)
    /**
     * Starts at 1 for the wrapper's own reference; each running call adds one. For example,
     * destroy() during a call goes 2 to 1, and the call's end goes 1 to 0 and frees.
     */
    private val callCounter: kotlinx.atomicfu.AtomicLong = kotlinx.atomicfu.atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized_(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees only at 0, so a call still in progress frees the handle itself when it
                // exits.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        synchronized_ {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the last reference is gone and the handle may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiPointerDestroyer(private val pointer: Pointer?): Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_txoutsecrets(ptr, status)
                }
            }
        }
    }

    /**
     * A wrapper built from NoPointer throws NullPointerException here.
     */
    /**
     * A wrapper built from NoPointer throws NullPointerException here.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_txoutsecrets(pointer!!, status)
        }!!
    }

    fun `asset`(): AssetId {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_asset(
                        it,
                         status
                    )
                }
            }
        )
    }
    
    /**
     * Hex, shown in reverse byte order like ids.
     */
    fun `assetBf`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_asset_bf(
                        it,
                         status
                    )
                }
            }
        )
    }
    
    fun `assetCommitment`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_asset_commitment(
                        it,
                         status
                    )
                }
            }
        )
    }
    
    /**
     * True when both blinding factors are zero
     */
    fun `isExplicit`(): Boolean {
        return FfiConverterBoolean.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_is_explicit(
                        it,
                         status
                    )
                }
            }
        )
    }
    
    fun `value`(): kotlin.ULong {
        return FfiConverterULong.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_value(
                        it,
                         status
                    )
                }
            }
        )
    }
    
    fun `valueBf`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_value_bf(
                        it,
                         status
                    )
                }
            }
        )
    }
    
    fun `valueCommitment`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_txoutsecrets_value_commitment(
                        it,
                         status
                    )
                }
            }
        )
    }
    

    
    companion object {
        
    }
    
}
