package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock

/**
 * Wraps a Rust-side store handle. A live-call counter keeps the handle from being freed while any
 * call is still using it.
 */
open class LwkTestStore: Disposable, LwkTestStoreInterface {
    private val wasDestroyed = kotlinx.atomicfu.atomic(false)
    /**
     * Starts at 1 for the object's own reference, and the handle is freed when it reaches 0.
     * Example: one call in flight makes it 2, destroy drops it to 1, and that call's finally drops
     * it to 0 and frees.
     */
    private val callCounter: kotlinx.atomicfu.AtomicLong = kotlinx.atomicfu.atomic(1L)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // If the wrapper is garbage-collected without destroy, the cleaner still frees the Rust
        // object.
        cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With a null pointer the destroyer does nothing, and any method call fails at
        // `pointer!!`.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * The `!!` turns a null handle returned from Rust into an exception.
     */
    constructor(`store`: ForeignStoreLink) :
        this(
            uniffiRustCall { uniffiRustCallStatus ->
                UniffiLib.uniffi_lwk_fn_constructor_lwkteststore_new(
                    FfiConverterTypeForeignStoreLink.lower(`store`), uniffiRustCallStatus,
                )
            }!!
        )

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val lock = ReentrantLock()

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
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Repeated close or destroy is a no-op because wasDestroyed flips only once.
     */
    override fun close() {
        synchronized {
            this.destroy()
        }
    }

    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops `c + 1` from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call receives its own clone of the handle, not the stored pointer.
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
                    UniffiLib.uniffi_lwk_fn_free_lwkteststore(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_lwkteststore(pointer!!, status)
        }!!
    }

    
    /**
     * The result is nullable. Failures surface as LwkException.
     */
    override fun `read`(`key`: kotlin.String): kotlin.ByteArray? {
            return FfiConverterOptionalByteArray.lift(callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_lwk_fn_method_lwkteststore_read(
            it,
            FfiConverterString.lower(`key`),uniffiRustCallStatus,
        )
    }
    })
    }
    
    override fun `remove`(`key`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_lwk_fn_method_lwkteststore_remove(
            it,
            FfiConverterString.lower(`key`),uniffiRustCallStatus,
        )
    }
    }
    
    override fun `write`(`key`: kotlin.String, `value`: kotlin.ByteArray) =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_lwk_fn_method_lwkteststore_write(
            it,
            FfiConverterString.lower(`key`),FfiConverterByteArray.lower(`value`),uniffiRustCallStatus,
        )
    }
    }

    companion object
}
