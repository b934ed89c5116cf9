/*
 * Checks that a Txid keeps its hex text while bytes() holds the bytes reversed, that OutPoint
 * parses and prints "txid:vout", and that malformed ids throw LwkException.
 */
package lwk

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class IdsTest {
    private val hex = "84ff5428f00619aa896c1ce0077529571a83d00e40febbc2cce9d7c2ae366dfb"

    // A txid is shown in reverse byte order; an outpoint is "txid:vout" either way it is made.
    @Test
    fun txidAndOutPoint() {
        val txid = Txid(hex)
        assertEquals(hex, txid.toString())
        // bytes() is the hex reversed: the string starts 84ff, so the array ends 0xff, 0x84.
        assertArrayEquals(hex.chunked(2).map { it.toInt(16).toByte() }.reversed().toByteArray(), txid.bytes())
        val op = OutPoint("$hex:7")
        assertEquals(hex, op.txid().toString())
        assertEquals(7u, op.vout())
        assertEquals("$hex:7", op.toString())
        // The largest UInt vout prints unsigned, as 4294967295.
        assertEquals("$hex:4294967295", OutPoint.fromParts(txid, UInt.MAX_VALUE).toString())
    }

    @Test
    fun mistakes() {
        // An odd count of 63 hex digits is refused, as are 33 bytes.
        assertThrows<LwkException> { Txid(hex.drop(1)) }
        assertThrows<LwkException> { Txid(hex + "00") }
        // An outpoint needs both the ":vout" part and a non-negative vout.
        assertThrows<LwkException> { OutPoint(hex) }
        assertThrows<LwkException> { OutPoint("$hex:-1") }
    }
}
