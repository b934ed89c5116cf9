/*
 * Converts lists of Issuance to and from a count-prefixed sequence, handing every element to
 * FfiConverterTypeIssuance so that reading and writing stay in step.
 */
package lwk

object FfiConverterSequenceTypeIssuance : FfiConverterRustBuffer<List<Issuance>> {
    override fun read(buf: ByteBuffer): List<Issuance> {
        val len = buf.getInt()
        // A negative count read from the buffer makes the List constructor throw
        // IllegalArgumentException.
        return List<Issuance>(len) {
            FfiConverterTypeIssuance.read(buf)
        }
    }

    override fun allocationSize(value: List<Issuance>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeIssuance.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Issuance>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeIssuance.write(it, buf)
        }
    }
}
