package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

public open class WolletBuilder: Disposable, WolletBuilderInterface {

    /**
     * Guards destroy so that the initial reference is released at most once.
     */
    private val wasDestroyed = atomic(false)
    /**
     * Starts at 1 for the object's own reference; each in-flight call adds one, and the native
     * free runs when the count reaches 0.
     */
    private val callCounter = atomic(1L)
    private val lock = ReentrantLock()

    @Suppress("UNUSED_PARAMETER")
    /**
     * Create a builder for the [WolletDescriptor] `descriptor` for `network`.
     */
    constructor(`network`: Network, `descriptor`: WolletDescriptor) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_wolletbuilder_new(
        FfiConverterTypeNetwork.lower(`network`),FfiConverterTypeWolletDescriptor.lower(`descriptor`),_status)
}!!)

    /**
     * Constructor for [WolletBuilder] that does not require a Pointer
     */
    @Suppress("UNUSED_PARAMETER")
    /** @suppress */
    constructor(noPointer: NoPointer) {
        // With no pointer, the destroyer frees nothing, and any method call fails at pointer!! in
        // uniffiClonePointer.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable
    
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    // Runs the block while holding this object's lock.
    private fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    /** @suppress */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /** @suppress */
    public override fun close() {
        // Holding the lock serializes concurrent close calls; destroy on its own does not take it.
        synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the native object has already been freed or is being freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuse the call rather than let the count wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone from uniffiClonePointer, not the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran during this call, the last call to finish frees the native
                // object.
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
                    UniffiLib.uniffi_lwk_fn_free_wolletbuilder(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.uniffi_lwk_fn_clone_wolletbuilder(pointer!!, status)
        }!!
    }

    /**
     * Build the `Wollet`
     */
    @Throws(LwkException::class) override fun `build`(): Wollet =
    FfiConverterTypeWollet.lift(
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
        UniffiLib.uniffi_lwk_fn_method_wolletbuilder_build(
                it, _status)
}!!
    }
    )

    /**
     * Returns Unit, so calls cannot be chained.
     */
    @Throws(LwkException::class) override fun `withLegacyFsStore`(`datadir`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_wolletbuilder_with_legacy_fs_store(
            it,
            FfiConverterString.lower(`datadir`),_status)
}
    }

    /**
     * A null threshold is lowered as an absent optional value.
     */
    override fun `withMergeThreshold`(`mergeThreshold`: kotlin.UInt?) =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_wolletbuilder_with_merge_threshold(
            it,
            FfiConverterOptionalUInt.lower(`mergeThreshold`),_status)
}
    }

    

    public companion object {
        
    }
    

}
