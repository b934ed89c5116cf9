package lwk

import com.sun.jna.Pointer

object FfiConverterTypeBoltzSession: FfiConverter<BoltzSession, Pointer> {
    override fun lower(value: BoltzSession): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): BoltzSession = BoltzSession(value)

    override fun read(buf: ByteBuffer): BoltzSession {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: BoltzSession) = 8UL

    override fun write(value: BoltzSession, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
