/*
 * Wraps a native client handle in a Kotlin object and forwards each operation across the native
 * boundary through JNA. Lifetime is reference-counted: callCounter holds one count for the owner
 * plus one for each call in flight. destroy drops the owner's count, and whichever decrement
 * reaches zero runs the cleaner, which frees the native object. Every method clones the pointer
 * inside callWithPointer, lowers its arguments to native form, lifts the result back, and turns
 * native errors into LwkException.
 */
package lwk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock

@OptIn(kotlin.ExperimentalStdlibApi::class)
open class EsploraClient: Disposable, EsploraClientInterface {
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering with the cleaner lets the native object be freed when the wrapper becomes
        // unreachable, even if destroy is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer gets a null pointer, so cleaning this instance frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * A value of 0 means the native object is freed. For example, two concurrent calls raise it to
     * 3, and destroy lowers it to 2. The count reaches 0 only after both calls finish, and the
     * last one to finish cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)
    private val lock = ReentrantLock()

    // Runs the block while holding the object's lock.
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
        // destroy is already idempotent through wasDestroyed; the lock only serialises concurrent
        // close calls.
        synchronized_ {
            this.destroy()
        }
    }

    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // A null pointer leaves nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_esploraclient(ptr, status)
                }
            }
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone rather than the stored pointer, so each native call works
            // on its own handle.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_esploraclient(pointer!!, status)
        }
    }

    


    
    /**
     * The native constructor returns a raw pointer that is handed to the Pointer constructor, so
     * the new object starts with count 1 and a cleaner registration. A native error is thrown as
     * LwkException before any object exists.
     */
    @Throws(LwkException::class) constructor(url: kotlin.String, network: Network) : this(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_esploraclient_new(
        FfiConverterString.lower(url),FfiConverterTypeNetwork.lower(network),_status)
}
    )

    

    
    @Throws(LwkException::class)override fun `broadcast`(`tx`: Transaction): Txid {
            // The error handler raises any native failure inside callWithPointer, so the counter
            // is still decremented before the exception leaves.
            return FfiConverterTypeTxid.lift(callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_esploraclient_broadcast(
        it, FfiConverterTypeTransaction.lower(`tx`),_status)
}
    })
    }
    
    /**
     * The optional converter means the result can be null.
     */
    @Throws(LwkException::class)override fun `fullScan`(`wollet`: Wollet): Update? {
            return FfiConverterOptionalTypeUpdate.lift(callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_esploraclient_full_scan(
        it, FfiConverterTypeWollet.lower(`wollet`),_status)
}
    })
    }
    
    @Throws(LwkException::class)override fun `fullScanToIndex`(`wollet`: Wollet, `index`: kotlin.UInt): Update? {
            // The index crosses the boundary as an unsigned 32-bit value.
            return FfiConverterOptionalTypeUpdate.lift(callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_esploraclient_full_scan_to_index(
        it, FfiConverterTypeWollet.lower(`wollet`),
        FfiConverterUInt.lower(`index`),_status)
}
    })
    }
    
    @Throws(LwkException::class)override fun `tip`(): BlockHeader {
            // No arguments besides the cloned handle are passed.
            return FfiConverterTypeBlockHeader.lift(callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_esploraclient_tip(
        it, _status)
}
    })
    }
    

    
    companion object {
        
        
    /**
     * Companion constructors have no existing handle to borrow, so they skip callWithPointer and
     * lift the returned pointer straight into a new wrapper.
     */
    @Throws(LwkException::class)fun `fromBuilder`(`builder`: EsploraClientBuilder): EsploraClient {
            return FfiConverterTypeEsploraClient.lift(uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_esploraclient_from_builder(
        FfiConverterTypeEsploraClientBuilder.lower(`builder`),_status)
})
    }
        
    @Throws(LwkException::class)fun `newWaterfalls`(`url`: kotlin.String, `network`: Network): EsploraClient {
            // This takes the same url and network arguments as the primary constructor but calls a
            // different native constructor.
            return FfiConverterTypeEsploraClient.lift(uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_esploraclient_new_waterfalls(
        FfiConverterString.lower(`url`),FfiConverterTypeNetwork.lower(`network`),_status)
})
    }
        
    }
    
}
