package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

/**
 * A software signer over a mnemonic.
 */
open class Signer : Disposable, SignerInterface {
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

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * The same mnemonic and network always give the same keys.
     */
    constructor(`mnemonic`: Mnemonic, `network`: Network) : this(
        uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_constructor_signer_new(
        FfiConverterTypeMnemonic.lower(`mnemonic`), FfiConverterTypeNetwork.lower(`network`), status)
}!!
    )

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
            // Each call gets its own clone of the native handle.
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
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_lwk_fn_free_signer(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_lwk_fn_clone_signer(pointer!!, status)
        }!!
    }

    @Throws(LwkException::class) override fun `amp0AccountXpub`(`account`: kotlin.UInt): kotlin.String =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_amp0_account_xpub(it, FfiConverterUInt.lower(`account`), status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(LwkException::class) override fun `amp0SignChallenge`(`challenge`: kotlin.String): kotlin.String =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_amp0_sign_challenge(it, FfiConverterString.lower(`challenge`), status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(LwkException::class) override fun `amp0SignerData`(): Amp0SignerData =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_amp0_signer_data(it,  status)
}!!
        }.let {
            FfiConverterTypeAmp0SignerData.lift(it)
        }

    /**
     * A word count other than 12, 18 or 24 is an LwkException.
     */
    @Throws(LwkException::class) override fun `deriveBip85Mnemonic`(`index`: kotlin.UInt, `wordCount`: kotlin.UInt): Mnemonic =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_derive_bip85_mnemonic(it, FfiConverterUInt.lower(`index`), FfiConverterUInt.lower(`wordCount`), status)
}!!
        }.let {
            FfiConverterTypeMnemonic.lift(it)
        }

    @Throws(LwkException::class) override fun `fingerprint`(): kotlin.String =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_fingerprint(it,  status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    /**
     * `[fingerprint/purpose'/coin'/0']xpub` of the account the bip names.
     */
    @Throws(LwkException::class) override fun `keyoriginXpub`(`bip`: Bip): kotlin.String =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_keyorigin_xpub(it, FfiConverterTypeBip.lower(`bip`), status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(LwkException::class) override fun `mnemonic`(): Mnemonic =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_mnemonic(it,  status)
}!!
        }.let {
            FfiConverterTypeMnemonic.lift(it)
        }

    @Throws(LwkException::class) override fun `sign`(`pset`: Pset): Pset =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_sign(it, FfiConverterTypePset.lower(`pset`), status)
}!!
        }.let {
            FfiConverterTypePset.lift(it)
        }

    @Throws(LwkException::class) override fun `singlesigDesc`(`scriptVariant`: Singlesig, `blindingVariant`: DescriptorBlindingKey): WolletDescriptor =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_singlesig_desc(it, FfiConverterTypeSinglesig.lower(`scriptVariant`), FfiConverterTypeDescriptorBlindingKey.lower(`blindingVariant`), status)
}!!
        }.let {
            FfiConverterTypeWolletDescriptor.lift(it)
        }

    @Throws(LwkException::class) override fun `wpkhSlip77Descriptor`(): WolletDescriptor =
        callWithPointer {
    uniffiRustCallWithError(LwkExceptionErrorHandler) { status ->
    UniffiLib.uniffi_lwk_fn_method_signer_wpkh_slip77_descriptor(it,  status)
}!!
        }.let {
            FfiConverterTypeWolletDescriptor.lift(it)
        }

    companion object
}
