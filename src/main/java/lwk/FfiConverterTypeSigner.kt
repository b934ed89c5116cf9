/*
 * Converts Signer objects to and from native pointers. A buffer holds the pointer as a long of
 * fixed 8-byte size.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeSigner: FfiConverter<Signer, Pointer> {
    override fun lower(value: Signer): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Signer {
        return Signer(value)
    }

    /**
     * Turns the stored long back into a Pointer and wraps it through lift.
     */
    override fun read(buf: ByteBuffer): Signer {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Signer) = 8UL

    override fun write(value: Signer, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
