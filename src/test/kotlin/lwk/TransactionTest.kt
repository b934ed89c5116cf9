package lwk

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * The transactions were assembled field by field outside the package and their txids taken with
 * Python's hashlib (double SHA-256 of the serialization without witnesses).
 * A: version 2, witness flag 1; input 0 spends 11..11:0 (sequence 0xfffffffd, 2-item witness),
 * input 1 spends 22..22:3 with an explicit issuance of 1000; outputs: 50000 of the policy asset
 * to a P2WPKH script, a confidential output (asset and value commitments, nonce) with a 40-byte
 * surjection proof and a 100-byte rangeproof, and a 250 fee. Weight 1856; discount vsize 373 by
 * Elements' rule (less the output witnesses beyond 2 bytes, 24 × 4 for the value commitment and
 * 32 × 4 for the nonce commitment). B: no witness, explicit only; spends 100000 of the policy
 * asset and 5 of asset 201..01, pays 70000, 29800 change, 5 of the asset and a 200 fee.
 */
class TransactionTest {
    private val txA = "02000000010211111111111111111111111111111111111111111111111111111111111111110000000000fdffffff22222222222222222222222222222222222222222222222222222222222222220300008000ffffffff000000000000000000000000000000000000000000000000000000000000000033333333333333333333333333333333333333333333333333333333333333330100000000000003e800030125b251070e29ca19043cf33ccd7324e2ddab03ecc4ae0b5e77c4fc0e5cf6c95a01000000000000c35000160014000102030405060708090a0b0c0d0e0f101112130a4444444444444444444444444444444444444444444444444444444444444444085555555555555555555555555555555555555555555555555555555555555555026666666666666666666666666666666666666666666666666666666666666666160014000102030405060708090a0b0c0d0e0f101112130125b251070e29ca19043cf33ccd7324e2ddab03ecc4ae0b5e77c4fc0e5cf6c95a0100000000000000fa0000000000000000024730303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030303030302102020202020202020202020202020202020202020202020202020202020202020200000000000000287777777777777777777777777777777777777777777777777777777777777777777777777777777764888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888888880000"
    private val txidA = "84ff5428f00619aa896c1ce0077529571a83d00e40febbc2cce9d7c2ae366dfb"
    private val txB = "02000000000211111111111111111111111111111111111111111111111111111111111111110100000000ffffffff22222222222222222222222222222222222222222222222222222222222222220000000000ffffffff040125b251070e29ca19043cf33ccd7324e2ddab03ecc4ae0b5e77c4fc0e5cf6c95a01000000000001117000160014000102030405060708090a0b0c0d0e0f101112130125b251070e29ca19043cf33ccd7324e2ddab03ecc4ae0b5e77c4fc0e5cf6c95a01000000000000746800160014000102030405060708090a0b0c0d0e0f10111213010102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f2001000000000000000500160014000102030405060708090a0b0c0d0e0f101112130125b251070e29ca19043cf33ccd7324e2ddab03ecc4ae0b5e77c4fc0e5cf6c95a0100000000000000c8000000000000"
    private val policy = "5ac9f65c0efcc4775e0baec4ec03abdde22473cd3cf33c0419ca290e0751b225"
    private val other = "201f1e1d1c1b1a191817161514131211100f0e0d0c0b0a090807060504030201"
    private fun bytes(hex: String) = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    // Parse, read every part, and write back the same bytes.
    @Test
    fun readTransaction() {
        val tx = Transaction(txA)
        assertEquals(txidA, tx.txid().toString())
        assertEquals(txA, tx.toString())
        assertArrayEquals(bytes(txA), tx.bytes())
        assertArrayEquals(bytes(txA), tx.toBytes())
        assertEquals(txidA, Transaction.fromString(txA).txid().toString())
        assertEquals(txidA, Transaction.fromBytes(bytes(txA)).txid().toString())

        val ins = tx.inputs()
        assertEquals(listOf("11".repeat(32) + ":0", "22".repeat(32) + ":3"), ins.map { it.outpoint().toString() })
        assertEquals(listOf(0xfffffffdu, 0xffffffffu), ins.map { it.sequence() })

        val (pay, conf, fee) = tx.outputs()
        assertEquals(policy, pay.asset())
        assertEquals(50000uL, pay.value())
        assertFalse(pay.isFee() || pay.isPartiallyBlinded())
        assertTrue(pay.unconfidentialAddress(Network.regtestDefault())!!.toString().startsWith("ert1q"))
        assertNull(conf.asset())
        assertNull(conf.value())
        assertTrue(conf.isPartiallyBlinded())
        assertTrue(fee.isFee())
        assertNull(fee.unconfidentialAddress(Network.regtestDefault()))
        assertEquals(250uL, tx.fee(policy))
        assertEquals(0uL, tx.fee(other))
        assertEquals(373u, tx.discountVsize())

        val key = SecretKey.fromBytes(ByteArray(32) { 7 })
        val secrets = pay.unblind(key)
        assertEquals(policy, secrets.asset())
        assertEquals(50000uL, secrets.value())
        assertEquals("00".repeat(32), secrets.valueBf())
        assertTrue(secrets.isExplicit())
        assertThrows<LwkException> { conf.unblind(key) }
    }

    // Explicit amounts must balance per asset between the spent outputs and the outputs.
    @Test
    fun verifyAmounts() {
        val tx = Transaction(txB)
        val script = tx.outputs()[0].scriptPubkey()
        tx.verifyTxAmtProofs(listOf(TxOut.fromExplicit(script, policy, 100000uL), TxOut.fromExplicit(script, other, 5uL)))
        assertThrows<LwkException> {
            tx.verifyTxAmtProofs(listOf(TxOut.fromExplicit(script, policy, 99999uL), TxOut.fromExplicit(script, other, 5uL)))
        }
        assertThrows<LwkException> { tx.verifyTxAmtProofs(listOf(TxOut.fromExplicit(script, policy, 100005uL))) }
    }

    @Test
    fun transactionMistakes() {
        assertThrows<LwkException> { Transaction(txB.drop(1)) }
        assertThrows<LwkException> { Transaction(txB.dropLast(2)) }
        assertThrows<LwkException> { Transaction.fromBytes(bytes(txB + "00")) }
        assertThrows<LwkException> { Transaction.fromString("zz" + txB.drop(2)) }

        // Calls that declare no error fail with an InternalException that says what went wrong.
        fun internal(why: String, f: () -> Unit) = assertEquals(why, assertThrows<InternalException>(f).message)
        val tx = Transaction(txB)
        internal("invalid hex: zz") { tx.fee("zz") }
        internal("invalid hex: zz") { TxOut.fromExplicit(tx.outputs()[0].scriptPubkey(), "zz", 1uL) }
        LwkTestEnv().use { env ->
            val unknown = "ab".repeat(32)
            internal("node wallet has not enough of asset $unknown") { env.sendToAddress(env.getNewAddress(), 10u, unknown) }
        }
    }

    // Keys from bytes and WIF; blinding factors shown in reverse byte order.
    @Test
    fun keysAndBlindingFactors() {
        val raw = ByteArray(32) { it.toByte() }
        assertArrayEquals(raw, SecretKey.fromBytes(raw).bytes())
        // testnet WIF (compressed) of the key 00 01 .. 1f, made with base58check outside the package
        assertArrayEquals(raw, SecretKey.fromWif("cMai6KJ8sHnNejZctqjiYdg2KSLeiaKcuTbZQrJNEjmMY5JQw6eP").bytes())

        val hex = "00".repeat(31) + "01"
        val vbf = ValueBlindingFactor.fromString(hex)
        assertArrayEquals(bytes(hex).reversedArray(), vbf.toBytes())
        assertEquals(hex, vbf.toString())
        assertEquals(hex, ValueBlindingFactor.fromBytes(vbf.toBytes()).toString())
        assertEquals("00".repeat(32), ValueBlindingFactor.zero().toString())
    }

    @Test
    fun keyMistakes() {
        assertThrows<LwkException> { SecretKey.fromBytes(ByteArray(31)) }
        assertThrows<LwkException> { SecretKey.fromWif("cMai6KJ8sHnNejZctqjiYdg2KSLeiaKcuTbZQrJNEjmMY5JQw6ez") }
        assertThrows<LwkException> { SecretKey.fromWif("0OIl") }
        assertThrows<LwkException> { ValueBlindingFactor.fromString("0") }
    }
}
