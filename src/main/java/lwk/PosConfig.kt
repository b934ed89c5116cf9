package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.atomicfu.atomic

open class PosConfig: Disposable, AutoCloseable, PosConfigInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually
     * use an object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // With a null pointer, cleaning runs no native free. Any method call fails at `pointer!!`
        // in uniffiClonePointer().
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Constructs a new instance of `PosConfig`.
     */
    constructor(`descriptor`: WolletDescriptor, `currency`: CurrencyCode) :
        this(
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_lwk_fn_constructor_posconfig_new(
            FfiConverterTypeWolletDescriptor.lower(`descriptor`),FfiConverterTypeCurrencyCode.lower(`currency`),_status)
        }!!
    )

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = atomic(false)
    // Starts at 1 for the object's own reference, which destroy() drops. Each call in flight adds
    // one, and the native handle is freed only when the count reaches 0.
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized(block: () -> T): T {
        lock.withLock {
            return block()
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Concurrent close() calls on the same object run one at a time under the lock.
        synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // A count of 0 means the handle has already been freed. It must not be raised again,
            // so later calls fail instead.
            if (c == 0L) {
               throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Guards the c + 1 below. The counter would otherwise wrap and could later appear to
            // reach 0 while the handle is still in use.
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, never `pointer` itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran while this call was in flight, the count reaches 0 here, so the
                // last call to finish frees the handle.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_posconfig(ptr, status)
                }
            }
        }
    }

    // Throws on an object built with NoPointer.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_posconfig(pointer!!, status)
        }!!
    }

    
    override fun `currency`(): CurrencyCode {
            return callWithPointer {
    FfiConverterTypeCurrencyCode.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_currency(
        it, _status)
}!!
    )

    }

    }
    
    override fun `descriptor`(): WolletDescriptor {
            return callWithPointer {
    FfiConverterTypeWolletDescriptor.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_descriptor(
        it, _status)
}!!
    )

    }

    }
    
    @Throws(`LwkException`::class)override fun `encode`(): kotlin.String {
            return callWithPointer {
    FfiConverterString.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_encode(
        it, _status)
}
    )

    }

    }
    
    override fun `showDescription`(): kotlin.Boolean? {
            return callWithPointer {
    FfiConverterOptionalBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_show_description(
        it, _status)
}
    )

    }

    }
    
    override fun `showGear`(): kotlin.Boolean? {
            return callWithPointer {
    FfiConverterOptionalBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_show_gear(
        it, _status)
}
    )

    }

    }
    

    
    override fun toString(): String {
            return callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_uniffi_trait_display(
        it, _status)
}
    )

    }

    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is decided on the native side across both handles. Any non-PosConfig value is
        // unequal without a native call.
        if (other !is PosConfig) return false
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_eq(
        it,FfiConverterTypePosConfig.lower(other), _status)
}
    }
    )

    }
    

    
    companion object {
        @Throws(LwkException::class)fun `decode`(`encoded`: kotlin.String): PosConfig {
            return FfiConverterTypePosConfig.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_posconfig_decode(
        FfiConverterString.lower(`encoded`), _status)
}!!
    )

    }
        /**
         * Null for showGear or showDescription leaves that option unset. The getters then return
         * null for it.
         */
        fun `withOptions`(`descriptor`: WolletDescriptor, `currency`: CurrencyCode, `showGear`: kotlin.Boolean?, `showDescription`: kotlin.Boolean?): PosConfig {
            return FfiConverterTypePosConfig.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_posconfig_with_options(
        FfiConverterTypeWolletDescriptor.lower(`descriptor`),FfiConverterTypeCurrencyCode.lower(`currency`),FfiConverterOptionalBoolean.lower(`showGear`),FfiConverterOptionalBoolean.lower(`showDescription`), _status)
}!!
    )

    }
        
    }

}
