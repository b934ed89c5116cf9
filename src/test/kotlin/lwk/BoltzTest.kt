/*
 * Runs swap sessions end to end. The session helper builds a BoltzSession from a
 * BoltzSessionBuilder with an optional mnemonic, timeouts, logger and store. Each swap object is
 * stepped with advance(), which returns a PaymentState, and effects on the chain are checked by
 * scanning a Wollet and reading its balance. Tests that move funds open an LwkTestEnv inside
 * use{}, so it is closed at the end even when an assertion fails. Sessions within a test share
 * state only through an explicit store or serialized swap data.
 */
package lwk

import java.security.MessageDigest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Swap sessions against the in-process swap service, with lockups and claims on the regtest
 * stand-in chain.
 */
class BoltzTest {
    private val network = Network.regtestDefault()
    private val policy = network.policyAsset()
    /**
     * A fixed mnemonic, so wallet() always derives the same descriptor and addresses.
     */
    private val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /**
     * A regtest Bitcoin address used as the BTC side of the chain swaps.
     */
    private val btcAddress = BitcoinAddress("bcrt1qw508d6qejxtdg4y5r3zarvary0c5xw7kygt080")
    private val regConf = "el1qqw3e3mk4ng3ks43mh54udznuekaadh9lgwef3mwgzrfzakmdwcvqpe4ppdaa3t44v3zv2u6w56pv6tc666fvgzaclqjnkz0sd"

    /**
     * Records every level and message in order so tests can assert on what the session logged; the
     * plain list is read only after the calls return.
     */
    class Lines : Logging {
        val lines = mutableListOf<Pair<LogLevel, String>>()
        override fun log(level: LogLevel, message: String) { lines.add(level to message) }
    }

    /**
     * The default client is built from url only when no client is passed, so a caller passing its
     * own client can leave url empty. The store is wrapped in ForeignStoreLink only when one is
     * given.
     */
    private fun session(url: String, mnemonic: Mnemonic? = null, timeout: ULong? = null, logging: Logging? = null,
                        store: ForeignStore? = null, client: AnyClient = AnyClient.fromEsplora(EsploraClient(url, network)),
                        timeoutAdvance: ULong? = null) =
        BoltzSession.fromBuilder(BoltzSessionBuilder(network, client, timeout = timeout, mnemonic = mnemonic,
            logging = logging, timeoutAdvance = timeoutAdvance, store = store?.let { ForeignStoreLink(it) }))

    private fun wallet() = Wollet(network, Signer(Mnemonic(words), network).wpkhSlip77Descriptor(), null)

    private fun synced(env: LwkTestEnv, w: Wollet): Wollet {
        // fullScan may return null, and an update is applied only when it returns one.
        EsploraClient(env.esploraUrl(), network).fullScan(w)?.let { w.applyUpdate(it) }
        return w
    }

    /**
     * Parses the hex two digits at a time into bytes, hashes them and formats the digest as
     * lowercase hex, the same form paymentHash() is compared in.
     */
    private fun sha256(hex: String) =
        MessageDigest.getInstance("SHA-256").digest(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
            .joinToString("") { "%02x".format(it) }

    // A quote for an amount sent, and the same quote asked from the amount received. A session
    // without mnemonic gets a random one.
    @Test
    fun quote() {
        val s = session("http://127.0.0.1:9")
        // Two sessions built without a mnemonic must have different rescue files.
        assertNotEquals(session("http://127.0.0.1:9").rescueFile(), s.rescueFile())
        val q = s.quote(100_000u).also { it.send(SwapAsset.LIGHTNING); it.receive(SwapAsset.LIQUID) }.build()
        assertEquals(100_000UL, q.sendAmount)
        // The fees come out of the sent amount: sendAmount equals receiveAmount plus both fees.
        assertEquals(q.sendAmount, q.receiveAmount + q.boltzFee + q.networkFee)
        assertTrue(q.boltzFee > 0UL && q.networkFee > 0UL && q.min < q.sendAmount && q.max > q.sendAmount)
        // Asking from the received amount must rebuild the identical quote, compared by equality.
        val r = s.quoteReceive(q.receiveAmount).also { it.send(SwapAsset.LIGHTNING); it.receive(SwapAsset.LIQUID) }.build()
        assertEquals(q, r)
    }

    // Amounts outside the pair's limits, in a quote or a swap, a pair the service lacks and a missing
    // asset are mistakes.
    @Test
    fun quoteLimits() {
        val s = session("http://127.0.0.1:9")
        val limits = s.quote(100_000u).also { it.send(SwapAsset.LIQUID); it.receive(SwapAsset.ONCHAIN) }.build()
        // One amount just below the minimum and one just above the maximum.
        for (amount in listOf(limits.min - 1u, limits.max + 1u)) {
            val b = s.quote(amount).also { it.send(SwapAsset.LIQUID); it.receive(SwapAsset.ONCHAIN) }
            assertThrows<LwkException> { b.build() }
        }
        // This pair is not offered.
        assertThrows<LwkException> { s.quote(100_000u).also { it.send(SwapAsset.LIGHTNING); it.receive(SwapAsset.ONCHAIN) }.build() }
        // No send asset is set.
        assertThrows<LwkException> { s.quote(100_000u).also { it.receive(SwapAsset.LIQUID) }.build() }
        // An invoice of 10 is below the swap limits.
        assertThrows<LwkException> { s.invoice(10u, null, Address(regConf), null) }
    }

    // An invoice paid by another session's submarine swap once its lockup is funded;
    // the service's claim then pays the receiving wallet on the chain.
    @Test
    fun invoicePaidByAnotherSession() {
        LwkTestEnv().use { env ->
            val w = wallet()
            val log = Lines()
            val receiver = session(env.esploraUrl(), Mnemonic(words), logging = log)
            val inv = receiver.invoice(50_000u, "coffee", w.address(null).address(), WebHook("https://example.com/hook", "claimed"))
            val bolt11 = Bolt11Invoice(inv.bolt11Invoice().toString())
            // The invoice amount is in millisatoshis: 50,000 becomes 50,000,000.
            assertEquals(50_000_000UL, bolt11.amountMilliSatoshis())
            assertEquals("coffee", bolt11.invoiceDescription())
            // The preimage is read from the serialized JSON; its SHA-256 must be the invoice's
            // payment hash.
            val preimage = Regex("\"preimage\":\"([0-9a-f]{64})\"").find(inv.serialize())!!.groupValues[1]
            assertEquals(sha256(preimage), bolt11.paymentHash())
            assertTrue(inv.serialize().contains("https://example.com/hook"))
            assertEquals(PaymentState.CONTINUE, inv.advance())

            val payer = session(env.esploraUrl())
            val pay = payer.preparePay(LightningPayment(bolt11.toString()), env.getNewAddress(), null)
            // The amount to lock up is the invoice amount plus the payer's total fee.
            assertEquals(50_000UL + pay.fee()!!, pay.uriAmount())
            assertTrue(pay.boltzFee()!! < pay.fee()!!)
            // The amount=0.00 prefix holds for any amount under 0.01 in whole-coin units.
            assertTrue(pay.uri().startsWith("liquidtestnet:${pay.uriAddress()}?amount=0.00"))
            assertEquals(PaymentState.CONTINUE, pay.advance())
            assertEquals(PaymentState.CONTINUE, inv.advance())

            // Funding the lockup address is what moves the payer to SUCCESS, and the recorded
            // lockup txid must be this funding transaction.
            val funding = env.sendToAddress(pay.uriAddress(), pay.uriAmount(), null)
            assertEquals(PaymentState.SUCCESS, pay.advance())
            assertEquals(funding.toString(), pay.lockupTxid())
            assertTrue(pay.completePay())
            assertTrue(inv.completePay())
            assertEquals(PaymentState.SUCCESS, inv.advance())
            val claim = inv.claimTxid()!!
            // Once claimed, the swap moves from the pending list to the completed list.
            assertEquals(listOf(inv.swapId()), receiver.completedSwapIds())
            assertTrue(receiver.pendingSwapIds().isEmpty())

            // Mines a block before scanning, so the claim is found in the wallet.
            env.generate(1u)
            val got = synced(env, w)
            // The wallet receives the invoice amount less the receiver's fee, as the only
            // transaction.
            assertEquals(50_000UL - inv.fee()!!, got.balance()[policy])
            assertEquals(claim, got.transactions().single().txid().toString())
            assertTrue(log.lines.any { it.first == LogLevel.INFO && it.second.contains(inv.swapId()) })
            assertTrue(log.lines.any { it.first == LogLevel.DEBUG })
        }
    }

    // Past the session's timeout (here passed by a session whose expiry check runs ahead) a swap
    // not funded in full fails, and stays failed; the service pays what its lockup holds back to the
    // refund address, less the network fee.
    @Test
    fun underfundedSwapFailsAndRefunds() {
        LwkTestEnv().use { env ->
            val (log, w) = Lines() to wallet()
            val inv = session(env.esploraUrl()).invoice(20_000u, null, env.getNewAddress(), null)
            // A 60-unit timeout on the paying session; the restoring session below advances its
            // expiry check by the same amount.
            val pay = session(env.esploraUrl(), timeout = 60u)
                .preparePay(LightningPayment(inv.bolt11Invoice().toString()), w.address(null).address(), null)
            assertEquals(PaymentState.CONTINUE, pay.advance())
            // Only 10,000 is sent, less than uriAmount.
            env.sendToAddress(pay.uriAddress(), 10_000u, null)
            // The restored copy, whose expiry check runs ahead, cannot complete and logs a
            // warning.
            assertFalse(session(env.esploraUrl(), timeoutAdvance = 60u, logging = log).restorePreparePay(pay.serialize()).completePay())
            // The original pay object then reports FAILED too and records no lockup txid.
            assertEquals(PaymentState.FAILED, pay.advance())
            assertNull(pay.lockupTxid())
            assertTrue(log.lines.any { it.first == LogLevel.WARN })
            assertEquals(PaymentState.CONTINUE, inv.advance())
            // The refund txid appears in the swap's serialized data.
            assertTrue(pay.serialize().contains(pay.refundTxid()!!))
            // The refund is the lockup less the network fee alone, which is fee minus boltzFee.
            assertEquals(10_000UL - (pay.fee()!! - pay.boltzFee()!!), synced(env, w).balance()[policy])
        }
    }

    // L-BTC to BTC proceeds when the Liquid lockup is funded; BTC to L-BTC when the user sets
    // the Bitcoin lockup txid, the claim paid from what the service received (here through Electrum).
    @Test
    fun chainSwapsEachWay() {
        LwkTestEnv().use { env ->
            val s = session("", client = AnyClient.fromElectrum(ElectrumClient(env.electrumUrl(), false, false)))
            val out = s.lbtcToBtc(40_000u, env.getNewAddress(), btcAddress, null)
            assertEquals("L-BTC", out.chainFrom())
            assertEquals("BTC", out.chainTo())
            assertEquals(btcAddress.toString(), out.claimAddress())
            assertEquals(40_000UL, out.expectedAmount())
            // 40,000 written with eight decimals is 0.00040000.
            assertTrue(out.uri()!!.startsWith("liquidtestnet:${out.lockupAddress()}?amount=0.00040000&assetid="))
            assertEquals(PaymentState.CONTINUE, out.advance())
            env.sendToAddress(Address(out.lockupAddress()), out.expectedAmount(), null)
            assertTrue(out.complete())
            assertNotNull(out.lockupTxid())
            assertNotNull(out.claimTxid())

            val w = wallet()
            val inn = s.btcToLbtc(30_000u, btcAddress, w.address(null).address(), null)
            assertEquals("BTC", inn.chainFrom())
            assertTrue(inn.lockupAddress().startsWith("bcrt1"))
            assertTrue(inn.uri()!!.startsWith("bitcoin:${inn.lockupAddress()}?amount="))
            assertEquals(PaymentState.CONTINUE, inn.advance())
            // setLockupTxid refuses text that is not a txid; 64 hex characters are accepted.
            assertThrows<LwkException> { inn.setLockupTxid("not a txid") }
            inn.setLockupTxid("ab".repeat(32))
            assertTrue(inn.complete())
            assertEquals("ab".repeat(32), inn.lockupTxid())
            env.generate(1u)
            // As with the invoice, the wallet gets the amount less the fee, in the claim
            // transaction.
            assertEquals(30_000UL - inn.fee()!!, synced(env, w).balance()[policy])
            assertEquals(inn.claimTxid(), w.transactions().single().txid().toString())
        }
    }

    // Swaps persist in the store and come back in a new session, from the store, from
    // serialize() data, or from the service's list; the key index persists too.
    @Test
    fun restoreInNewSession() {
        LwkTestEnv().use { env ->
            val (store, mnemonic) = WalletTest.MapStore() to Mnemonic("legal winner thank year wave sausage worth useful legal winner thank yellow")
            val first = session(env.esploraUrl(), mnemonic, store = store)
            assertEquals(0u, first.nextIndexToUse())
            val inv = first.invoice(30_000u, "tea", env.getNewAddress(), null)
            val lock = first.lbtcToBtc(30_000u, env.getNewAddress(), btcAddress, null)
            // Each swap takes one key index, so after two swaps the next index is 2.
            assertEquals(2u, first.nextIndexToUse())
            assertTrue(first.getSwapData(inv.swapId()).contains(inv.bolt11Invoice().toString()))
            assertTrue(first.fetchSwapsInfo().contains(lock.swapId()))
            assertTrue(first.rescueFile().contains(mnemonic.toString()))

            val second = session(env.esploraUrl(), mnemonic, store = store)
            // A session with the same store lists both swaps in creation order.
            assertEquals(listOf(inv.swapId(), lock.swapId()), second.pendingSwapIds())
            assertEquals(2u, second.nextIndexToUse())
            second.setNextIndexToUse(7u)
            // The index comes from the store alone, so a session without the mnemonic still reads
            // 7.
            assertEquals(7u, session(env.esploraUrl(), store = store).nextIndexToUse())

            // With no store, swaps are rebuilt only from their serialize() output.
            val other = session(env.esploraUrl())
            assertEquals(inv.bolt11Invoice().toString(), other.restoreInvoice(inv.serialize()).bolt11Invoice().toString())
            env.sendToAddress(Address(lock.lockupAddress()), 30_000u, null)
            assertEquals(PaymentState.SUCCESS, other.restoreLockup(lock.serialize()).advance())
            assertEquals(PaymentState.SUCCESS, lock.advance())
            // Each swap appears in exactly one of the pending and completed lists.
            assertEquals(listOf(inv.swapId(), lock.swapId()), other.pendingSwapIds() + other.completedSwapIds())

            // swapRestore asks the service for the swaps of the mnemonic, without the store.
            val list = session(env.esploraUrl(), mnemonic).swapRestore()
            assertTrue(list.toString().contains(inv.swapId()))
            val claim = env.getNewAddress()
            // Only the invoice's reverse swap comes back as restorable, carrying the given claim
            // address.
            val data = first.restorableReverseSwaps(list, claim).single()
            assertEquals(claim.toString(), Regex("\"claim_address\":\"([^\"]+)\"").find(data)!!.groupValues[1])
            assertTrue(first.restorableLbtcToBtcSwaps(list, btcAddress, env.getNewAddress()).isEmpty())
            assertTrue(first.restorableSubmarineSwaps(list, claim).isEmpty())
            assertEquals(inv.swapId(), first.restoreInvoice(data).swapId())

            second.removeSwap(inv.swapId())
            assertEquals(listOf(lock.swapId()), session(env.esploraUrl(), store = store).completedSwapIds())
            // removeSwap deletes every store key that holds the swap id.
            assertTrue(store.map.keys.none { it.contains(inv.swapId()) })
        }
    }

    // Data that is no swap, a swap of another kind and an id the session lacks are mistakes; a
    // closed session refuses calls.
    @Test
    fun restoreOfUnknownData() {
        val s = session("http://127.0.0.1:9")
        assertThrows<LwkException> { s.restoreInvoice("garbage") }
        assertThrows<LwkException> { s.restoreInvoice("{\"id\":\"x\"}") }
        val lock = s.btcToLbtc(30_000u, btcAddress, Address(regConf), null)
        assertThrows<LwkException> { s.restorePreparePay(lock.serialize()) }
        // An id this session never created is refused, both for reading and for removal.
        assertThrows<LwkException> { s.getSwapData("000000000000") }
        assertThrows<LwkException> { s.removeSwap("000000000000") }
        s.close()
        // The message names the class through simpleName, as the wrapper classes' counter check
        // builds it.
        assertEquals("BoltzSession object has already been destroyed", assertThrows<IllegalStateException> { s.pendingSwapIds() }.message)
    }
}
