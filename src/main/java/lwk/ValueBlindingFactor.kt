package lwk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

public open class ValueBlindingFactor: Disposable, ValueBlindingFactorInterface
 {
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy releases. Each callWithPointer
    // adds one while it runs, and whoever brings the count to 0 calls clean.
    private val callCounter: AtomicLong = AtomicLong(1)

    private val lock = ReentrantLock()

    private fun <T> synchronized(block: () -> T) : T {
        lock.withLock {
            return block()
        }
    }

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object without a Rust pointer.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer does nothing for a null pointer, and any method going through
        // callWithPointer fails at pointer!! in uniffiClonePointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still running, the count stays above 0 here and the last call's
                // finally frees the object instead.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // destroy is already single-shot through compareAndSet; the lock additionally serializes
        // concurrent close calls.
        this.synchronized {
            this.destroy()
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
            // Refuse rather than let c + 1 wrap past Long.MAX_VALUE, which would defeat the zero
            // check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone of the pointer, not the stored one.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object behind the pointer, if there is one.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_valueblindingfactor(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_valueblindingfactor(pointer!!, status)
        }
    }

    override fun toBytes(): ByteArray =
        callWithPointer {
    FfiConverterByteArray.lift(
                    uniffiRustCall() { status -> 
            UniffiLib.uniffi_lwk_fn_method_valueblindingfactor_to_bytes(it, status)
        })
    }
            

    override fun toString(): String =
        callWithPointer {
    FfiConverterString.lift(
                    uniffiRustCall() { status -> 
            UniffiLib.uniffi_lwk_fn_method_valueblindingfactor_uniffi_trait_display(it, status)
        })
    }
            

    

    
    public companion object {
        
        /**
         * fromBytes and fromString can raise errors through LwkExceptionErrorHandler; zero takes
         * no input and uses the plain call.
         */
        fun `fromBytes`(`bytes`: ByteArray): ValueBlindingFactor =
            FfiConverterTypeValueBlindingFactor.lift(uniffiRustCallWithError(LwkExceptionErrorHandler) { status -> 
                UniffiLib.uniffi_lwk_fn_constructor_valueblindingfactor_from_bytes(
                    FfiConverterByteArray.lower(`bytes`), status)
            })
        
        fun `fromString`(`s`: kotlin.String): ValueBlindingFactor =
            FfiConverterTypeValueBlindingFactor.lift(uniffiRustCallWithError(LwkExceptionErrorHandler) { status -> 
                UniffiLib.uniffi_lwk_fn_constructor_valueblindingfactor_from_string(
                    FfiConverterString.lower(`s`), status)
            })
        
        fun `zero`(): ValueBlindingFactor =
            FfiConverterTypeValueBlindingFactor.lift(uniffiRustCall() { status -> 
                UniffiLib.uniffi_lwk_fn_constructor_valueblindingfactor_zero( status)
            })
        

    }
    

}
