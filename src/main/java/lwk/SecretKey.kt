package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.atomicfu.atomic

/**
 * A private key
 */
public open class SecretKey : Disposable, SecretKeyInterface {

    constructor(pointer: Pointer) {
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
        // A null pointer still gets a destroyer, whose destroy() then does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = atomic(false)
    /**
     * Starts at 1 for the reference released by destroy(). Each in-flight call adds one, and the
     * native object is freed when the count reaches 0.
     */
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized(block: () -> T): T {
        lock.withLock {
            return block()
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This frees the object only when no call is in flight. Otherwise the last call to
                // finish frees it.
                cleanable.clean()
            }
        }
    }

    /**
     * Unlike destroy(), close() also takes the lock, so concurrent close() calls run one at a
     * time.
     */
    override fun close() {
        synchronized {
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
            // Refuses rather than wrap to a negative count, which would defeat the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a cloned handle, not the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaches zero here only if destroy() ran during the call.
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        /**
         * Nothing is freed for a null pointer, so fake instances clean up without a native call.
         */
        override fun destroy() {
            pointer?.let {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_secretkey(pointer, status)
                }
            }
        }
    }

    /**
     * Throws NullPointerException on an instance built with NoPointer, since pointer is then null.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_secretkey(pointer!!, status)
        }

    /**
     * Return the bytes of the private key, needed to recreate the same [`SecretKey`]
     * via [`SecretKey::from_bytes`]
     */
    override fun bytes(): ByteArray {
        return callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_lwk_fn_method_secretkey_bytes(
                    it,
                    status,
                )
            }
        }.let {
            FfiConverterByteArray.lift(it)
        }
    }

    /**
     * Sign the given pset, return a new signed pset
     */
    override fun sign(pset: Pset): Pset {
        return callWithPointer {
            uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                UniffiLib.uniffi_lwk_fn_method_secretkey_sign(
                    it,
                    FfiConverterTypePset.lower(pset),
                    status,
                )
            }
        }.let {
            FfiConverterTypePset.lift(it)
        }
    }

    public companion object {

        /**
         * Create a [`SecretKey`] from `bytes` which it expects to be the result of [`SecretKey::to_bytes`]
         */
        @Suppress("TooGenericExceptionThrown")
        fun fromBytes(bytes: ByteArray): SecretKey =
            FfiConverterTypeSecretKey.lift(
                uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                    UniffiLib.uniffi_lwk_fn_constructor_secretkey_from_bytes(
                        FfiConverterByteArray.lower(bytes),
                        status,
                    )
                },
            )

        /**
         * Return a [`SecretKey`] contructed from `wif` string
         */
        @Suppress("TooGenericExceptionThrown")
        fun fromWif(wif: kotlin.String): SecretKey =
            FfiConverterTypeSecretKey.lift(
                uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
                    UniffiLib.uniffi_lwk_fn_constructor_secretkey_from_wif(
                        FfiConverterString.lower(wif),
                        status,
                    )
                },
            )
    }
}
