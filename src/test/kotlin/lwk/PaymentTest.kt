package lwk

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

// Invoices: BOLT #11's examples ("1 cup coffee" of 2500u and the donation of any amount, both with
// payment secret 11..11, and the older coffee one without a payment secret); `payee` and `tb15n`
// are the coffee invoice with the spec's `n` field added, and with the prefix lntb15n, checksums
// recomputed (the signature is not checked).
class PaymentTest {
    private val hash = "0001020304050607080900010203040506070809000102030405060708090102"
    private val coffee = "lnbc2500u1pvjluezsp5zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zygspp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpu9qrsgquk0rl77nj30yxdy8j9vdx85fkpmdla2087ne0xh8nhedh8w27kyke0lp53ut353s06fv3qfegext0eh0ymjpf39tuven09sam30g4vgpfna3rh"
    private val donation = "lnbc1pvjluezsp5zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zygspp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdpl2pkx2ctnv5sxxmmwwd5kgetjypeh2ursdae8g6twvus8g6rfwvs8qun0dfjkxaq9qrsgq357wnc5r2ueh7ck6q93dj32dlqnls087fxdwk8qakdyafkq3yap9us6v52vjjsrvywa6rt52cm9r9zqt8r2t7mlcwspyetp5h2tztugp9lfyql"
    private val noSecret = "lnbc2500u1pvjluezpp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpuaztrnwngzn3kdzw5hydlzf03qdgm2hdq27cqv3agm2awhz5se903vruatfhq77w3ls4evs3ch9zw97j25emudupq63nyw24cg27h2rspfj9srp"
    private val payee = "lnbc2500u1pvjluezsp5zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zygspp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpu9qrsgqnp4q0n326hr8v9zprg8gsvezcch06gfaqqhde2aj730yg0durunfhv66uk0rl77nj30yxdy8j9vdx85fkpmdla2087ne0xh8nhedh8w27kyke0lp53ut353s06fv3qfegext0eh0ymjpf39tuven09sam30g4vgp37ls2g"
    private val tb15n = "lntb15n1pvjluezsp5zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zygspp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpu9qrsgquk0rl77nj30yxdy8j9vdx85fkpmdla2087ne0xh8nhedh8w27kyke0lp53ut353s06fv3qfegext0eh0ymjpf39tuven09sam30g4vgpcfpk3z"
    private val offer = "lno1pg257enxv4ezqcneype82um50ynhxgrwdajx283qfwdpl28qqmc78ymlvhmxcsywdk5wrjnj36jryg488qwlrnzyjczs"
    private val lnurl = "LNURL1DP68GURN8GHJ7UM9WFMXJCM99E3K7MF0V9CXJ0M385EKVCENXC6R2C35XVUKXEFCV5MKVV34X5EKZD3EV56NYD3HXQURZEPEXEJXXEPNXSCRVWFNV9NXZCN9XQ6XYEFHVGCXXCMYXYMNSERXFQ5FNS"
    private val btcAddr = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
    private val liquidAddr = "ex1qw508d6qejxtdg4y5r3zarvary0c5xw7kxw5fx4"
    private val testAddr = "tex1prp33g0q5c5txsp9arysrx4k6zdkfs4nce4xj0gdcccefvpysxf3q0esq9y"
    private val lbtc = "6f0279e9ed041c3d710a9f57d0c02928416460c4b722ae3457a11eec381c526d"
    private val tlbtc = "144c654344aa716d6f3abcc1ca90e5641e4e2a7f633bc09fe3baf64585819a49"

    /** The accessors of a Payment by the kind they answer for. */
    private fun accessors(p: Payment): Map<PaymentKind, Any?> = mapOf(
        PaymentKind.BITCOIN_ADDRESS to p.bitcoinAddress(), PaymentKind.LIQUID_ADDRESS to p.liquidAddress(),
        PaymentKind.LIGHTNING_INVOICE to p.lightningInvoice(), PaymentKind.LIGHTNING_OFFER to p.lightningOffer(),
        PaymentKind.LN_URL to p.lnurl(), PaymentKind.BIP353 to p.bip353(), PaymentKind.BIP21 to p.bip21(),
        PaymentKind.BIP321 to p.bip321(), PaymentKind.LIQUID_BIP21 to p.liquidBip21(),
    )

    // Each kind of string, its accessor set and every other one null; lightningPayment only for
    // invoices and offers.
    @Test
    fun paymentKinds() {
        val cases = listOf(
            btcAddr to PaymentKind.BITCOIN_ADDRESS, liquidAddr to PaymentKind.LIQUID_ADDRESS,
            coffee to PaymentKind.LIGHTNING_INVOICE, "lightning:$coffee" to PaymentKind.LIGHTNING_INVOICE,
            offer to PaymentKind.LIGHTNING_OFFER, lnurl to PaymentKind.LN_URL,
            "₿matt@mattcorallo.com" to PaymentKind.BIP353, "matt@mattcorallo.com" to PaymentKind.BIP353,
            "bitcoin:$btcAddr?amount=0.001" to PaymentKind.BIP21, "bitcoin:?lno=$offer" to PaymentKind.BIP321,
            "liquidnetwork:$liquidAddr?amount=0.00001&assetid=$lbtc" to PaymentKind.LIQUID_BIP21,
        )
        for ((s, kind) in cases) {
            val p = Payment(s)
            assertEquals(kind, p.kind(), s)
            for ((k, v) in accessors(p)) assertEquals(k == kind, v != null, "$s: $k")
            val lp = p.lightningPayment()
            assertEquals(kind == PaymentKind.LIGHTNING_INVOICE || kind == PaymentKind.LIGHTNING_OFFER, lp != null, s)
        }
        assertEquals(btcAddr, Payment(btcAddr).bitcoinAddress().toString())
        assertEquals(liquidAddr, Payment(liquidAddr).liquidAddress().toString())
        assertEquals(hash, Payment(coffee).lightningInvoice()!!.paymentHash())
        assertEquals(hash, Payment(coffee).lightningPayment()!!.bolt11Invoice()!!.paymentHash())
        assertNull(Payment(offer).lightningPayment()!!.bolt11Invoice())
        assertEquals(offer, Payment(offer).lightningOffer())
        assertEquals(lnurl, Payment("lightning:$lnurl").lnurl())
        assertEquals("matt@mattcorallo.com", Payment("₿matt@mattcorallo.com").bip353())
        assertEquals(offer, Payment("bitcoin:?lno=$offer").bip321()!!.offer())
        assertEquals(LiquidBip21(Address(liquidAddr), lbtc, 1000UL).toString(),
            Payment("liquidnetwork:$liquidAddr?amount=0.00001&assetid=$lbtc").liquidBip21().toString())
    }

    // A Liquid URI without asset id names its network's policy asset; without amount, no satoshi.
    @Test
    fun liquidBip21Defaults() {
        val b = Payment("liquidtestnet:$testAddr").liquidBip21()!!
        assertEquals(testAddr, b.address.toString())
        assertEquals(tlbtc, b.asset)
        assertNull(b.satoshi)
    }

    // Mistakes: nothing, an unknown string, a corrupted invoice, a URI whose address is bad.
    @Test
    fun paymentMistakes() {
        for (s in listOf("", "   ", "hello", coffee.dropLast(1) + "x", "bitcoin:notanaddress", "liquidnetwork:$btcAddr")) {
            assertThrows<LwkException>(s) { Payment(s) }
        }
    }

    // Every field of a BIP21 URI, percent-decoded, amount from BTC to satoshi.
    @Test
    fun bip21() {
        val s = "bitcoin:$btcAddr?amount=0.0005&label=Luke-Jr&message=Donation%20for%20project%20xyz" +
            "&lightning=$coffee&lno=$offer&pj=https://example.com/pj&pjos=0&sp=sp1qexample"
        val b = Bip21(s)
        assertEquals(btcAddr, b.address().toString())
        assertTrue(b.address().isMainnet())
        assertEquals(50_000UL, b.amount())
        assertEquals("Luke-Jr", b.label())
        assertEquals("Donation for project xyz", b.message())
        assertEquals(hash, b.lightning()!!.paymentHash())
        assertEquals(offer, b.offer())
        assertEquals("https://example.com/pj", b.payjoin())
        assertFalse(b.payjoinOutputSubstitution())
        assertEquals("sp1qexample", b.silentPaymentAddress())
        assertEquals(s, b.asStr())
    }

    // Absent fields are null and output substitution is allowed; whole BTC amounts; BIP321 reads.
    @Test
    fun bip21DefaultsAndBip321() {
        val b = Bip21("BITCOIN:1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2?amount=50")
        assertEquals("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2", b.address().toString())
        assertEquals(5_000_000_000UL, b.amount())
        assertNull(b.label()); assertNull(b.message()); assertNull(b.lightning()); assertNull(b.offer())
        assertNull(b.payjoin()); assertNull(b.silentPaymentAddress())
        assertTrue(b.payjoinOutputSubstitution())
        assertNull(Bip21("bitcoin:$btcAddr").amount())
        val s = "bitcoin:?lightning=$coffee&label=caf%C3%A9&amount=.1"
        val r = Payment(s).bip321()!!
        assertEquals(10_000_000UL, r.amount())
        assertEquals("café", r.label())
        assertEquals(hash, r.lightning()!!.paymentHash())
        assertTrue(r.payjoinOutputSubstitution())
        assertEquals(s, r.asStr())
    }

    // Mistakes: bad amounts (too many decimals, not a number, negative), a bad escape, no
    // address for a BIP21.
    @Test
    fun bip21Mistakes() {
        for (q in listOf("amount=0.000000001", "amount=abc", "amount=-1", "amount=", "label=%zz")) {
            assertThrows<LwkException>(q) { Bip21("bitcoin:$btcAddr?$q") }
        }
        assertThrows<LwkException> { Bip21("bitcoin:?amount=1") }
        assertThrows<LwkException> { Bip21("http://$btcAddr") }
    }

    // The fields of a real invoice; LightningPayment from the string and from the invoice.
    @Test
    fun bolt11Invoice() {
        val i = Bolt11Invoice(coffee)
        assertEquals(250_000_000UL, i.amountMilliSatoshis())
        assertEquals(hash, i.paymentHash())
        assertEquals("11".repeat(32), i.paymentSecret())
        assertEquals("1 cup coffee", i.invoiceDescription())
        assertEquals(60UL, i.expiryTime())
        assertEquals(18UL, i.minFinalCltvExpiryDelta())
        assertEquals(1496314658UL, i.timestamp())
        assertEquals("bitcoin", i.network())
        assertNull(i.payeePubKey())
        assertEquals(coffee, i.toString())
        assertEquals(coffee, LightningPayment(coffee).bolt11Invoice().toString())
        assertEquals(coffee, LightningPayment.fromBolt11Invoice(i).bolt11Invoice().toString())
    }

    // Defaults when a field is absent (amount, expiry), the payee field, the prefix's network and
    // multiplier, upper case.
    @Test
    fun bolt11Rules() {
        val d = Bolt11Invoice(donation)
        assertNull(d.amountMilliSatoshis())
        assertEquals(3600UL, d.expiryTime())
        assertEquals("Please consider supporting this project", d.invoiceDescription())
        assertEquals("03e7156ae33b0a208d0744199163177e909e80176e55d97a2f221ede0f934dd9ad", Bolt11Invoice(payee).payeePubKey())
        val t = Bolt11Invoice(tb15n)
        assertEquals("testnet", t.network())
        assertEquals(1500UL, t.amountMilliSatoshis())
        assertEquals(coffee, Bolt11Invoice(coffee.uppercase()).toString())
    }

    // Mistakes: a changed character, a cut invoice, no payment secret, a non-lightning prefix;
    // LightningPayment of something that is no invoice or offer.
    @Test
    fun bolt11Mistakes() {
        val flipped = coffee.substring(0, 60) + (if (coffee[60] == 'q') 'p' else 'q') + coffee.substring(61)
        for (s in listOf(flipped, coffee.substring(0, 120), noSecret, "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", "")) {
            assertThrows<LwkException>(s) { Bolt11Invoice(s) }
        }
        assertThrows<LwkException> { LightningPayment(btcAddr) }
    }

    // A config with and without options round-trips through encode/decode.
    @Test
    fun posConfig() {
        val desc = Signer(Mnemonic("abandon ".repeat(11) + "about"), Network.testnet()).wpkhSlip77Descriptor()
        val c = PosConfig(desc, CurrencyCode("EUR"))
        val d = PosConfig.decode(c.encode())
        assertEquals(c, d)
        assertEquals(desc.toString(), d.descriptor().toString())
        assertEquals(CurrencyCode("EUR"), d.currency())
        assertNull(d.showGear()); assertNull(d.showDescription())
        assertEquals(c.toString(), d.toString())
        val o = PosConfig.withOptions(desc, CurrencyCode("JPY"), true, false)
        val e = PosConfig.decode(o.encode())
        assertEquals(o, e)
        assertEquals(true, e.showGear()); assertEquals(false, e.showDescription())
        assertNotEquals(c, e)
        assertNotEquals(c, PosConfig.withOptions(desc, CurrencyCode("EUR"), null, true))
    }

    // Unknown currency codes and garbage to decode are errors.
    @Test
    fun currencyAndPosMistakes() {
        for (s in listOf("XYZ", "eur", "")) assertThrows<LwkException>(s) { CurrencyCode(s) }
        for (s in listOf("garbage!!", "", "Zm9v")) assertThrows<LwkException>(s) { PosConfig.decode(s) }
    }
}
