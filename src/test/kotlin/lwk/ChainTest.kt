package lwk

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.ServerSocket
import java.nio.file.Files

/**
 * The regtest stand-in (LwkTestEnv) served on 127.0.0.1, the Esplora, waterfalls and Electrum
 * clients, and a watch-only wallet synced from them.
 */
class ChainTest {
    private val network = Network.regtestDefault()
    private val policy = network.policyAsset()
    private val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val descriptor = Signer(Mnemonic(words), network).wpkhSlip77Descriptor()

    private fun wallet(datadir: String? = null) = Wollet(network, descriptor, datadir)

    private fun sync(client: EsploraClient, w: Wollet) = w.applyUpdate(client.fullScan(w)!!)

    // The environment mines, issues and pays; a client reads the same chain.
    @Test
    fun regtestEnvironment() {
        LwkTestEnv().use { env ->
            val start = env.height()
            env.generate(2u)
            assertEquals(start + 2u, env.height())
            assertEquals(64, env.genesisBlockHash().length)
            val tip = EsploraClient(env.esploraUrl(), network).tip()
            assertEquals(env.height(), tip.height().toULong())
            assertNotEquals(tip.blockHash(), tip.prevBlockhash())
            assertNotEquals(env.getNewAddress().toString(), env.getNewAddress().toString())

            val asset = env.issueAsset(1_000u)
            assertEquals(64, asset.length)
            val w = wallet()
            env.sendToAddress(w.address(0u).address(), 300u, asset)
            sync(EsploraClient(env.esploraUrl(), network), w)
            assertEquals(300UL, w.balance()[asset])
        }
    }

    // A payment shows unconfirmed, then confirmed after a block, through Esplora and
    // waterfalls; the synced state persists in the datadir.
    @Test
    fun syncShowsPaymentBeforeAndAfterBlock() {
        LwkTestEnv().use { env ->
            val dir = Files.createTempDirectory("chain").toString()
            val w = wallet(dir)
            val addr = w.address(null).address()
            val txid = env.sendToAddress(addr, 100_000u, null)
            val esplora = EsploraClient.fromBuilder(EsploraClientBuilder(env.esploraUrl(), network, false))
            sync(esplora, w)
            val tx = w.transactions().single()
            assertEquals(txid.toString(), tx.txid().toString())
            assertNull(tx.height())
            assertNull(tx.timestamp())
            assertEquals("incoming", tx.type())
            assertEquals(mapOf(policy to 100_000L), tx.balance())
            assertTrue(tx.fee() > 0UL)
            assertEquals(tx.fee(), tx.tx().fee(policy))
            assertTrue(tx.inputs().all { it == null })
            val out = tx.outputs().filterNotNull().single()
            assertEquals(addr.toString(), out.address().toString())
            assertEquals(Chain.EXTERNAL, out.extInt())
            assertEquals(0u, out.wildcardIndex())
            assertEquals(100_000UL, out.unblinded().value())
            assertEquals(txid.toString(), out.outpoint().txid().toString())
            assertEquals(addr.scriptPubkey().toString(), out.scriptPubkey().toString())
            assertNull(esplora.fullScan(w))

            env.generate(1u)
            sync(esplora, w)
            val height = env.height().toUInt()
            assertEquals(height, w.transaction(txid).height())
            assertNotNull(w.transaction(txid).timestamp())
            assertEquals(height, w.utxos().single().height())
            assertEquals(mapOf(policy to 100_000UL), w.balance())

            val viaWaterfalls = wallet()
            sync(EsploraClient.newWaterfalls(env.waterfallsUrl(), network), viaWaterfalls)
            assertEquals(height, viaWaterfalls.transactions().single().height())
            assertEquals(mapOf(policy to 100_000UL), viaWaterfalls.balance())

            assertEquals(txid.toString(), wallet(dir).transactions().single().txid().toString())
        }
    }

    // The Electrum port delivers the transaction to the wallet; applyTransaction adds one
    // directly, unconfirmed.
    @Test
    fun waitForTxAndApplyTransaction() {
        LwkTestEnv().use { env ->
            val w = wallet()
            val txid = env.sendToAddress(w.address(3u).address(), 5_000u, null)
            val wtx = w.waitForTx(txid, ElectrumClient(env.electrumUrl(), false, false))
            assertEquals(txid.toString(), wtx.txid().toString())
            assertEquals(mapOf(policy to 5_000UL), w.balance())

            val other = wallet()
            other.applyTransaction(wtx.tx())
            assertNull(other.transactions().single().height())
            assertEquals(3u, other.txos().single().wildcardIndex())
            assertEquals(mapOf(policy to 5_000UL), other.balance())
        }
    }

    // A scan stops after 20 unused scripts in a row, unless asked to reach a given index; later
    // scans reach the indexes the wallet knows are used.
    @Test
    fun gapLimit() {
        LwkTestEnv().use { env ->
            val esplora = EsploraClient(env.esploraUrl(), network)
            val dir = Files.createTempDirectory("gap").toString()
            val w = wallet(dir)
            env.sendToAddress(w.address(19u).address(), 1_000u, null)
            env.sendToAddress(w.address(45u).address(), 2_000u, null)
            sync(esplora, w)
            assertEquals(mapOf(policy to 1_000UL), w.balance())
            w.applyUpdate(esplora.fullScanToIndex(w, 45u)!!)
            assertEquals(mapOf(policy to 3_000UL), w.balance())
            assertEquals(listOf(19u, 45u), w.utxos().map { it.wildcardIndex() }.sorted())
            // reopened, the wallet still looks that far
            assertEquals(mapOf(policy to 3_000UL), wallet(dir).balance())
            env.generate(1u)
            sync(esplora, w)
            assertTrue(w.transactions().all { it.height() != null })
        }
    }

    // Pages follow the order of transactions(), newest first; a txid the wallet lacks is an error.
    @Test
    fun pagination() {
        LwkTestEnv().use { env ->
            val w = wallet()
            for (i in 0u..2u) {
                env.sendToAddress(w.address(i).address(), 1_000UL + i, null)
                env.generate(1u)
            }
            sync(EsploraClient(env.esploraUrl(), network), w)
            val all = w.transactions().map { it.txid().toString() }
            assertEquals(3, all.size)
            assertEquals(w.transactions().map { it.height() }, w.transactions().map { it.height() }.sortedByDescending { it })
            val pages = w.transactionsPaginated(0u, 2u) + w.transactionsPaginated(2u, 2u)
            assertEquals(all, pages.map { it.txid().toString() })
            assertTrue(w.transactionsPaginated(3u, 2u).isEmpty())
            assertThrows<LwkException> { w.transaction(Txid("00".repeat(32))) }
        }
    }

    // Elements serialization of a transaction spending txid:vout into one explicit fee output of
    // the policy asset, with a one-item witness.
    private fun spend(txid: String, vout: Int, sats: Long): Transaction {
        fun rev(h: String) = h.chunked(2).reversed().joinToString("")
        val le32 = rev("%08x".format(vout))
        return Transaction("0200000001" + "01" + rev(txid) + le32 + "00ffffffff" + "01" + "01" + rev(policy) + "01" +
            "%016x".format(sats) + "00" + "00" + "00000000" + "0000" + "0101" + "01" + "00" + "0000")
    }

    // A spend of an unspent output, with a witness and balanced assets, is accepted; one of an
    // output that is not there is refused.
    @Test
    fun broadcastRules() {
        LwkTestEnv().use { env ->
            val w = wallet()
            val esplora = EsploraClient(env.esploraUrl(), network)
            env.sendToAddress(w.address(0u).address(), 1_000u, null)
            sync(esplora, w)
            val utxo = w.utxos().single().outpoint()
            val (txid, vout) = utxo.txid().toString() to utxo.vout().toInt()

            val e = assertThrows<LwkException> { esplora.broadcast(spend(txid, vout + 7, 1_000)) }
            assertTrue(e.message!!.contains("not an unspent output"), e.message)

            val ok = spend(txid, vout, 1_000)
            assertEquals(ok.txid().toString(), esplora.broadcast(ok).toString())
            sync(esplora, w)
            assertEquals(mapOf(policy to 0UL), w.balance())
            assertEquals("outgoing", w.transaction(ok.txid()).type())
        }
    }

    // Where nothing listens (a freed environment, or a closed port), every client call fails.
    @Test
    fun unreachableUrl() {
        val env = LwkTestEnv()
        val esploraUrl = env.esploraUrl()
        env.close()
        val w = wallet()
        assertThrows<LwkException> { EsploraClient(esploraUrl, network).fullScan(w) }
        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertThrows<LwkException> { EsploraClient.newWaterfalls("http://127.0.0.1:$port", network).fullScan(w) }
        assertThrows<LwkException> { EsploraClient("http://127.0.0.1:$port", network).tip() }
        assertThrows<LwkException> { ElectrumClient("127.0.0.1:$port", false, false) }
    }
}
