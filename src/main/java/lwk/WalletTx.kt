/*
 * Wraps a native wallet transaction handle as a Kotlin object whose query methods each run one
 * native call and lift the result into Kotlin types. Every query goes through callWithPointer,
 * which raises a shared call counter for the duration of the call and hands the block a pointer
 * from uniffiClonePointer. destroy or close removes the counter's initial unit, and the cleanable
 * is triggered when the counter reaches zero. That happens either in destroy, if no call is
 * running, or at the end of the last running call.
 */
package lwk

import com.sun.jna.Pointer
import kotlinx.atomicfu.atomic
import java.util.concurrent.locks.ReentrantLock

@Suppress("NAME_SHADOWING")
open class WalletTx: Disposable, WalletTxInterface
{

    // The destroyer registered here is what cleanable.clean() runs later, so freeing goes through
    // one registered action instead of direct calls on the pointer.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Creates an object without a Rust counterpart. Any attempt to use the
     * pointer of an object constructed this way will fail.
     */
    constructor(noPointer: NoPointer) {
        // With a null pointer the destroyer frees nothing, and uniffiClonePointer throws a
        // NullPointerException through its !! on the first method call.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    // Set once by destroy so the initial counter unit is subtracted only once, however often
    // destroy or close is called.
    private val wasDestroyed = atomic(false)
    // Holds 1 for the object itself plus 1 per running call. For example, with one call in flight
    // the value is 2, destroy drops it to 1, and the call's finally drops it to 0 and cleans.
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    // Runs the block while holding this object's lock.
    private fun <T> synchronized_(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    // Skips the native free when there is no pointer, which covers objects built with NoPointer.
    class UniffiPointerDestroyer(private val pointer: Pointer?): Disposable {
        override fun destroy() {
            if (pointer != null) {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_wallettx(pointer, status)
                }
            }
        }
    }

    override open fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement balances the initial call counter value of 1.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still running, the counter stays above zero here, and the last
                // finishing call in callWithPointer performs the clean instead.
                cleanable.clean()
            }
        }
    }

    override open fun close() {
        // Takes the object lock, so concurrent close calls run one at a time, while direct destroy
        // calls rely only on the compareAndSet.
        synchronized_ { this.destroy() }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Zero means destroy has already run with no calls left, so the handle may be freed.
            // MAX_VALUE is refused so that c + 1 cannot wrap to a negative count.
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
            // The block receives a fresh result of uniffiClonePointer on every call, not the
            // stored pointer field.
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
            UniffiLib.uniffi_lwk_fn_clone_wallettx(pointer!!, status)
        }
    }


    // The returned buffer is lifted into a map keyed by asset id with signed Long amounts.
    override fun `balance`(): Map<AssetId, Long> {
        return FfiConverterMapTypeAssetIdLong.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_balance(
                        it,  _status)
                }
            }
        )
    }
    
    override fun `fee`(): ULong {
        return FfiConverterULong.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_fee(
                        it,  _status)
                }
            }
        )
    }
    
    // Null when the native side returns no height.
    override fun `height`(): UInt? {
        return FfiConverterOptionalUInt.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_height(
                        it,  _status)
                }
            }
        )
    }
    
    // Entries in the list can be null individually, so callers must check each element.
    override fun `inputs`(): List<WalletTxOut?> {
        return FfiConverterSequenceOptionalTypeWalletTxOut.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_inputs(
                        it,  _status)
                }
            }
        )
    }
    
    override fun `outputs`(): List<WalletTxOut?> {
        return FfiConverterSequenceOptionalTypeWalletTxOut.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_outputs(
                        it,  _status)
                }
            }
        )
    }
    
    // Lifted the same way as height, so null signals that no timestamp was returned.
    override fun `timestamp`(): UInt? {
        return FfiConverterOptionalUInt.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_timestamp(
                        it,  _status)
                }
            }
        )
    }
    
    override fun `tx`(): Transaction {
        return FfiConverterTypeTransaction.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_tx(
                        it,  _status)
                }
            }
        )
    }
    
    override fun `txid`(): Txid {
        return FfiConverterTypeTxid.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_txid(
                        it,  _status)
                }
            }
        )
    }
    
    override fun `type`(): String {
        return FfiConverterString.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_type_(
                        it,  _status)
                }
            }
        )
    }
    
    // The URL is converted to its native form inside the block, after the counter has been raised.
    override fun `unblindedUrl`(`explorerUrl`: String): String {
        return FfiConverterString.lift(
            callWithPointer {
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_lwk_fn_method_wallettx_unblinded_url(
                        it, FfiConverterString.lower(`explorerUrl`),  _status)
                }
            }
        )
    }
    
    


    companion object
}
