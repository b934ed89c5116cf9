package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock

/**
 * An address on the Bitcoin chain (segwit or base58), as used by swaps and BIP21 URIs.
 */
open class BitcoinAddress: Disposable {
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    /**
     * Parse failures are raised as LwkException by LwkExceptionErrorHandler.
     */
    constructor(`s`: kotlin.String)
    : this(
        uniffiRustCallWithError(LwkExceptionErrorHandler) { status -> UniffiLib.uniffi_lwk_fn_constructor_bitcoinaddress_new(
            FfiConverterString.lower(`s`),status) }!!)

    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = kotlinx.atomicfu.atomic(false)
    // Starts at 1 for the wrapper's own reference; each running call adds one.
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
                    UniffiLib.uniffi_lwk_fn_free_bitcoinaddress(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_bitcoinaddress(pointer!!, status)
        }!!
    }

    /**
     * Whether the address is for Bitcoin mainnet.
     */
    fun `isMainnet`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_bitcoinaddress_is_mainnet(
                        it,
                         status
                    )
                }
            }
        )
    }

    /**
     * Returns the native display text rather than the default Kotlin object string.
     */
    override fun `toString`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_bitcoinaddress_uniffi_trait_display(
                        it,
                         status
                    )
                }
            }
        )
    }

    companion object
}
