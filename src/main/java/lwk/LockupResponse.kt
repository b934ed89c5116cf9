/*
 * Wraps a native LockupResponse object reached through JNA, and exposes its swap details as Kotlin
 * getters plus one setter. Each method borrows the native pointer through callWithPointer, which
 * raises a reference counter, passes a cloned pointer to the matching native function under
 * LwkExceptionErrorHandler, and converts the raw result with an FfiConverter. destroy and close
 * drop the reference held since creation. Whichever of destroy or the last in-flight call brings
 * the counter to zero runs the cleaner, which frees the native object once. The cleaner also frees
 * it if the wrapper becomes unreachable without being closed.
 */
package lwk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock

public open class LockupResponse: Disposable, LockupResponseInterface {


    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The destroyer holds only the pointer, so registering it with the cleaner does not keep
        // this wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Creates an object with no connected Rust object. Any
     * attempt to actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The destroyer's pointer is null here, so cleaning this instance makes no native free
        // call.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, and each active callWithPointer adds one. For
     * example, destroy during one running call takes it from 2 to 1, and that call's finally block
     * then takes it from 1 to 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * The only user of this lock is close, so it serializes close calls; destroy itself relies on
     * compareAndSet and does not take the lock.
     */
    private val lock = ReentrantLock()

    private fun <T> synchronized_(block: () -> T): T {
        lock.lock()
        return try {
            block.invoke()
        } finally {
            lock.unlock()
        }
    }

    /**
     * The compareAndSet lets only the first destroy decrement, so repeated destroy or close calls
     * cannot drive the counter below the number of active calls.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Zero here means no call is in flight, so the native object can be freed at once.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        synchronized_ {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is re-read on each retry, so a concurrent destroy that reaches zero is
            // seen before the increment is attempted.
            val c = this.callCounter.get()
            // Zero means the owner reference is gone and every call has finished, so the pointer
            // may already be freed and must not be revived by incrementing.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test, so such a call is refused instead.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone made by the native clone function, not the stored
            // pointer, and the native method is handed that clone.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was active, this decrement is the last one, so
                // the free happens here rather than in destroy.
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object; a nested class, so it holds no reference to the outer object.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // A null pointer, as from the NoPointer constructor, skips the native free call.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_lockupresponse(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // For a NoPointer instance, pointer!! throws NullPointerException before any native call.
        // Otherwise the clone's call status is checked by uniffiRustCall.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_lockupresponse(pointer!!, status)
        }
    }

    /**
     * The native result is converted into a PaymentState by its converter, and native errors
     * surface through LwkExceptionErrorHandler.
     */
    override fun `advance`(): PaymentState {
            return FfiConverterTypePaymentState.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_advance(
        it, _status)
    }
    }
    )
    }
    
    /**
     * The optional converter yields null when the native side reports no value.
     */
    override fun `boltzFee`(): ULong? {
            return FfiConverterOptionalULong.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_boltz_fee(
        it, _status)
    }
    }
    )
    }
    
    override fun `chainFrom`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_chain_from(
        it, _status)
    }
    }
    )
    }
    
    override fun `chainTo`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_chain_to(
        it, _status)
    }
    }
    )
    }
    
    override fun `claimAddress`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_claim_address(
        it, _status)
    }
    }
    )
    }
    
    /**
     * The txid of the Liquid claim transaction
     */
    override fun `claimTxid`(): String? {
            // Returns null when the native side holds no claim txid.
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_claim_txid(
        it, _status)
    }
    }
    )
    }
    
    /**
     * The native boolean is converted by FfiConverterBoolean.
     */
    override fun `complete`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_complete(
        it, _status)
    }
    }
    )
    }
    
    override fun `expectedAmount`(): ULong {
            return FfiConverterULong.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_expected_amount(
        it, _status)
    }
    }
    )
    }
    
    override fun `fee`(): ULong? {
            return FfiConverterOptionalULong.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_fee(
        it, _status)
    }
    }
    )
    }
    
    override fun `lockupAddress`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_lockup_address(
        it, _status)
    }
    }
    )
    }
    
    /**
     * The txid of the Liquid lockup transaction
     */
    override fun `lockupTxid`(): String? {
            // Returns null until a lockup txid is known on the native side, for instance one
            // stored through setLockupTxid.
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_lockup_txid(
        it, _status)
    }
    }
    )
    }
    
    /**
     * The txid of Liquid refund transaction
     */
    override fun `refundTxid`(): String? {
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_refund_txid(
        it, _status)
    }
    }
    )
    }
    
    /**
     * The result is a string produced on the native side.
     */
    override fun `serialize`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_serialize(
        it, _status)
    }
    }
    )
    }
    
    /**
     * Set the txid of the Liquid lockup transaction
     */
    override fun `setLockupTxid`(`txid`: kotlin.String)
        = 
    callWithPointer {
    // The txid is converted to its native form before the call, and any native error is raised
    // through LwkExceptionErrorHandler.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_set_lockup_txid(it,
        FfiConverterString.lower(`txid`),
         _status)
}
    }
    
    
    override fun `swapId`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_swap_id(
        it, _status)
    }
    }
    )
    }
    
    override fun `uri`(): String? {
            // Returns null when the native side reports no URI.
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_lockupresponse_uri(
        it, _status)
    }
    }
    )
    }
    
    
    companion object
}
