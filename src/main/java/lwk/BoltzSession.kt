/*
 * Wraps a native swap session behind a reference count, so the native object outlives every call
 * in progress. Each public method goes through callWithPointer, which raises callCounter, clones
 * the native handle, runs one native call and then drops the count again. The caller then turns
 * the raw result into a Kotlin value with the matching FfiConverter. destroy() and close() drop
 * the wrapper's own reference. Whichever decrement reaches zero runs the cleaner registered in the
 * constructor, whose action is a UniffiPointerDestroyer for the same pointer. After that, every
 * method throws IllegalStateException instead of reaching freed memory.
 */
package lwk

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

/**
 * A session with the swap service. Each method runs its BoltzSession*Call, which checks the status
 * itself and throws LwkException on an error.
 */
open class BoltzSession : Disposable, BoltzSessionInterface {
    /**
     * The handle that UniffiPointerDestroyer frees; it is null only for a wrapper made with
     * NoPointer.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Set by the first destroy(), so a repeated destroy() or close() cannot decrement callCounter
     * a second time and free the object while a call is still running.
     */
    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = atomic(false)
    /**
     * Starts at 1 for the wrapper's own reference, which destroy() drops. Each call in progress
     * adds one, so the native object is freed only when the count reaches 0.
     */
    private val callCounter: kotlinx.atomicfu.AtomicLong = atomic(1L)

    /**
     * Only close() takes this lock; the counted methods rely on the atomics instead.
     */
    private val lock = ReentrantLock()

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The destroyer is given the pointer rather than this wrapper, so the cleaning action
        // keeps no reference back to the wrapper.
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

    /**
     * Example: with no call running, the count goes from 1 to 0 and the object is freed at once.
     * With two calls running, it goes from 3 to 2, and the last call to finish takes it to 0 and
     * frees.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Has the same effect as destroy(); the lock only orders concurrent close() calls.
     */
    override fun close() {
        synchronized {
            this.destroy()
        }
    }

    /**
     * Because this is inline and returns the raw native result R, each method lifts the value
     * after this returns. The count is dropped in finally, so a throwing block still releases it.
     * Example: count 1, call starts (2), destroy() runs (1), call ends (0) and frees.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // If another thread changes the count before compareAndSet, the loop reads it again
            // and checks both limits afresh.
            val c = this.callCounter.value
            // The messages read "<class name> object has already been destroyed" and "<class
            // name> call counter would overflow", as the other classes' do.
            if (c == 0L) {
                // A new StringBuilder is made for each throw because the formatter returns the
                // builder's whole contents. this::class gives a subclass's simple name, and an
                // anonymous subclass gives the text "null".
                throw IllegalStateException(BoltzSessionDestroyedMessageFormatter.format(
                    StringBuilder(), BoltzSessionClassName(this::class), " object has already been destroyed"))
            }
            // The count is refused at Long.MAX_VALUE so that c + 1 cannot wrap to a negative
            // number.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(BoltzSessionOverflowMessageFormatter.format(
                    StringBuilder(), BoltzSessionClassName(this::class), " call counter would overflow"))
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The clone is taken inside try, so if cloning fails the count is still released.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching zero here means destroy() ran while this call was in flight, so freeing
                // falls to this call.
                cleanable.clean()
            }
        }
    }

    // Frees the native object, if there is one, when the wrapper is cleaned.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // A NoPointer wrapper has nothing to free and makes no native call.
            pointer?.let { ptr ->
                uniffiRustCall(BoltzSessionPointerDestroyCall(LwkExceptionErrorHandler, ptr))
            }
        }
    }

    /**
     * This does not touch callCounter itself; callWithPointer calls it only after raising the
     * count.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall(BoltzSessionUniffiClonePointerCall(LwkExceptionErrorHandler, this))

    /**
     * sendAmount is passed through unchanged; the native result is lifted into a QuoteBuilder.
     */
    @Throws(LwkException::class)
    override fun `quote`(`sendAmount`: ULong): QuoteBuilder =
        callWithPointer {
            uniffiRustCall(BoltzSessionQuoteCall(LwkExceptionErrorHandler, it, sendAmount))
        }.let { FfiConverterTypeQuoteBuilder.lift(it) }

    /**
     * Quotes from the amount to be received rather than the amount sent; the result is lifted into
     * a QuoteBuilder the same way as quote().
     */
    @Throws(LwkException::class)
    override fun `quoteReceive`(`receiveAmount`: ULong): QuoteBuilder =
        callWithPointer {
            uniffiRustCall(BoltzSessionQuoteReceiveCall(LwkExceptionErrorHandler, it, receiveAmount))
        }.let { FfiConverterTypeQuoteBuilder.lift(it) }

    @Throws(LwkException::class)
    override fun `getSwapData`(`swapId`: String): String =
        callWithPointer {
            uniffiRustCall(BoltzSessionGetSwapDataCall(LwkExceptionErrorHandler, it, swapId))
        }.let { FfiConverterString.lift(it) }

    @Throws(LwkException::class)
    override fun `refreshSwapInfo`() =
        callWithPointer {
            uniffiRustCall(BoltzSessionRefreshSwapInfoCall(LwkExceptionErrorHandler, it))
        }

    @Throws(LwkException::class)
    override fun `completedSwapIds`(): List<String> =
        callWithPointer {
            uniffiRustCall(BoltzSessionCompletedSwapIdsCall(LwkExceptionErrorHandler, it))
        }.let { FfiConverterSequenceString.lift(it) }

    @Throws(LwkException::class)
    override fun `pendingSwapIds`(): List<String> =
        callWithPointer {
            uniffiRustCall(BoltzSessionPendingSwapIdsCall(LwkExceptionErrorHandler, it))
        }.let { FfiConverterSequenceString.lift(it) }

    @Throws(LwkException::class)
    override fun `removeSwap`(`swapId`: String) {
        // The body is a block rather than an expression, so the native result is dropped and the
        // method returns Unit.
        callWithPointer {
            uniffiRustCall(BoltzSessionRemoveSwapCall(LwkExceptionErrorHandler, it, swapId))
        }
    }

    @Throws(LwkException::class)
    override fun `fetchSwapsInfo`(): String =
        callWithPointer {
            uniffiRustCall(BoltzSessionFetchSwapsInfoCall(LwkExceptionErrorHandler, it))
        }.let { FfiConverterString.lift(it) }

    /**
     * The SwapList returned here is what the four restorable* methods take as input.
     */
    @Throws(LwkException::class)
    override fun `swapRestore`(): SwapList =
        callWithPointer {
            uniffiRustCall(BoltzSessionSwapRestoreCall(LwkExceptionErrorHandler, it))
        }.let { FfiConverterTypeSwapList.lift(it) }

    /**
     * Each restore* method rebuilds its response type from a data string, using the same lifter as
     * the call that first creates that response.
     */
    @Throws(LwkException::class)
    override fun `restoreLockup`(`data`: String): LockupResponse =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestoreLockupCall(LwkExceptionErrorHandler, it, `data`))
        }.let { FfiConverterTypeLockupResponse.lift(it) }

    @Throws(LwkException::class)
    override fun `restorePreparePay`(`data`: String): PreparePayResponse =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestorePreparePayCall(LwkExceptionErrorHandler, it, `data`))
        }.let { FfiConverterTypePreparePayResponse.lift(it) }

    @Throws(LwkException::class)
    override fun `restoreInvoice`(`data`: String): InvoiceResponse =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestoreInvoiceCall(LwkExceptionErrorHandler, it, `data`))
        }.let { FfiConverterTypeInvoiceResponse.lift(it) }

    @Throws(LwkException::class)
    override fun `rescueFile`(): String =
        callWithPointer {
            uniffiRustCall(BoltzSessionRescueFileCall(LwkExceptionErrorHandler, it))
        }.let { FfiConverterString.lift(it) }

    /**
     * The address types follow the swap's direction: the claim goes to a Liquid Address and the
     * refund to a BitcoinAddress. lbtcToBtc swaps the two.
     */
    @Throws(LwkException::class)
    override fun `restorableBtcToLbtcSwaps`(
        `swapList`: SwapList,
        `claimAddress`: Address,
        `refundAddress`: BitcoinAddress
    ): List<String> =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestorableBtcToLbtcSwapsCall(LwkExceptionErrorHandler, it, swapList, claimAddress, refundAddress))
        }.let { FfiConverterSequenceString.lift(it) }

    @Throws(LwkException::class)
    override fun `restorableLbtcToBtcSwaps`(
        `swapList`: SwapList,
        `claimAddress`: BitcoinAddress,
        `refundAddress`: Address
    ): List<String> =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestorableLbtcToBtcSwapsCall(LwkExceptionErrorHandler, it, swapList, claimAddress, refundAddress))
        }.let { FfiConverterSequenceString.lift(it) }

    /**
     * Reverse swaps take only a claim address, as invoice() does.
     */
    @Throws(LwkException::class)
    override fun `restorableReverseSwaps`(`swapList`: SwapList, `claimAddress`: Address): List<String> =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestorableReverseSwapsCall(LwkExceptionErrorHandler, it, swapList, claimAddress))
        }.let { FfiConverterSequenceString.lift(it) }

    /**
     * Submarine swaps take only a refund address, as preparePay() does.
     */
    @Throws(LwkException::class)
    override fun `restorableSubmarineSwaps`(`swapList`: SwapList, `refundAddress`: Address): List<String> =
        callWithPointer {
            uniffiRustCall(BoltzSessionRestorableSubmarineSwapsCall(LwkExceptionErrorHandler, it, swapList, refundAddress))
        }.let { FfiConverterSequenceString.lift(it) }

    /**
     * A reverse swap: the service pays the claim address on Liquid once the invoice is paid.
     */
    @Throws(LwkException::class)
    override fun `invoice`(
        `amount`: ULong,
        `description`: String?,
        `claimAddress`: Address,
        `webhook`: WebHook?
    ): InvoiceResponse =
        callWithPointer {
            uniffiRustCall(BoltzSessionInvoiceCall(LwkExceptionErrorHandler, it, amount, description, claimAddress, webhook))
        }.let { FfiConverterTypeInvoiceResponse.lift(it) }

    @Throws(LwkException::class)
    override fun `btcToLbtc`(
        `amount`: ULong,
        `refundAddress`: BitcoinAddress,
        `claimAddress`: Address,
        `webhook`: WebHook?
    ): LockupResponse =
        callWithPointer {
            // Returns the same LockupResponse type as lbtcToBtc; only the order of the address
            // types differs.
            uniffiRustCall(BoltzSessionBtcToLbtcCall(LwkExceptionErrorHandler, it, amount, refundAddress, claimAddress, webhook))
        }.let { FfiConverterTypeLockupResponse.lift(it) }

    @Throws(LwkException::class)
    override fun `lbtcToBtc`(
        `amount`: ULong,
        `refundAddress`: Address,
        `claimAddress`: BitcoinAddress,
        `webhook`: WebHook?
    ): LockupResponse =
        callWithPointer {
            uniffiRustCall(BoltzSessionLbtcToBtcCall(LwkExceptionErrorHandler, it, amount, refundAddress, claimAddress, webhook))
        }.let { FfiConverterTypeLockupResponse.lift(it) }

    /**
     * A submarine swap: the service pays the invoice once the user funds the lockup address.
     */
    @Throws(LwkException::class)
    override fun `preparePay`(
        `lightningPayment`: LightningPayment,
        `refundAddress`: Address,
        `webhook`: WebHook?
    ): PreparePayResponse =
        callWithPointer {
            uniffiRustCall(BoltzSessionPreparePayCall(LwkExceptionErrorHandler, it, lightningPayment, refundAddress, webhook))
        }.let { FfiConverterTypePreparePayResponse.lift(it) }

    @Throws(LwkException::class)
    override fun `nextIndexToUse`(): UInt =
        callWithPointer {
            // The UInt is read from the native session on each call and is not cached in this
            // wrapper.
            uniffiRustCall(BoltzSessionNextIndexToUseCall(LwkExceptionErrorHandler, it))
        }.let { FfiConverterUInt.lift(it) }

    @Throws(LwkException::class)
    override fun `setNextIndexToUse`(`nextIndexToUse`: UInt) {
        callWithPointer {
            uniffiRustCall(BoltzSessionSetNextIndexToUseCall(LwkExceptionErrorHandler, it, nextIndexToUse))
        }
    }

    /**
     * Apart from wrapping an existing Pointer, fromBuilder is the only way shown to open a
     * session, and its result owns a new native object.
     */
    companion object {
        /**
         * Opens a session from every field of the builder; without a mnemonic a random one is used.
         */
        @Throws(LwkException::class)
        fun `fromBuilder`(`builder`: BoltzSessionBuilder): BoltzSession =
            BoltzSession(uniffiRustCall(BoltzSessionFromBuilderCall(LwkExceptionErrorHandler, builder)))
    }
}
