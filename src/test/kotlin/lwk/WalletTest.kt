/*
 * Checks single-key wallets on testnet without a node: signer answers, address derivation, saved
 * state, descriptor parsing and store errors. Signer answers must stay fixed for a given mnemonic.
 * Watch-only wallets derive addresses and get their state back from a datadir or from a
 * Kotlin-side store. Hand-built transactions from payTo are fed in through applyTransaction, so
 * indexes and balances change with no chain. Persistence is checked by opening a second Wollet on
 * the same datadir or store and reading what the first one wrote.
 */
package lwk

import java.io.File
import java.nio.file.Path
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class WalletTest {
    /**
     * Two well-known BIP39 test mnemonics; the second gives different keys for every comparison
     * below.
     */
    private val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val otherWords = "legal winner thank year wave sausage worth useful legal winner thank yellow"
    private val testnet = Network.testnet()
    private val desc = Signer(Mnemonic(words), testnet).wpkhSlip77Descriptor()

    /** A Kotlin store the native side reaches through the ForeignStore callbacks. */
    class MapStore : ForeignStore {
        // Public so tests can look directly at what the native side wrote.
        val map = HashMap<String, ByteArray>()
        // An absent key returns null, which the native side reads as not found.
        override fun get(key: String) = map[key]
        override fun put(key: String, value: ByteArray) { map[key] = value }
        override fun remove(key: String) { map.remove(key) }
    }

    /** An unsigned transaction with one explicit output of `sats` paying `script`. */
    private fun payTo(script: Script, sats: Long): Transaction {
        val s = script.bytes().joinToString("") { "%02x".format(it) }
        // One input with an all-zero previous txid, output index 0, an empty script and sequence
        // ffffffff.
        val input = "00".repeat(32) + "00000000" + "00" + "ffffffff"
        // Explicit asset (prefix 01 plus 32 bytes), explicit value (prefix 01 plus 8-byte
        // big-endian amount, 1 000 giving 00000000000003e8), an empty nonce (00), then the
        // script's length byte and bytes.
        val output = "01" + "11".repeat(32) + "01" + "%016x".format(sats) + "00" + "%02x".format(s.length / 2) + s
        // Version 2, flag 00 for no witness, one input, one output, locktime 0.
        return Transaction("02000000" + "00" + "01" + input + "01" + output + "00000000")
    }

    @Test
    fun `a signer gives the same answers for the same mnemonic and others for another`() {
        // The list positions are read by index below: 0 is the fingerprint, 1 the descriptor, 5
        // the derived mnemonic and 9 the mnemonic itself.
        fun answers(w: String): List<String> {
            val s = Signer(Mnemonic(w), testnet)
            return listOf(s.fingerprint(), s.wpkhSlip77Descriptor().toString(),
                s.singlesigDesc(Singlesig.SH_WPKH, DescriptorBlindingKey.ELIP151).toString(),
                s.keyoriginXpub(Bip.newBip84()), s.keyoriginXpub(Bip.newBip49()),
                s.deriveBip85Mnemonic(0u, 12u).toString(), s.amp0AccountXpub(1u),
                s.amp0SignChallenge("challenge"), s.amp0SignerData().toString(), s.mnemonic().toString())
        }
        val a = answers(words)
        assertEquals(a, answers(words))
        // Every one of the ten answers must change with the mnemonic, not just the fingerprint.
        answers(otherWords).zip(a).forEach { (x, y) -> assertNotEquals(x, y) }

        val fp = a[0]
        assertTrue(fp.matches(Regex("[0-9a-f]{8}")))
        assertTrue(a[1].matches(Regex("ct\\(slip77\\([0-9a-f]{64}\\),elwpkh\\(\\[$fp/84h/1h/0h]tpub\\w+/<0;1>/\\*\\)\\)")), a[1])
        assertTrue(a[2].matches(Regex("ct\\([0-9a-f]{64},elsh\\(wpkh\\(\\[$fp/49h/1h/0h]tpub\\w+/<0;1>/\\*\\)\\)\\)")), a[2])
        // The BIP84 key origin and xpub appear inside the wpkh descriptor.
        assertTrue(a[3].startsWith("[$fp/84h/1h/0h]tpub") && a[1].contains(a[3]))
        assertTrue(a[4].startsWith("[$fp/49h/1h/0h]tpub"))
        assertEquals(12, a[5].split(" ").size)
        // A different BIP85 index gives a different child mnemonic.
        assertNotEquals(a[5], Signer(Mnemonic(words), testnet).deriveBip85Mnemonic(1u, 12u).toString())
        assertEquals(words, a[9])
        // Mainnet keys carry the Liquid coin type and an xpub.
        assertTrue(Signer(Mnemonic(words), Network.mainnet()).keyoriginXpub(Bip.newBip84()).startsWith("[$fp/84h/1776h/0h]xpub"))

        // Dropping the last word leaves 11, which the error message names.
        val e = assertThrows<LwkException> { Mnemonic(words.substringBeforeLast(" ")) }
        assertTrue(e.message!!.contains("11 words"), e.message)
    }

    @Test
    fun `a watch-only wallet gives its addresses and has its state back from its datadir`(@TempDir dir: Path) {
        val w = Wollet(testnet, desc, dir.toString())
        val first = w.address(0u)
        assertEquals(0u, first.index())
        val parsed = Address(first.address().toString())
        assertTrue(parsed.isBlinded())
        assertEquals(testnet, parsed.network())
        assertArrayEquals(desc.scriptPubkey(Chain.EXTERNAL, 0u).bytes(), parsed.scriptPubkey().bytes())
        assertEquals(first.address().toString(), w.address(null).address().toString())
        assertNotEquals(first.address().toString(), w.address(1u).address().toString())
        assertEquals(desc.toString(), w.descriptor().toString())
        assertTrue(w.isSegwit())
        assertFalse(w.isAmp0())
        // The expected weight to satisfy a wpkh input; the sh-wrapped form below needs 364.
        assertEquals(272u, w.maxWeightToSatisfy())
        // The wallet keeps its files in a subdirectory of the datadir named by its dwid.
        assertTrue(File(dir.toFile(), w.dwid()).isDirectory)

        // A held transaction paying index 2 makes 3 the first unused index, also after reopening.
        w.applyTransaction(payTo(desc.scriptPubkey(Chain.EXTERNAL, 2u), 1000))
        // Index 2 is now used, so the first unused index is 3 even though 0 and 1 were never paid.
        assertEquals(3u, w.address(null).index())
        assertEquals(3u, Wollet(testnet, desc, dir.toString()).address(null).index())
        val b = WolletBuilder(testnet, desc)
        b.withMergeThreshold(5u)
        b.withLegacyFsStore(dir.toString())
        // A builder pointed at the same directory with its legacy store reads the same state.
        assertEquals(3u, b.build().address(null).index())
        // Outputs at indexes far apart stay the wallet's whatever the order of its transactions.
        for (i in 5u..40u step 5) w.applyTransaction(payTo(desc.scriptPubkey(Chain.EXTERNAL, i), 1000))
        val reopened = Wollet(testnet, desc, dir.toString())
        assertEquals(9000UL, reopened.balance()["11".repeat(32)])
        assertEquals(41u, reopened.address(null).index())
        // Without a datadir the wallet starts empty.
        assertEquals(0u, Wollet(testnet, desc, null).address(null).index())
    }

    @Test
    fun `descriptors parse both script forms, derive per chain and refuse what they cannot read`() {
        val s = Signer(Mnemonic(words), testnet)
        val sh = WolletDescriptor(s.singlesigDesc(Singlesig.SH_WPKH, DescriptorBlindingKey.SLIP77).toString())
        assertEquals(desc.toString(), s.singlesigDesc(Singlesig.WPKH, DescriptorBlindingKey.SLIP77).toString())
        val wpkh0 = desc.scriptPubkey(Chain.EXTERNAL, 0u).bytes()
        // P2WPKH: 22 bytes starting with version 0 and a 20-byte push.
        assertEquals(22, wpkh0.size)
        assertEquals(listOf<Byte>(0x00, 0x14), wpkh0.take(2))
        val sh0 = sh.scriptPubkey(Chain.EXTERNAL, 0u).bytes()
        assertEquals(23, sh0.size)
        // P2SH: 23 bytes from OP_HASH160 (a9) to OP_EQUAL (87).
        assertEquals(0xa9.toByte(), sh0[0])
        assertEquals(0x87.toByte(), sh0[22])
        assertFalse(wpkh0.contentEquals(desc.scriptPubkey(Chain.INTERNAL, 0u).bytes()))
        assertEquals(364u, Wollet(testnet, sh, null).maxWeightToSatisfy())

        val k0 = desc.deriveBlindingKey(desc.scriptPubkey(Chain.EXTERNAL, 0u)).bytes()
        // The key depends only on the script bytes, so the same script parsed from hex gives the
        // same key.
        assertArrayEquals(k0, desc.deriveBlindingKey(Script(wpkh0.joinToString("") { "%02x".format(it) })).bytes())
        assertFalse(k0.contentEquals(desc.deriveBlindingKey(desc.scriptPubkey(Chain.EXTERNAL, 1u)).bytes()))

        assertFalse(desc.isMainnet())
        assertTrue(Signer(Mnemonic(words), Network.mainnet()).wpkhSlip77Descriptor().isMainnet())
        assertFalse(desc.isAmp0())
        val url = desc.urlEncodedDescriptor()
        assertTrue(url.none { it in "()[]<>;/*," }, url)
        assertEquals(desc.toString(), java.net.URLDecoder.decode(url, "UTF-8"))

        val text = desc.toString()
        // Strips the ct(slip77(...), wrapper and its closing parenthesis, leaving the elwpkh part
        // without a blinding key.
        val bare = text.substringAfter(",").removeSuffix(")")
        val e = assertThrows<LwkException> { WolletDescriptor(bare) }
        assertTrue(e.message!!.contains("blinding key"), e.message)
        assertThrows<LwkException> { WolletDescriptor("ct(slip77(00),$bare)") }
        assertThrows<LwkException> { WolletDescriptor(text.replace("elwpkh(", "elpkh(")) }
        assertThrows<LwkException> { WolletDescriptor(text.replace("/<0;1>/*", "")) }
        val xpub = Regex("tpub\\w+").find(text)!!.value
        // Changing the last character of the xpub breaks its checksum.
        assertThrows<LwkException> { WolletDescriptor(text.replace(xpub, xpub.dropLast(1) + if (xpub.last() == 'a') 'b' else 'a')) }
    }

    @Test
    fun `a Kotlin store is reached through the native side and keeps a wallet's state`() {
        val store = MapStore()
        // Reads and writes made by the native test store land in the Kotlin map.
        val t = LwkTestStore(ForeignStoreLink(store))
        t.write("key", byteArrayOf(1, 2, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3), store.map["key"])
        assertArrayEquals(byteArrayOf(1, 2, 3), t.read("key"))
        t.remove("key")
        assertNull(t.read("key"))
        assertTrue(store.map.isEmpty())

        val w = Wollet.withCustomStore(testnet, desc, ForeignStoreLink(store))
        // Opening a wallet writes at least one key at once, every one under its dwid.
        assertTrue(store.map.keys.all { it.startsWith(w.dwid() + "/") } && store.map.isNotEmpty())
        w.applyTransaction(payTo(desc.scriptPubkey(Chain.EXTERNAL, 0u), 500))
        // A second wallet opened on the same store sees index 0 as used.
        assertEquals(1u, Wollet.withCustomStore(testnet, desc, ForeignStoreLink(store)).address(null).index())
    }

    @Test
    fun `a store's failure reaches the caller as an LwkException`() {
        val failing = object : ForeignStore {
            override fun get(key: String): ByteArray? = throw LwkException.Generic("disk unavailable")
            override fun put(key: String, value: ByteArray) = throw LwkException.Generic("disk unavailable")
            override fun remove(key: String) = throw LwkException.Generic("disk unavailable")
        }
        // An undeclared exception comes back as an unexpected error, its message as plain UTF-8.
        val crashing = object : ForeignStore by failing {
            override fun get(key: String): ByteArray? = throw IllegalStateException("disk unavailable")
        }
        for (store in listOf(failing, crashing)) {
            val e = assertThrows<LwkException> { LwkTestStore(ForeignStoreLink(store)).read("key") }
            assertTrue(e.message!!.contains("disk unavailable"), e.message)
        }
        // Opening a wallet fails when its store cannot be read.
        assertThrows<LwkException> { Wollet.withCustomStore(testnet, desc, ForeignStoreLink(failing)) }
    }
}
