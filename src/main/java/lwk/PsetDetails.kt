package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

/**
 * What a PSET does for one wallet.
 */
open class PsetDetails : Disposable {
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
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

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
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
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
                    UniffiLib.uniffi_lwk_fn_free_psetdetails(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_psetdetails(pointer!!, status)
        }!!
    }

    fun `balance`(): PsetBalance =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_lwk_fn_method_psetdetails_balance(it, status)
            }!!
        }.let {
            FfiConverterTypePsetBalance.lift(it)
        }

    /**
     * The fingerprints of the keys that have signed some input.
     */
    fun `fingerprintsHas`(): List<String> =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_lwk_fn_method_psetdetails_fingerprints_has(it, status)
            }
        }.let {
            FfiConverterSequenceString.lift(it)
        }

    /**
     * The fingerprints of the keys whose signatures some input still lacks.
     */
    fun `fingerprintsMissing`(): List<String> =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_lwk_fn_method_psetdetails_fingerprints_missing(it, status)
            }
        }.let {
            FfiConverterSequenceString.lift(it)
        }

    fun `inputsIssuances`(): List<Issuance> =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_lwk_fn_method_psetdetails_inputs_issuances(it, status)
            }
        }.let {
            FfiConverterSequenceTypeIssuance.lift(it)
        }

    /**
     * One entry per input.
     */
    fun `signatures`(): List<PsetSignatures> =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_lwk_fn_method_psetdetails_signatures(it, status)
            }
        }.let {
            FfiConverterSequenceTypePsetSignatures.lift(it)
        }

    companion object
}
