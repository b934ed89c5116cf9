package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock

/**
 * Bitcoin script
 *
 * A "script" is just a concatenation of instructions for the Bitcoin
 * Script virtual machine.
 */
open class Script: Disposable, ScriptInterface {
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
     * Bad hex is raised as LwkException by LwkExceptionErrorHandler.
     */
    constructor(`hex`: kotlin.String)
    : this(
        uniffiRustCallWithError(LwkExceptionErrorHandler) { status -> UniffiLib.uniffi_lwk_fn_constructor_script_new(
            FfiConverterString.lower(`hex`),status) }!!)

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
                    UniffiLib.uniffi_lwk_fn_free_script(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_script(pointer!!, status)
        }!!
    }

    override fun `bytes`(): kotlin.ByteArray {
        return FfiConverterByteArray.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_script_bytes(
                        it,
                         status
                    )
                }
            }
        )
    }

    override fun `isProvablyUnspendable`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_script_is_provably_unspendable(
                        it,
                         status
                    )
                }
            }
        )
    }

    override fun `jetSha256Hex`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_script_jet_sha256_hex(
                        it,
                         status
                    )
                }
            }
        )
    }

    override fun `toAsm`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_script_to_asm(
                        it,
                         status
                    )
                }
            }
        )
    }

    /**
     * The script as hex, the form the hex constructor takes.
     */
    override fun `toString`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_script_uniffi_trait_display(
                        it,
                         status
                    )
                }
            }
        )
    }

    companion object
}
