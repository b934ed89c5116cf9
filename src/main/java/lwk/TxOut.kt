package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.atomicfu.AtomicBoolean
import kotlinx.atomicfu.AtomicLong
import kotlinx.atomicfu.atomic

open class TxOut : Disposable, TxOutInterface {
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
        // The destroyer skips a null pointer, so cleaning does nothing here.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

	private val wasDestroyed: AtomicBoolean = atomic(false)
	/**
	 * Starts at 1 for the object's own reference, which destroy drops; each call in progress adds
	 * 1. For example, the count is 1 when idle and 2 during one call. If destroy runs mid-call,
	 * the count goes 2 to 1, and the call's finally takes it to 0 and frees the object.
	 */
	private val callCounter: AtomicLong = atomic(1L)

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
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Holds the lock around destroy; the compare-and-set still limits freeing to one time.
        synchronized(this::destroy)
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the Rust object has already been freed, so using the pointer is not
            // allowed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping to a negative count, which would break the zero
            // check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiClonePointer, not the stored pointer.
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
            // Null means nothing was ever allocated, so nothing is freed.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_txout(ptr, status)
                }
            }
        }
    }

    /**
     * Throws NullPointerException for objects built with NoPointer, so every method on them fails.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_txout(pointer!!, status)
        }
    }

    
    /**
     * Return the asset if present.
     */override fun `asset`(): String? =
        callWithPointer {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_asset(it,
        _status)
}
        }.let {
            FfiConverterOptionalTypeAssetId.lift(it)
        }
    
    
    /**
     * Return true if the output is the fee output
     */override fun `isFee`(): Boolean =
        callWithPointer {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_is_fee(it,
        _status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }
    
    
    /**
     * Return true if the output is partially blinded, i.e. either the asset, the value or both are blinded.
     */override fun `isPartiallyBlinded`(): Boolean =
        callWithPointer {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_is_partially_blinded(it,
        _status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }
    
    
    /**
     * Return the script pubkey
     */override fun `scriptPubkey`(): Script =
        callWithPointer {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_script_pubkey(it,
        _status)
}
        }.let {
            FfiConverterTypeScript.lift(it)
        }
    
    
    /**
     * Unblind the output returning the relative secrets
     */@Throws(LwkException::class) override fun `unblind`(`secretKey`: SecretKey): TxOutSecrets =
        callWithPointer {
            // Rust errors come back as LwkException through this handler.
            uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_unblind(it,
        FfiConverterTypeSecretKey.lower(`secretKey`),
        _status)
}
        }.let {
            FfiConverterTypeTxOutSecrets.lift(it)
        }
    
    
    /**
     * Return the unconfidential address of the output if any
     */override fun `unconfidentialAddress`(`network`: Network): Address? =
        callWithPointer {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_unconfidential_address(it,
        FfiConverterTypeNetwork.lower(`network`),
        _status)
}
        }.let {
            FfiConverterOptionalTypeAddress.lift(it)
        }
    
    
    /**
     * Return the value if present.
     */override fun `value`(): ULong? =
        callWithPointer {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txout_value(it,
        _status)
}
        }.let {
            FfiConverterOptionalULong.lift(it)
        }
    

    

    
    
companion object {
        /**
         * Create an output with an explicit script pubkey, asset and value.
         */
        fun `fromExplicit`(`scriptPubkey`: Script, `assetId`: String, `satoshi`: ULong): TxOut {
            // A constructor has no existing pointer to guard, so it does not use callWithPointer.
            return FfiConverterTypeTxOut.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_txout_from_explicit(
        FfiConverterTypeScript.lower(`scriptPubkey`),
        FfiConverterString.lower(`assetId`),
        FfiConverterULong.lower(`satoshi`),
        _status)
}
    )
        }
    }
    
}
