package lwk

import com.sun.jna.Pointer
import kotlinx.atomicfu.atomic
import java.util.concurrent.locks.ReentrantLock

/**
 * A test environment exposing node endpoints and helpers to mine blocks, issue assets
 * and send funds.
 */
open class LwkTestEnv: Disposable, LwkTestEnvInterface {
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = atomic(false)
    /**
     * Starts at 1 for the owner's reference, which destroy() drops. Each call adds one while it
     * runs, so the pointer is freed when the count reaches 0. Example: 1, a call starts (2),
     * destroy() (1), the call ends (0) and cleans then.
     */
    private val callCounter = atomic(1L)

    private val lock = ReentrantLock()

    private fun <T> synchronized_(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner frees the Rust object if this wrapper becomes unreachable without destroy()
        // being called.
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
        // With a null pointer the destroyer does nothing, and uniffiClonePointer() throws on
        // `pointer!!`.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Creates a new Rust object and passes its pointer to the primary constructor, which registers
     * it for cleanup.
     */
    constructor() :
        this(
    uniffiRustCall() { _status: UniffiRustCallStatus, ->
    UniffiLib.uniffi_lwk_fn_constructor_lwktestenv_new(
     _status)
}
)

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     */
    override fun destroy() {
        // The flag means repeated destroy() calls drop the owner's reference only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                // Only reached when no call is in flight; otherwise the last call to finish
                // cleans.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // The lock is reentrant, so close() may be called again from the same thread.
        synchronized_ { this.destroy() }
    }

    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.value
            // Zero means the Rust object has already been freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses a count that would wrap past Long.MAX_VALUE, since a wrapped count could
            // later reach zero and free the pointer too early.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Passes a clone made by uniffiClonePointer() rather than `pointer` itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Nested class rather than a closure, so the cleanable's action does not capture `this`.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {

        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_lwktestenv(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_clone_lwktestenv(
    pointer!!,
    _status)
}
    }

    

    override fun `electrumUrl`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_electrum_url(
        it,
         _status)
}
    }
    )
    }
    
    

    override fun `esploraUrl`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_esplora_url(
        it,
         _status)
}
    }
    )
    }
    
    

    override fun `generate`(`blocks`: kotlin.UInt) =
        
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_generate(
        it,
        FfiConverterUInt.lower(`blocks`),
        _status)
}
    }
    

    override fun `genesisBlockHash`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_genesis_block_hash(
        it,
         _status)
}
    }
    )
    }
    
    

    override fun `getNewAddress`(): lwk.Address {
            return FfiConverterTypeAddress.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_get_new_address(
        it,
         _status)
}
    }
    )
    }
    
    

    override fun `height`(): kotlin.ULong {
            return FfiConverterULong.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_height(
        it,
         _status)
}
    }
    )
    }
    
    

    override fun `issueAsset`(`satoshi`: kotlin.ULong): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_issue_asset(
        it,
        FfiConverterULong.lower(`satoshi`),
        _status)
}
    }
    )
    }
    
    

    override fun `sendToAddress`(`address`: lwk.Address, `satoshi`: kotlin.ULong, `asset`: kotlin.String?): lwk.Txid {
            return FfiConverterTypeTxid.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_send_to_address(
        it,
        FfiConverterTypeAddress.lower(`address`),
        FfiConverterULong.lower(`satoshi`),
        FfiConverterOptionalTypeAssetId.lower(`asset`),
        _status)
}
    }
    )
    }
    
    

    override fun `waterfallsUrl`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_lwk_fn_method_lwktestenv_waterfalls_url(
        it,
         _status)
}
    }
    )
    }
    
    companion object {
        
    }
    

}
