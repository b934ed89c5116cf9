package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

open class OutPoint:
    Disposable,
    AutoCloseable,
    OutPointInterface
{

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = atomic(false)
    // Starts at 1 for the object's own reference, and each in-flight call adds one. The pointer is
    // freed when the count reaches 0.
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // If close() is never called, the cleaner frees the Rust object once this instance is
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
        // With a null pointer the destroyer makes no Rust call, so cleaning a fake object frees
        // nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    // Throws LwkException when the Rust side rejects the string.
    @Throws(LwkException::class) constructor(`s`: kotlin.String) :
        this(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_outpoint_new(
        FfiConverterString.lower(`s`),_status)
}!!)

    companion object {
    fun `fromParts`(`txid`: Txid, `vout`: kotlin.UInt): OutPoint {
            return FfiConverterTypeOutPoint.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_outpoint_from_parts(
        FfiConverterTypeTxid.lower(`txid`),
        FfiConverterUInt.lower(`vout`),_status)
}!!)
        }
    }

    // Runs the block while holding this object's lock.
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
                // If a call is still in flight, the count stays above zero and that call's finally
                // block frees the pointer instead.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // compareAndSet already limits destroy() to one effective call. The lock also serialises
        // concurrent close() calls.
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
            // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone, not the stored pointer. On a NoPointer instance,
            // pointer!! throws here.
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
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_outpoint(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_clone_outpoint(pointer!!, _status)
}!!
    }

    override fun `txid`(): Txid {
            return FfiConverterTypeTxid.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_outpoint_txid(it,  _status)
}!!
}
    )
    }
    

    override fun `vout`(): kotlin.UInt {
            return FfiConverterUInt.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_outpoint_vout(it,  _status)
}
}
    )
    }
    

    override fun toString(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_outpoint_uniffi_trait_display(it,  _status)
}
}
    )
    }
    

    
}
