package lwk

import com.sun.jna.Pointer

open class Transaction : Disposable, AutoCloseable, TransactionInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer holds a null pointer here, so cleaning this fake object never calls into
        // Rust.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    
    // Parses the hex string in Rust. Invalid input surfaces through LwkExceptionErrorHandler
    // instead of yielding a null pointer.
    constructor(`hex`: kotlin.String) :
        this(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_transaction_new(
        FfiConverterString.lower(`hex`),  _status)
}!!)
    

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = kotlinx.atomicfu.atomic(false)
    // Starts at 1 for the object's own reference. destroy() drops it, and each in-flight call
    // holds one more. The pointer is freed only when the count reaches 0, by whichever of
    // destroy() or the last running call gets there.
    private val callCounter = kotlinx.atomicfu.atomic(1L)

    private val lock = kotlinx.atomicfu.locks.ReentrantLock()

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
        // destroy() is already idempotent through compareAndSet, so repeated close() calls are
        // harmless.
        synchronized { this.destroy() }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            if (c == 0L) {
                // Once the count has hit 0 the pointer may be freed, so every method, including
                // toString(), throws after destroy().
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses a new call rather than wrapping the count past Long.MAX_VALUE to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call receives a fresh clone of the pointer, taken while the counter is raised,
            // so a concurrent destroy() cannot free the original mid-call.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during this call, this decrement is the one that reaches 0 and
                // frees the pointer.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_transaction(ptr, status)
                }
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiClonePointer(): Pointer {
        // Throws a NullPointerException for an object built with NoPointer.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_transaction(pointer!!, status)
        }!!
    }

    override fun `bytes`(): kotlin.ByteArray =
        FfiConverterByteArray.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_bytes(
        it, _status)
}
    }
    )
    
    override fun `discountVsize`(): kotlin.UInt =
        FfiConverterUInt.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_discount_vsize(
        it,  _status)
}
    }
    )
    
    override fun `fee`(`policyAsset`: kotlin.String): kotlin.ULong =
        FfiConverterULong.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_fee(
        it, FfiConverterString.lower(`policyAsset`),  _status)
}
    }
    )
    
    override fun `inputs`(): List<TxIn> =
        FfiConverterSequenceTypeTxIn.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_inputs(
        it, _status)
}
    }
    )
    
    override fun `outputs`(): List<TxOut> =
        FfiConverterSequenceTypeTxOut.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_outputs(
        it, _status)
}
    }
    )
    
    override fun `toBytes`(): kotlin.ByteArray =
        FfiConverterByteArray.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_to_bytes(
        it, _status)
}
    }
    )
    
    override fun `txid`(): Txid =
        FfiConverterTypeTxid.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_txid(
        it, _status)
}!!
    }
    )
    
    // Returns nothing on success. A failed proof check is raised through LwkExceptionErrorHandler.
    override fun `verifyTxAmtProofs`(`utxos`: List<TxOut>) =
        
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_verify_tx_amt_proofs(
        it, FfiConverterSequenceTypeTxOut.lower(`utxos`),  _status)
}
    }
    
    
    override fun toString(): String {
        return FfiConverterString.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_transaction_uniffi_trait_display(
        it,  _status)
}
            }
        )
    }
    
    
    companion object {
        
        fun `fromBytes`(`bytes`: kotlin.ByteArray): Transaction =
            FfiConverterTypeTransaction.lift(
            uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
            UniffiLib.uniffi_lwk_fn_constructor_transaction_from_bytes(
        FfiConverterByteArray.lower(`bytes`),  _status)
}!!)
        
        fun `fromString`(`s`: kotlin.String): Transaction =
            FfiConverterTypeTransaction.lift(
            uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
            UniffiLib.uniffi_lwk_fn_constructor_transaction_from_string(
        FfiConverterString.lower(`s`),  _status)
}!!)
        

    }

    
}
