package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

/**
 * The header of a block, as a client reads it from the chain.
 */
open class BlockHeader : Disposable {
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = atomic(false)
    /**
     * Starts at 1 for the wrapper's own reference, which destroy() drops. Each call in progress
     * adds one, so the native object is freed only when the count reaches 0.
     */
    private val callCounter: kotlinx.atomicfu.AtomicLong = atomic(1L)

    private val lock = ReentrantLock()

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    // Creates a wrapper without a native object; nothing is freed when it is cleaned.
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    private fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees now only if no call is in flight; otherwise the last finishing call does
                // it.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Repeat or concurrent close() calls still free at most once, because destroy() acts only
        // on its first call.
        synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the native object was already freed, so the count must never be raised
            // again from here.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses the call rather than wrapping the counter past Long.MAX_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call gets its own clone of the native handle, taken while the counter is held
            // above zero.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the native object, if there is one, when the wrapper is cleaned.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_blockheader(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // A wrapper made with NoPointer has a null pointer, so this throws NullPointerException.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_blockheader(pointer!!, status)
        }!!
    }


    // Block hash in hex.
    fun `blockHash`(): String =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_method_blockheader_block_hash(it,  status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    

    fun `height`(): UInt =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_method_blockheader_height(it,  status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }
    

    fun `merkleRoot`(): String =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_method_blockheader_merkle_root(it,  status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    

    // Hash of the block before this one, in hex.
    fun `prevBlockhash`(): String =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_method_blockheader_prev_blockhash(it,  status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    

    // Block time in seconds since the epoch.
    fun `time`(): UInt =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_method_blockheader_time(it,  status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }
    

    fun `version`(): UInt =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_lwk_fn_method_blockheader_version(it,  status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }
    

    companion object
    
}
