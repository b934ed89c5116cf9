package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

open class Amp0SignerData: Disposable, Amp0SignerDataInterface {
    
    val pointer: Pointer?

    internal constructor(pointer: Pointer) {
        this.pointer = pointer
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
        // A null pointer makes the destroyer do nothing when cleaned.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val cleanable: UniffiCleaner.Cleanable

    /**
    * This lock is held whenever the Rust object is closed to ensure synchronized access
    */
    private val lock = ReentrantLock()

    /**
     * Run the argument block with a synchronized lock on [lock].
     */
    private inline fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    override fun close() = synchronized {
        destroy()
    }

    override fun destroy() {
        // Only the first destroy or close drops the initial count; repeated calls do nothing. The
        // Rust object is freed now if no call is running, otherwise by the last call to finish.
        if (wasDestroyed.compareAndSet(0, 1) &&
            callCounter.decrementAndGet() == 0L) {
            cleanable.clean()
        }
    }


    //   We need to track how many times the Rust object is used so that we don't
    //   destroy it while it is currently being used by Rust code and thus
    //   causing a segfault.
    // - callWithPointer() increments the counter for the duration of the Rust
    //   call.
    // - destroy() marks it as destroyed _then_ decrements the counter and
    //   destroys it only if the counter reaches zero.

    private val wasDestroyed = atomic(0)
    /**
     * Starts at 1 for the object's own reference, which destroy releases.
     */
    private val callCounter = atomic(1L)

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Increment the call counter with a compare-and-set retry loop so the object stays alive during the call.
        do {
            val c = callCounter.value
            // Zero means the Rust object is already freed, so the count may never rise from zero
            // again.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(c, c + 1L))
        try {
            // The block gets a fresh clone, not the stored pointer.
            return block(uniffiClonePointer())
        } finally {
            // Matches the increment above.
            if (callCounter.decrementAndGet() == 0L) {
                // If destroy ran during this call, this call frees the Rust object.
                cleanable.clean()
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // Throws NullPointerException on an object built with NoPointer.
        return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.uniffi_lwk_fn_clone_amp0signerdata(pointer!!, status)
        }!!
    }
        
    /**
     * Display representation of the AMP0 signer data
     */
    override fun toString(): String {
    return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_amp0signerdata_uniffi_trait_display(
        it, _status)
}
    }
    )
    }

    companion object
    

    class UniffiPointerDestroyer(
        private val pointer: Pointer?  
    ) : Disposable {

        override fun destroy() {
            pointer?.let {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                    UniffiLib.uniffi_lwk_fn_free_amp0signerdata(it, status)
                }
            }
        }
    }
    

}
