package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock

/**
 * An ISO 4217 currency, from the table of codes the library knows.
 */
open class CurrencyCode: Disposable {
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
     * An unknown code is raised as LwkException by LwkExceptionErrorHandler.
     */
    constructor(`alpha3`: kotlin.String)
    : this(
        uniffiRustCallWithError(LwkExceptionErrorHandler) { status -> UniffiLib.uniffi_lwk_fn_constructor_currencycode_new(
            FfiConverterString.lower(`alpha3`),status) }!!)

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
                    UniffiLib.uniffi_lwk_fn_free_currencycode(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_currencycode(pointer!!, status)
        }!!
    }

    /**
     * The three-letter code, e.g. "EUR".
     */
    fun `alpha3`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_currencycode_alpha3(
                        it,
                         status
                    )
                }
            }
        )
    }

    /**
     * The number of digits after the decimal point of the minor unit (2 for cents, 0 for JPY).
     */
    fun `exp`(): kotlin.UByte {
        return FfiConverterUByte.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_currencycode_exp(
                        it,
                         status
                    )
                }
            }
        )
    }

    fun `name`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_currencycode_name(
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
                    UniffiLib.uniffi_lwk_fn_method_currencycode_uniffi_trait_display(
                        it,
                         status
                    )
                }
            }
        )
    }

    /**
     * Decided on the native side; any value that is not a CurrencyCode is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyCode) return false
        return FfiConverterBoolean.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_eq(
                        it,
                        FfiConverterTypeCurrencyCode.lower(other),
                         status
                    )
                }
            }
        )
    }

    companion object
}
