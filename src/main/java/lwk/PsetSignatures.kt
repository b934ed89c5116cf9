package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

open class PsetSignatures : Disposable, PsetSignaturesInterface {
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
    * This constructor can be used to instantiate a fake object that holds no native pointer.
    * @param noPointer Placeholder value so we can have a constructor separate from the default empty one that may be
    *  implemented for classes extending [Disposable].
    *
    * Warning:
    * Methods of an object created by this constructor *must not* be called, since they need a [Pointer].
    */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable
    private val lock = ReentrantLock()

    private fun<T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    override fun destroy() {
        // The flag makes repeated destroy calls drop the owner's reference only once. If calls are
        // still running, the last of them frees the object instead.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean()
        }
    }

    override fun close() {
        this.synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.value
            when {
                c == 0L -> throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
                c == Long.MAX_VALUE -> throw IllegalStateException("${this::class.simpleName} call counter would overflow")
                // Retry after losing a compareAndSet race. A count of 0 means the object was
                // already freed.
                this.callCounter.compareAndSet(c, c + 1L) -> break
            } 
        } while(true)

        try {
            // The block gets a fresh clone of the pointer, not the stored one.
            return block(this.uniffiClonePointer())
        } finally {
            // If destroy ran during this call, this decrement reaches 0 and frees the object.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()

            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_psetsignatures(it, status)
                }
            }
        }
    }


    private val wasDestroyed = atomic(false)

    /**
     * Starts at 1 for the owner's own reference. Each running call adds one, and the native object
     * is freed when the count reaches 0.
     */
    private val callCounter = atomic(1L)

    /**
     * Throws on an object built with NoPointer, since pointer is null there.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_psetsignatures(pointer!!, status)
        }!!
    }


    override fun `hasSignature`(): Map<String, String> {
        return FfiConverterMapStringString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_psetsignatures_has_signature(it, status)
                }
            }
        )
    }
    
    
    override fun `missingSignature`(): Map<String, String> {
        return FfiConverterMapStringString.lift(
            callWithPointer {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_method_psetsignatures_missing_signature(it, status)
                }
            }
        )
    }
    
    
    companion object

}
