/*
 * Exercises building and spending on a regtest chain. Each test makes fresh wallets, funds them
 * from the node wallet, builds PSETs with TxBuilder and inspects them through psetDetails. It then
 * signs, finalizes, broadcasts and checks balances. All tests share one LwkTestEnv and one
 * EsploraClient for the class. The usual order is fund, build, sign with the Signer, finalize with
 * the Wollet, extract, broadcast, mine a block and full-scan. Balances read before that scan still
 * show the old state.
 */
package lwk

import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows

/**
 * Spending against the stand-in's regtest chain: one LwkTestEnv for the class, fresh wallets per
 * test (each test funds its own from the node wallet).
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SpendTest {
    /**
     * PER_CLASS gives one test instance, so this environment and the fields below are shared by
     * every test, and close() runs once after the last one.
     */
    private val env = LwkTestEnv()
    private val network = Network.regtestDefault()
    private val policy = network.policyAsset()
    private val client = EsploraClient(env.esploraUrl(), network)
    /**
     * Not reset between tests because the instance is shared, so successive wallet() calls keep
     * getting different mnemonics.
     */
    private var seq = 0

    @AfterAll
    fun close() = env.close()

    private class W(val signer: Signer, val wollet: Wollet)

    /** A new wallet from a mnemonic no other test uses. */
    private fun wallet(): W {
        // Incremented before use, so the first wallet takes the letter at index 1 ('b'), and the
        // alphabet string has room for 25 wallets per instance.
        seq += 1
        val signer = Signer(Mnemonic("abandon ".repeat(11) + "wallet" + "abcdefghijklmnopqrstuvwxyz"[seq]), network)
        // With null for the datadir the wallet starts empty, as WalletTest checks, so no state
        // carries over from earlier runs.
        return W(signer, Wollet(network, signer.wpkhSlip77Descriptor(), null))
    }

    /**
     * An update is applied only when fullScan returns one; a null result leaves the wallet
     * unchanged.
     */
    private fun sync(vararg ws: W) = ws.forEach { w -> client.fullScan(w.wollet)?.let { w.wollet.applyUpdate(it) } }

    private fun fund(w: W, vararg sats: ULong): W {
        // Each amount is a separate payment mined in its own block and followed by a scan, so
        // fund(w, 20_000, 5_000) leaves two utxos, each at the then first unused address.
        sats.forEach { env.sendToAddress(w.wollet.address(null).address(), it, null) ; env.generate(1u) ; sync(w) }
        return w
    }

    /**
     * Mines and scans the sender only; a recipient must still be synced by the caller, as drain
     * does for b.
     */
    private fun sendAll(w: W, pset: Pset): Txid {
        val tx = w.wollet.finalize(w.signer.sign(pset)).extractTx()
        val txid = client.broadcast(tx)
        env.generate(1u)
        sync(w)
        return txid
    }

    /**
     * A wallet that has never held the policy asset has no map entry, read here as 0.
     */
    private fun lbtc(w: W) = w.wollet.balance()[policy] ?: 0uL

    // Build, inspect, sign, finalize, broadcast; both wallets see the result.
    @Test
    fun sendBetweenWallets() {
        val a = fund(wallet(), 100_000uL)
        val b = wallet()
        val to = b.wollet.address(null).address()
        val builder = TxBuilder(network)
        builder.addLbtcRecipient(to, 30_000uL)
        builder.feeRate(null)
        val pset = builder.finish(a.wollet)
        // A PSET printed, parsed back and printed again gives the same text.
        assertEquals(pset.toString(), Pset(pset.toString()).toString())

        val details = a.wollet.psetDetails(pset)
        val fee = details.balance().fee()
        assertTrue(fee > 0uL)
        // Change returns to a, so a's net policy-asset balance is minus the payment and the fee:
        // with a fee of 250 it is -30 250.
        assertEquals(-(30_000L + fee.toLong()), details.balance().balances()[policy])
        val rcpt = details.balance().recipients().single()
        assertEquals(to.toString(), rcpt.address().toString())
        assertEquals(30_000uL, rcpt.value())
        assertEquals(policy, rcpt.asset())
        // The recipient's vout indexes straight into the PSET outputs.
        assertEquals(pset.outputs()[rcpt.vout().toInt()].amount(), 30_000uL)
        // Before signing, a's fingerprint is the one listed as missing and none is listed as
        // present.
        assertEquals(listOf(a.signer.fingerprint()), details.fingerprintsMissing())
        assertTrue(details.fingerprintsHas().isEmpty())

        val dear = TxBuilder(network)
        dear.addLbtcRecipient(to, 30_000uL)
        dear.feeRate(1000f)
        // feeRate(null) above keeps the default rate; a rate of 1000 must give a fee at least nine
        // times that one.
        assertTrue(a.wollet.psetDetails(dear.finish(a.wollet)).balance().fee() >= fee * 9uL)

        val signed = a.signer.sign(pset)
        val sigs = a.wollet.psetDetails(signed).signatures().single()
        assertTrue(sigs.missingSignature().isEmpty())
        // The signature entry is keyed to a string that starts with the signer's fingerprint in
        // brackets.
        assertTrue(sigs.hasSignature().values.single().startsWith("[" + a.signer.fingerprint() + "]"))
        assertEquals(listOf(a.signer.fingerprint()), a.wollet.psetDetails(signed).fingerprintsHas())

        val tx = a.wollet.finalize(signed).extractTx()
        // The fee output of the final transaction matches the fee psetDetails reported.
        assertEquals(fee, tx.fee(policy))
        client.broadcast(tx)
        env.generate(1u)
        sync(a, b)
        assertEquals(30_000uL, lbtc(b))
        // a held 100 000 and paid 30 000 plus the fee, so a fee of 250 would leave 69 750.
        assertEquals(70_000uL - fee, lbtc(a))
    }

    // Spending more than the wallet holds, in L-BTC or in an asset it lacks.
    @Test
    fun insufficientFunds() {
        val a = fund(wallet(), 10_000uL)
        val to = wallet().wollet.address(null).address()
        val b1 = TxBuilder(network)
        b1.addLbtcRecipient(to, 10_000uL)
        // Holding exactly 10 000 leaves nothing for the fee, so building fails.
        assertThrows<LwkException> { b1.finish(a.wollet) }
        val b2 = TxBuilder(network)
        // An asset id the wallet has never received, so even 1 unit cannot be covered.
        b2.addRecipient(to, 1uL, "11".repeat(32))
        assertThrows<LwkException> { b2.finish(a.wollet) }
    }

    // drainLbtcTo sends everything but the fee and leaves no change; drainLbtcWallet returns it.
    @Test
    fun drain() {
        val a = fund(wallet(), 20_000uL, 5_000uL)
        val b = wallet()
        val builder = TxBuilder(network)
        builder.drainLbtcTo(b.wollet.address(null).address())
        val pset = builder.finish(a.wollet)
        // Both funding utxos are spent. The two outputs are the recipient and the fee output, with
        // no change.
        assertEquals(2, pset.inputs().size)
        assertEquals(2, pset.outputs().size)
        val fee = a.wollet.psetDetails(pset).balance().fee()
        // 20 000 + 5 000 in, less the fee, all to the single recipient.
        assertEquals(25_000uL - fee, a.wollet.psetDetails(pset).balance().recipients().single().value())
        sendAll(a, pset)
        // sendAll synced a only; b needs its own scan to see the payment.
        sync(b)
        assertEquals(0uL, lbtc(a))
        assertEquals(25_000uL - fee, lbtc(b))

        val self = TxBuilder(network)
        self.drainLbtcWallet()
        val back = self.finish(b.wollet)
        // The drained output pays b itself, so psetDetails reports no recipient.
        assertTrue(b.wollet.psetDetails(back).balance().recipients().isEmpty())
    }

    // setWalletUtxos limits the inputs to the given outpoints, even when others would be chosen.
    @Test
    fun setWalletUtxos() {
        val a = fund(wallet(), 50_000uL, 8_000uL)
        // Picks the 8 000 utxo by its unblinded value; the 50 000 one alone would also cover the
        // payment.
        val small = a.wollet.utxos().single { it.unblinded().value() == 8_000uL }.outpoint()
        val builder = TxBuilder(network)
        builder.addLbtcRecipient(wallet().wollet.address(null).address(), 5_000uL)
        builder.setWalletUtxos(listOf(small))
        val input = builder.finish(a.wollet).inputs().single()
        // The only input is the chosen outpoint, matched by txid and vout.
        assertEquals(small.txid().toString(), input.previousTxid().toString())
        assertEquals(small.vout(), input.previousVout())
        // The builder keeps its first recipient, so the total becomes 10 000 against the 8 000
        // allowed input and building fails.
        builder.addLbtcRecipient(wallet().wollet.address(null).address(), 5_000uL)
        assertThrows<LwkException> { builder.finish(a.wollet) }
    }

    // A signer owning no input leaves the PSET as it was; finalize refuses an unsigned input.
    @Test
    fun signaturesRequired() {
        val a = fund(wallet(), 10_000uL)
        val b = wallet()
        val builder = TxBuilder(network)
        builder.addLbtcRecipient(b.wollet.address(null).address(), 1_000uL)
        val pset = builder.finish(a.wollet)
        // b owns no input, so its signature pass returns the PSET text unchanged; the unrelated
        // secret key below behaves the same.
        assertEquals(pset.toString(), b.signer.sign(pset).toString())
        assertEquals(pset.toString(), SecretKey.fromBytes(ByteArray(32) { 1 }).sign(pset).toString())
        // Without any signature, neither finalize nor extraction succeeds.
        assertThrows<LwkException> { a.wollet.finalize(pset) }
        assertThrows<LwkException> { pset.extractTx() }
        assertThrows<LwkException> { Pset("not a pset") }
    }

    // Utxos one wallet hands to another builder: extracted from a PSET or unblinded with a key.
    @Test
    fun externalUtxos() {
        val a = fund(wallet(), 12_000uL)
        val b = fund(wallet(), 3_000uL)
        val addr = a.wollet.address(null).address()
        val ab = TxBuilder(network)
        ab.addLbtcRecipient(addr, 1_000uL)
        // extractWalletUtxos returns only the inputs belonging to the queried wallet: a finds its
        // one input, b finds none. Each finish call builds a new PSET.
        assertEquals(1, a.wollet.extractWalletUtxos(ab.finish(a.wollet)).size)
        assertTrue(b.wollet.extractWalletUtxos(ab.finish(a.wollet)).isEmpty())

        // The blinding key for the script of a's only utxo lets anyone holding it unblind that
        // utxo.
        val key = a.wollet.descriptor().deriveBlindingKey(a.wollet.utxos().single().scriptPubkey())
        val utxos = a.wollet.unblindUtxosWith(key)
        assertEquals(1, utxos.size)
        val builder = TxBuilder(network)
        builder.addExternalUtxos(utxos)
        // 14 000 is more than b's 3 000 or a's 12 000 alone, so a's external utxo and b's own must
        // both be spent.
        builder.addLbtcRecipient(wallet().wollet.address(null).address(), 14_000uL)
        val pset = builder.finish(b.wollet)
        assertEquals(2, pset.inputs().size)
        // Each signer signs only the input it owns, so both passes are needed before finalizing.
        val both = a.signer.sign(b.signer.sign(pset))
        sendAll(b, both)
        sync(a)
        // a's one utxo went into b's transaction, so after its scan a holds nothing.
        assertEquals(0uL, lbtc(a))
    }

    // Issue an asset and its token, reissue with the token, burn some.
    @Test
    fun issueReissueBurn() {
        val a = fund(wallet(), 50_000uL)
        val contract = Contract("example.com", "02" + "ab".repeat(32), "Test", 2u.toUByte(), "TST", 0u.toUByte())
        // The contract prints as JSON that carries the ticker field.
        assertTrue(contract.toString().contains("\"ticker\":\"TST\""))
        val issue = TxBuilder(network)
        // 1 000 units of the new asset plus 1 reissuance token.
        issue.issueAsset(1_000uL, null, 1uL, null, contract)
        val pset = issue.finish(a.wollet)
        // One entry per input; entries for inputs without an issuance report isNull, so single
        // picks the issuing one.
        val iss = a.wollet.psetDetails(pset).inputsIssuances().single { !it.isNull() }
        assertTrue(iss.isIssuance())
        assertFalse(iss.isReissuance())
        val asset = iss.asset()!!
        val token = iss.token()!!
        assertEquals(1_000uL, iss.assetSatoshi())
        // The issuance sits on input 0, whose issuance ids list the asset first and the token
        // second.
        assertEquals(pset.inputs()[0].issuanceIds(), listOf(asset, token))
        assertEquals(pset.inputs()[0].previousTxid().toString(), iss.prevTxid().toString())
        // Newly created units count as an incoming +1 000 for the wallet.
        assertEquals(1_000L, a.wollet.psetDetails(pset).balance().balances()[asset])
        val issuanceTx = a.wollet.finalize(a.signer.sign(pset)).extractTx()
        client.broadcast(issuanceTx)
        env.generate(1u)
        sync(a)
        assertEquals(1_000uL, a.wollet.balance()[asset])
        assertEquals(1uL, a.wollet.balance()[token])

        val re = TxBuilder(network)
        // Spends the token held since the issuance; the issuance transaction is passed along with
        // the asset id.
        re.reissueAsset(asset, 500uL, null, issuanceTx)
        val rp = re.finish(a.wollet)
        assertTrue(a.wollet.psetDetails(rp).inputsIssuances().any { it.isReissuance() && it.asset() == asset })
        sendAll(a, rp)
        // 1 000 issued plus 500 reissued; the token comes back to the wallet.
        assertEquals(1_500uL, a.wollet.balance()[asset])
        assertEquals(1uL, a.wollet.balance()[token])

        val burn = TxBuilder(network)
        burn.addBurn(100uL, asset)
        val bp = burn.finish(a.wollet)
        // The burn is an output of 100 to a provably unspendable script.
        assertTrue(bp.outputs().any { it.scriptPubkey().isProvablyUnspendable() && it.amount() == 100uL })
        sendAll(a, bp)
        // 1 500 less the 100 burned.
        assertEquals(1_400uL, a.wollet.balance()[asset])

        val to = wallet().wollet.address(null).address()
        val explicit = TxBuilder(network)
        explicit.addExplicitRecipient(to, 10uL, asset)
        val sent = a.wollet.psetDetails(explicit.finish(a.wollet)).balance()
        // An explicit recipient is reported under the address without its blinding key.
        assertEquals(to.toUnconfidential().toString(), sent.recipients().single().address().toString())
        assertEquals(-10L, sent.balances()[asset])

        val noToken = TxBuilder(network)
        noToken.reissueAsset(asset, 1uL, null, issuanceTx)
        // A fresh wallet holding only L-BTC has no token to reissue with, so building fails.
        assertThrows<LwkException> { noToken.finish(fund(wallet(), 5_000uL).wollet) }
    }

    // A liquidex proposal spends one utxo for one output; taking nothing changes nothing;
    // an AMP0 PSET has one blinding nonce per output.
    @Test
    fun liquidexAndAmp0() {
        val a = fund(wallet(), 30_000uL)
        val utxo = a.wollet.utxos().single().outpoint()
        val maker = TxBuilder(network)
        val asset = "22".repeat(32)
        // Offers a's only utxo in exchange for 700 of the asset, paid to a's own address.
        maker.liquidexMake(utxo, a.wollet.address(null).address(), 700uL, asset)
        val proposal = maker.finish(a.wollet)
        assertEquals(utxo.txid().toString(), proposal.inputs().single().previousTxid().toString())
        // The proposal has one input and one output, and that output asks for the wanted asset and
        // amount.
        assertEquals(asset, proposal.outputs().single().asset())
        assertEquals(700uL, proposal.outputs().single().amount())

        val taker = TxBuilder(network)
        taker.addLbtcRecipient(wallet().wollet.address(null).address(), 1_000uL)
        val before = taker.toString()
        taker.liquidexTake(listOf())
        // Taking an empty list of proposals leaves the builder's printed state as it was.
        assertEquals(before, taker.toString())

        val amp0 = taker.finishForAmp0(a.wollet)
        val outs = amp0.pset().outputs()
        assertEquals(outs.size, amp0.blindingNonces().size)
        // One nonce per output, with no two alike.
        assertEquals(outs.size, amp0.blindingNonces().toSet().size)
        // The same builder finished again gives the same PSET as the AMP0 result.
        assertEquals(taker.finish(a.wollet).toString(), amp0.pset().toString())
    }
}
