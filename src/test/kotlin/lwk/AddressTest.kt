/*
 * Parses fixed address and script strings through the native constructors, then checks what the
 * accessors return: blinding, network, script hex or asm, and the string round-trip. Malformed
 * input must surface as LwkException. The QR test decodes the returned data URI with
 * java.util.Base64 and reads the image width from the BMP header. The tests share only immutable
 * string fields, so they can run in any order. One test shows that a closed Address refuses
 * further calls with IllegalStateException.
 */
package lwk

import java.util.Base64
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

// Vectors built outside the repo: witness program 751e..3bd6 (P2WPKH, also the base58 hash), the
// 32-byte program 1863..3262 (v1), blinding pubkey 02 1111..11; regConf is Elements' public blech32
// vector (blinding pubkey 03a3..1800, program e6a1..92c4).
class AddressTest {
    /**
     * Interpolated into the expected scripts of mainnetConfidential and base58, so it must stay in
     * step with the address strings that encode it.
     */
    private val hash = "751e76e8199196d454941c45d1b3a323f1433bd6"
    private val mainConf = "lq1qqgg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zag7wm5pnyvk632fg8z96xe6xgl3gvaav39jfhruqrknd"
    private val mainUnconf = "ex1qw508d6qejxtdg4y5r3zarvary0c5xw7kxw5fx4"
    private val testV1 = "tex1prp33g0q5c5txsp9arysrx4k6zdkfs4nce4xj0gdcccefvpysxf3q0esq9y"
    private val regConf = "el1qqw3e3mk4ng3ks43mh54udznuekaadh9lgwef3mwgzrfzakmdwcvqpe4ppdaa3t44v3zv2u6w56pv6tc666fvgzaclqjnkz0sd"

    // A confidential mainnet address, its unconfidential form, script and network.
    @Test
    fun mainnetConfidential() {
        val a = Address(mainConf)
        assertTrue(a.isBlinded())
        assertEquals(mainConf, a.toString())
        assertEquals(Network.mainnet(), a.network())
        // 0014 is OP_0 followed by a 20-byte push, the segwit v0 P2WPKH form.
        assertEquals("0014$hash", a.scriptPubkey().toString())
        // toUnconfidential keeps the script and drops the blinding key, so the last check compares
        // it with the script parsed straight from mainUnconf.
        val u = a.toUnconfidential()
        assertFalse(u.isBlinded())
        assertEquals(mainUnconf, u.toString())
        assertEquals(a.scriptPubkey().toString(), Address(mainUnconf).scriptPubkey().toString())
    }

    // Segwit v1 (bech32m) on testnet, read case-insensitively; regtest confidential, its checksum checked.
    @Test
    fun testnetAndRegtest() {
        // The input is uppercased, but toString gives lowercase, so the round-trip compares with
        // testV1 and not with the input.
        val t = Address(testV1.uppercase())
        assertFalse(t.isBlinded())
        assertEquals(testV1, t.toString())
        assertEquals(Network.testnet(), t.network())
        // OP_PUSHNUM_1 is witness version 1, followed by a 32-byte push.
        assertEquals("OP_PUSHNUM_1 OP_PUSHBYTES_32 1863143c14c5166804bd19203356da136c985678cd4d27a1b8c6329604903262",
            t.scriptPubkey().toAsm())
        val r = Address(regConf)
        assertTrue(r.isBlinded())
        assertEquals(Network.regtestDefault(), r.network())
        // Guards that Network equality tells networks apart, so the regtest check above cannot
        // pass trivially.
        assertNotEquals(Network.mainnet(), r.network())
        // policyAsset() returns the asset id as a 64-character hex string; this pins the
        // regtestDefault value.
        assertEquals("5ac9f65c0efcc4775e0baec4ec03abdde22473cd3cf33c0419ca290e0751b225", r.network().policyAsset())
        assertEquals(regConf, r.toString())
        assertEquals("ert1qu6ssk77c466kg3x9wd82dqkd9udddykyfykm9k", r.toUnconfidential().toString())
        assertThrows<LwkException> { Address(regConf.replace("0sd", "0sa")) } // mistyped: bad checksum
    }

    // Base58: confidential mainnet P2PKH (prefix 12) and regtest P2SH (75).
    @Test
    fun base58() {
        val c = Address("VTptVTbjEJsvG9LZKr7HK4Tr3LzzfYk6U3BoCt25SdRkmJPqLxGQTBdpoPzwxmVeEqFDdz9qk7pTwdWm")
        assertTrue(c.isBlinded())
        assertEquals("Q7wegLt2qMGhm28vch6VTzvpzs8KXvs4X7", c.toUnconfidential().toString())
        // The P2PKH pattern holds the same 20-byte hash as the segwit vectors.
        assertEquals("OP_DUP OP_HASH160 OP_PUSHBYTES_20 $hash OP_EQUALVERIFY OP_CHECKSIG", c.scriptPubkey().toAsm())
        val sh = Address("XN2WQJFDcbcUUpeV4F6ECFpzKwmJQsQ7B7")
        assertEquals(Network.regtestDefault(), sh.network())
        // a914 ... 87 is OP_HASH160, a 20-byte push, then OP_EQUAL, the P2SH form.
        assertEquals("a914${hash}87", sh.scriptPubkey().toString())
    }

    // The text QR is one character per module column, two rows per line; the BMP adds a 4-module
    // quiet zone on each side and scales by pixelPerModule.
    @Test
    fun qrCodes() {
        val a = Address(mainUnconf)
        // The trailing newline is trimmed first; otherwise split would yield an empty last line
        // that fails the width check.
        val lines = a.qrCodeText().trimEnd('\n').split("\n")
        val modules = lines[0].length
        assertTrue(lines.all { l -> l.length == modules && l.all { it in " ▀▄█" } })
        // The grid is square and each text line holds two module rows, so the count rounds up: for
        // example, 25 columns give 13 lines.
        assertEquals((modules + 1) / 2, lines.size)
        // Checks the BM magic, then reads bytes 18 to 21 as a little-endian int, the BMP header
        // width field; masking with 0xff stops Kotlin's signed Byte from sign-extending.
        fun bmpWidth(ppm: UByte?): Int {
            val uri = a.qrCodeUri(ppm)
            assertTrue(uri.startsWith("data:image/bmp;base64,"))
            val bmp = Base64.getDecoder().decode(uri.substringAfter(","))
            assertEquals("BM", String(bmp, 0, 2))
            return (0..3).sumOf { (bmp[18 + it].toInt() and 0xff) shl (8 * it) }
        }
        // 3 pixels per module across modules plus 8 quiet-zone modules: for 25 modules, 3 * 33 =
        // 99.
        assertEquals(3 * (modules + 8), bmpWidth(3u))
        // With null the native side picks the scale, so only a whole multiple of the padded width
        // is required.
        assertEquals(0, bmpWidth(null) % (modules + 8))
        // Zero pixels per module is refused.
        assertThrows<LwkException> { a.qrCodeUri(0u) }
    }

    @Test
    fun mistakes() {
        // Each malformed input must throw from the constructor itself, so no wrapper is ever
        // created.
        assertThrows<LwkException> { Address("not an address") }
        assertThrows<LwkException> { Address(mainUnconf.dropLast(1) + "5") } // bad checksum
        assertThrows<LwkException> { Address("Ex1qw508d6qejxtdg4y5r3zarvary0c5xw7kxw5fx4") } // mixed case
        assertThrows<LwkException> { Address("bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4") } // Bitcoin
        assertThrows<LwkException> { Address("Q7wegLt2qMGhm28vch6VTzvpzs8KXvs4X8") } // base58 checksum
        // Script hex with non-hex digits fails the same way.
        assertThrows<LwkException> { Script("0014zz") }
    }

    @Test
    fun closedObjectRefusesCalls() {
        val a = Address(mainUnconf)
        // close() drops the wrapper's reference, so the next call throws before it reaches native
        // code.
        a.close()
        assertThrows<IllegalStateException> { a.isBlinded() }
    }

    // Bitcoin addresses: BIP173/BIP350 segwit, base58, the network from the prefix.
    @Test
    fun bitcoinAddress() {
        // Uppercase segwit input is accepted, and toString returns it lowercased.
        val v0 = BitcoinAddress("BC1QW508D6QEJXTDG4Y5R3ZARVARY0C5XW7KV8F3T4")
        assertTrue(v0.isMainnet())
        assertEquals("bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4", v0.toString())
        assertTrue(BitcoinAddress("bc1p0xlxvlhemja6c4dqv22uapctqupfhlxm9h8z3k2e72q4k9hcz7vqzk5jj0").isMainnet())
        assertTrue(BitcoinAddress("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy").isMainnet())
        // Both a testnet base58 address and a regtest bech32 address count as non-mainnet.
        assertFalse(BitcoinAddress("mipcBbFg9gMiCh81Kj8tqqdgoZub1ZJRfn").isMainnet())
        assertFalse(BitcoinAddress("bcrt1qw508d6qejxtdg4y5r3zarvary0c5xw7kygt080").isMainnet())
        assertThrows<LwkException> { BitcoinAddress("bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t5") }
        // A Liquid address is refused by the Bitcoin parser.
        assertThrows<LwkException> { BitcoinAddress(mainUnconf) }
    }

    @Test
    fun scripts() {
        // 6a is OP_RETURN and 04 pushes four bytes, which makes the script provably unspendable.
        val s = Script("6a0401020304")
        assertTrue(s.isProvablyUnspendable())
        assertEquals("OP_RETURN OP_PUSHBYTES_4 01020304", s.toAsm())
        // bytes() returns the raw script, matching the hex byte for byte.
        assertArrayEquals(byteArrayOf(0x6a, 4, 1, 2, 3, 4), s.bytes())
        assertFalse(Address(mainUnconf).scriptPubkey().isProvablyUnspendable())
    }
}
