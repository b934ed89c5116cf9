/*
 * Wraps a native transaction builder that is reached through JNA, so that Kotlin code can set
 * recipients, fees, issuances and UTXOs and then build a PSET. Each builder method converts its
 * arguments with the matching FfiConverter and calls the native function inside callWithPointer,
 * which keeps the handle alive for the length of the call. A shared atomic counter starts at 1 for
 * the owner, and each call in progress adds one to it. destroy or close removes the owner's share,
 * and the native free runs through the cleaner once the counter reaches zero, or when the object
 * becomes unreachable. Errors from the builder methods are turned into Kotlin exceptions by
 * LwkExceptionErrorHandler.
 */
package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock

@Suppress("NAME_SHADOWING")
open class TxBuilder: Disposable, TxBuilderInterface {
    /**
     * Null only when built through the NoPointer constructor; uniffiClonePointer dereferences it
     * with !!, so method calls need a non-null handle.
     */
    val pointer: Pointer?

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering here lets the native handle be freed either when the garbage collector finds
        // this object unreachable or when the counting logic calls cleanable.clean() directly.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * The destroyer is given null, so cleaning this instance never calls the native free function.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Construct a transaction builder for the given network
     */constructor(network: Network) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_txbuilder_new(
        FfiConverterTypeNetwork.lower(network), _status)!!
}
    )

    /**
     * The shared release action; destroy and callWithPointer call clean() on it when the counter
     * drops to zero.
     */
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Set once by destroy, so that repeated destroy or close calls take away the owner's count
     * only one time.
     */
    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = kotlinx.atomicfu.atomic(false)
    /**
     * Example: with one call in progress the value is 2; destroy lowers it to 1, and when that
     * call ends it reaches 0, which triggers clean().
     */
    private val callCounter: kotlinx.atomicfu.AtomicLong = kotlinx.atomicfu.atomic(1L)
    private val lock = ReentrantLock()

    /**
     * A local helper that runs the block while holding the ReentrantLock; in this class only close
     * uses it.
     */
    private fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    /**
     * A nested class that holds only the pointer, so the cleaner action keeps no reference to the
     * builder and does not stop it from being collected.
     */
    class UniffiPointerDestroyer(
        private val pointer: Pointer?
    ) : Disposable {
        override fun destroy() {
            // A null pointer means there is no native object, so nothing is freed.
            if (pointer != null) {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_txbuilder(pointer, status)
                }
            }
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached at once only when no call is in progress; otherwise the last finishing
                // call in callWithPointer does the clean.
                cleanable.clean()
            }
        }
    }

    /**
     * Serializes close calls through the lock, while destroy itself relies on the atomic flag and
     * counter.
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
            // Zero means the owner's count and every call's count have been released, so the
            // handle has been or is being freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses a new call rather than letting the increment wrap the counter to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh handle from the native clone function, not the stored
            // pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in progress, this decrement reaches zero and
                // the native handle is freed here.
                cleanable.clean()
            }
        }
    }

    /**
     * Asks the native side for a new handle to the same builder; an error status from that call
     * surfaces through uniffiRustCall.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_txbuilder(pointer!!, status)!!
        }
    }

    /**
     * Add a satoshi burn output with the given amount and asset
     */override fun `addBurn`(`satoshi`: kotlin.ULong, `asset`: String) = 
        callWithPointer {
    // The amount and asset string are lowered and passed together with the cloned handle; a native
    // error is raised by LwkExceptionErrorHandler.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_add_burn(
        it,
        FfiConverterULong.lower(`satoshi`),
        FfiConverterString.lower(`asset`),
        _status)
}
    }
        
    

    /**
     * Add an explicit recipient with the given satoshi amount and asset to the transaction
     */override fun `addExplicitRecipient`(`address`: Address, `satoshi`: kotlin.ULong, `asset`: String) = 
        callWithPointer {
    // The Address wrapper is lowered to its native form before the call, alongside the amount and
    // asset string.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_add_explicit_recipient(
        it,
        FfiConverterTypeAddress.lower(`address`),
        FfiConverterULong.lower(`satoshi`),
        FfiConverterString.lower(`asset`),
        _status)
}
    }
        
    

    /**
     * Add external utxos
     */override fun `addExternalUtxos`(`utxos`: List<ExternalUtxo>) = 
        callWithPointer {
    // The whole list is lowered as a single sequence value, so the native side receives every
    // external UTXO in one call.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_add_external_utxos(
        it,
        FfiConverterSequenceTypeExternalUtxo.lower(`utxos`),
        _status)
}
    }
        
    

    /**
     * Set whether input rangeproofs are added
     */override fun `addInputRangeproofs`(`addRangeproofs`: kotlin.Boolean) = 
        callWithPointer {
    // Only a boolean flag is passed, so the native builder gets just this true or false value.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_add_input_rangeproofs(
        it,
        FfiConverterBoolean.lower(`addRangeproofs`),
        _status)
}
    }
        
    

    /**
     * Add an explicit recipient for L-BTC to the transaction
     */override fun `addLbtcRecipient`(`address`: Address, `satoshi`: kotlin.ULong) = 
        callWithPointer {
    // No asset argument is passed here, unlike addExplicitRecipient, which takes the asset as a
    // string.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_add_lbtc_recipient(
        it,
        FfiConverterTypeAddress.lower(`address`),
        FfiConverterULong.lower(`satoshi`),
        _status)
}
    }
        
    

    /**
     * Add a recipient receiving using a blind address with the given satoshi amount and asset to
     * the transaction
     */override fun `addRecipient`(`address`: Address, `satoshi`: kotlin.ULong, `asset`: String) = 
        callWithPointer {
    // Takes the same three arguments as addExplicitRecipient but calls the native add_recipient
    // function.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_add_recipient(
        it,
        FfiConverterTypeAddress.lower(`address`),
        FfiConverterULong.lower(`satoshi`),
        FfiConverterString.lower(`asset`),
        _status)
}
    }
        
    

    /**
     * Drain the wallet for the L-BTC asset, sending all the remaining L-BTC funds to the given
     * address
     */override fun `drainLbtcTo`(`address`: Address) = 
        callWithPointer {
    // The only argument is the destination address, which is lowered to its native form.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_drain_lbtc_to(
        it,
        FfiConverterTypeAddress.lower(`address`),
        _status)
}
    }
        
    

    /**
     * Drain the wallet for the L-BTC asset, sending all the remaining L-BTC funds back to the
     * wallet itself
     */override fun `drainLbtcWallet`() = 
        callWithPointer {
    // Only the cloned handle and the status are passed to the native function.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_drain_lbtc_wallet(
        it,
        _status)
}
    }
        
    

    /**
     * Set the fee rate
     */override fun `feeRate`(`rate`: kotlin.Float?) = 
        callWithPointer {
    // A null rate is lowered as an absent optional value rather than as a number.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_fee_rate(
        it,
        FfiConverterOptionalFloat.lower(`rate`),
        _status)
}
    }
        
    

    override fun `finish`(`wollet`: Wollet): Pset {
            // The wollet is lowered to its native form, and the handle returned by the native
            // finish call is lifted into a Kotlin Pset object.
            return FfiConverterTypePset.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_finish(
        it,
        FfiConverterTypeWollet.lower(`wollet`),
        _status)
}
    }
    )
    }
    
    

    override fun `finishForAmp0`(`wollet`: Wollet): Amp0Pset {
            // Works like finish but calls the AMP0 variant of the native function and lifts the
            // result into an Amp0Pset.
            return FfiConverterTypeAmp0Pset.lift(
    callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_finish_for_amp0(
        it,
        FfiConverterTypeWollet.lower(`wollet`),
        _status)
}
    }
    )
    }
    
    

    /**
     * Issue an asset
     */override fun `issueAsset`(`assetSats`: kotlin.ULong, `assetReceiver`: Address?, `tokenSats`: kotlin.ULong, `tokenReceiver`: Address?, `contract`: Contract?) = 
        callWithPointer {
    // Both receivers and the contract are lowered as optional values, so null arguments reach the
    // native side as absent.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_issue_asset(
        it,
        FfiConverterULong.lower(`assetSats`),
        FfiConverterOptionalTypeAddress.lower(`assetReceiver`),
        FfiConverterULong.lower(`tokenSats`),
        FfiConverterOptionalTypeAddress.lower(`tokenReceiver`),
        FfiConverterOptionalTypeContract.lower(`contract`),
        _status)
}
    }
        
    

    override fun `liquidexMake`(`utxo`: OutPoint, `address`: Address, `amount`: kotlin.ULong, `asset`: String) = 
        callWithPointer {
    // The outpoint, address, amount and asset are all lowered and passed in one native call.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_liquidex_make(
        it,
        FfiConverterTypeOutPoint.lower(`utxo`),
        FfiConverterTypeAddress.lower(`address`),
        FfiConverterULong.lower(`amount`),
        FfiConverterString.lower(`asset`),
        _status)
}
    }
        
    

    override fun `liquidexTake`(`proposals`: List<ValidatedLiquidexProposal>) = 
        callWithPointer {
    // The validated proposals are lowered as one sequence value.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_liquidex_take(
        it,
        FfiConverterSequenceTypeValidatedLiquidexProposal.lower(`proposals`),
        _status)
}
    }
        
    

    /**
     * Reissue an asset
     */override fun `reissueAsset`(`assetToReissue`: String, `satoshiToReissue`: kotlin.ULong, `assetReceiver`: Address?, `issuanceTx`: Transaction?) = 
        callWithPointer {
    // The receiver and the issuance transaction are nullable and are lowered as optional values.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_reissue_asset(
        it,
        FfiConverterString.lower(`assetToReissue`),
        FfiConverterULong.lower(`satoshiToReissue`),
        FfiConverterOptionalTypeAddress.lower(`assetReceiver`),
        FfiConverterOptionalTypeTransaction.lower(`issuanceTx`),
        _status)
}
    }
        
    

    /**
     * Set the wallet utxos to use, given as outpoints
     */override fun `setWalletUtxos`(`utxos`: List<OutPoint>) = 
        callWithPointer {
    // The outpoints are lowered as one sequence value in a single native call.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_set_wallet_utxos(
        it,
        FfiConverterSequenceTypeOutPoint.lower(`utxos`),
        _status)
}
    }
        
    

    override fun toString(): String {
            // Uses uniffiRustCall without LwkExceptionErrorHandler and lifts the returned native
            // string into a Kotlin String.
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_txbuilder_uniffi_trait_display(
        it,
        
        _status)
}
    }
    )
    }
    
    

    companion object {
        
    }
    

}
