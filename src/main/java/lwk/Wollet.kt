/*
 * Wraps a pointer to a native wallet object and forwards each wallet query or PSET operation to it
 * across the FFI boundary. Each wallet method runs inside callWithPointer, which raises an atomic
 * call counter and passes a cloned native pointer to a UniffiLib function. Arguments are lowered
 * with FfiConverter objects, errors reported through the status out-parameter are raised by
 * LwkExceptionErrorHandler, and results are lifted back into Kotlin types. The counter starts at 1
 * for the owning reference, and destroy or close drops that reference once. Whichever decrement
 * reaches zero runs the cleaner, which frees the native object; the cleaner registration also
 * frees it if the wrapper becomes unreachable without being closed.
 */
package lwk

import com.sun.jna.Pointer
import kotlinx.atomicfu.atomic
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Wallet backed by a native Rust object.
 */

open class Wollet: Disposable, WolletInterface {
    /**
     * Takes ownership of the pointer and registers a destroyer with the cleaner, so the native
     * object is freed either by an explicit destroy or when this wrapper is collected.
     */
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
        // With a null pointer the destroyer's pointer?.let skips the free call, and any wallet
        // method fails at the pointer!! inside uniffiClonePointer.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }


    /**
     * Builds a new native wallet from the network, the descriptor and an optional data directory,
     * then hands the returned pointer to the primary constructor; a native error is thrown before
     * any wrapper exists.
     */
    constructor(`network`: Network, `descriptor`: WolletDescriptor, `datadir`: kotlin.String?) :
        this(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_wollet_new(
        FfiConverterTypeNetwork.lower(`network`),
        FfiConverterTypeWolletDescriptor.lower(`descriptor`),
        FfiConverterOptionalString.lower(`datadir`),_status)
}!!)
    

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes destroy idempotent, so the owner's single reference on the counter is released at most
     * once.
     */
    private val wasDestroyed = atomic(false)
    /**
     * Holds 1 for the owner plus one per call in flight; a value of 0 means the native object has
     * been freed.
     */
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    /**
     * This private helper shadows Kotlin's synchronized; in this class only close uses it, to
     * serialize close calls on the lock.
     */
    private fun <T> synchronized(block: () -> T): T {
        lock.withLock {
            return block()
        }
    }

    /**
     * If a call is in flight the counter is 2, so destroy only lowers it to 1; the call's finally
     * block then reaches 0 and frees the object after the native call returns.
     */
    override fun destroy() {
        // Only allow a single call to destroy.
        if (wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun close() {
        synchronized { this.destroy() }
    }

    /**
     * The compare-and-set loop rereads the counter and retries whenever another thread changed it
     * between the read and the increment. For example, an idle wallet goes from 1 to 2 for the
     * call and back to 1 afterwards, while a destroyed wallet at 0 throws instead of touching
     * freed memory.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.value
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives a fresh clone from uniffiClonePointer rather than the stored
            // pointer, and the counter stays raised until the block returns or throws.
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
        /**
         * Kept outside the wallet instance so the cleaner's action holds only the pointer; freeing
         * goes through uniffiRustCall so a native failure is reported through its status handling.
         */
        override fun destroy() {
            pointer?.let {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_lwk_fn_free_wollet(it, status)
                }
            }
        }
    }

    /**
     * Asks the native side for a clone of the stored pointer; the !! on pointer throws for an
     * instance built with NoPointer.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_wollet(pointer!!, status)
        }!!
    }

    
    /**
     * Add wallet details to the PSET
     */override fun `addDetails`(`pset`: Pset): Pset {
            // Sends the PSET to the native wallet and lifts a new Pset from the result.
            return callWithPointer {
    FfiConverterTypePset.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_add_details(it,
        FfiConverterTypePset.lower(`pset`),_status)
}!!
    )
    }
    }
    
    
    /**
     * Get a wallet address
     */override fun `address`(`index`: kotlin.UInt?): AddressResult {
            // A null index is lowered as an empty optional.
            return callWithPointer {
    FfiConverterTypeAddressResult.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_address(it,
        FfiConverterOptionalUInt.lower(`index`),_status)
}!!
    )
    }
    }
    
    
    /**
     * Apply transaction details to a wallet
     */override fun `applyTransaction`(`tx`: Transaction) =
        callWithPointer {
    // Unlike the methods that return a value, this lifts no result, so an error reported by the
    // native call reaches the caller only as a thrown exception.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_apply_transaction(it,
        FfiConverterTypeTransaction.lower(`tx`),_status)
}
    }
    
    
    /**
     * Apply an update containing blockchain data
     */override fun `applyUpdate`(`update`: Update) =
        callWithPointer {
    // Same pattern as applyTransaction: the update is lowered, and failure shows up only as a
    // thrown exception.
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_apply_update(it,
        FfiConverterTypeUpdate.lower(`update`),_status)
}
    }
    
    
    /**
     * Get the wallet balance
     */override fun `balance`(): Map<String, kotlin.ULong> {
            return callWithPointer {
    // The balance comes back as a map whose string keys are converted by the asset-id map
    // converter and whose values are unsigned 64-bit amounts.
    FfiConverterMapTypeAssetIdULong.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_balance(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Get the wallet CT descriptor
     */override fun `descriptor`(): WolletDescriptor {
            return callWithPointer {
    FfiConverterTypeWolletDescriptor.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_descriptor(it,
        _status)
}!!
    )
    }
    }
    
    /**
     * Returns the native string result lifted through FfiConverterString.
     */
    override fun `dwid`(): kotlin.String {
            return callWithPointer {
    FfiConverterString.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_dwid(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Extract wallet UTXOs from a PSET
     */override fun `extractWalletUtxos`(`pset`: Pset): List<ExternalUtxo> {
            // Returns the outputs of the given PSET that the native wallet recognises, lifted as a
            // list of ExternalUtxo.
            return callWithPointer {
    FfiConverterSequenceTypeExternalUtxo.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_extract_wallet_utxos(it,
        FfiConverterTypePset.lower(`pset`),_status)
}
    )
    }
    }
    
    
    /**
     * Finalize a PSET and returns a signed PSET
     */override fun `finalize`(`pset`: Pset): Pset {
            // Returns a new Pset lifted from the native result.
            return callWithPointer {
    FfiConverterTypePset.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_finalize(it,
        FfiConverterTypePset.lower(`pset`),_status)
}!!
    )
    }
    }
    
    
    /**
     * Return true if the wallet is AMP0
     */override fun `isAmp0`(): kotlin.Boolean {
            return callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_is_amp0(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Whether the wallet is segwit
     */override fun `isSegwit`(): kotlin.Boolean {
            return callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_is_segwit(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Get the max weight to satisfy for inputs belonging to this wallet
     */override fun `maxWeightToSatisfy`(): kotlin.UInt {
            // Returns the unsigned 32-bit weight reported by the native wallet.
            return callWithPointer {
    FfiConverterUInt.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_max_weight_to_satisfy(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Get details about a PSET
     */override fun `psetDetails`(`pset`: Pset): PsetDetails {
            return callWithPointer {
    FfiConverterTypePsetDetails.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_pset_details(it,
        FfiConverterTypePset.lower(`pset`),_status)
}!!
    )
    }
    }
    
    override fun `transaction`(`txid`: Txid): WalletTx {
            return callWithPointer {
    FfiConverterTypeWalletTx.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_transaction(it,
        FfiConverterTypeTxid.lower(`txid`),_status)
}!!
    )
    }
    }
    
    
    /**
     * Get the wallet transactions
     */override fun `transactions`(): List<WalletTx> {
            return callWithPointer {
    FfiConverterSequenceTypeWalletTx.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_transactions(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Get a page of the wallet transactions
     */override fun `transactionsPaginated`(`offset`: kotlin.UInt, `limit`: kotlin.UInt): List<WalletTx> {
            // Offset and limit are lowered as unsigned 32-bit values and passed straight to the
            // native pagination call.
            return callWithPointer {
    FfiConverterSequenceTypeWalletTx.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_transactions_paginated(it,
        FfiConverterUInt.lower(`offset`),
        FfiConverterUInt.lower(`limit`),_status)
}
    )
    }
    }
    
    override fun `txos`(): List<WalletTxOut> {
            return callWithPointer {
    FfiConverterSequenceTypeWalletTxOut.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_txos(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Unblind UTXOs using the given blinding private key
     */override fun `unblindUtxosWith`(`blindingPrivkey`: SecretKey): List<ExternalUtxo> {
            // The secret key is lowered and sent with the call, and the matching outputs come back
            // as ExternalUtxo values.
            return callWithPointer {
    FfiConverterSequenceTypeExternalUtxo.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_unblind_utxos_with(it,
        FfiConverterTypeSecretKey.lower(`blindingPrivkey`),_status)
}
    )
    }
    }
    
    
    /**
     * Get the wallet UTXOs
     */override fun `utxos`(): List<WalletTxOut> {
            return callWithPointer {
    FfiConverterSequenceTypeWalletTxOut.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_utxos(it,
        _status)
}
    )
    }
    }
    
    
    /**
     * Wait for a transaction to appear in the wallet
     */
    override fun `waitForTx`(`txid`: Txid, `client`: ElectrumClient): WalletTx {
            // Holds the call counter raised for the whole wait, so a concurrent destroy defers
            // freeing the native wallet until this call returns or throws.
            return callWithPointer {
    FfiConverterTypeWalletTx.lift(
    uniffiRustCallWithError(LwkExceptionErrorHandler) { _status -> 
    UniffiLib.uniffi_lwk_fn_method_wollet_wait_for_tx(it,
        FfiConverterTypeTxid.lower(`txid`),
        FfiConverterTypeElectrumClient.lower(`client`),_status)
}!!
    )
    }
    }
    

    

    

    public companion object {
        
    /**
     * Calls a separate native constructor that takes a ForeignStoreLink and lifts the returned
     * pointer into a Wollet through FfiConverterTypeWollet.
     */
    fun `withCustomStore`(`network`: Network, `descriptor`: WolletDescriptor, `store`: ForeignStoreLink): Wollet {
            return FfiConverterTypeWollet.lift(uniffiRustCallWithError(LwkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_lwk_fn_constructor_wollet_with_custom_store(
        FfiConverterTypeNetwork.lower(`network`),
        FfiConverterTypeWolletDescriptor.lower(`descriptor`),
        FfiConverterTypeForeignStoreLink.lower(`store`),_status)
}!!)
    }
        

    }

}
