/*
 * Converts between Recipient objects and native pointers, with read and write storing the pointer
 * as a long in a ByteBuffer.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeRecipient: FfiConverter<Recipient, Pointer> {
    override fun lower(value: Recipient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Recipient {
        return Recipient(value)
    }

    override fun read(buf: ByteBuffer): Recipient {
        return lift(buf.getLong().toPointer())
    }

    /**
     * Fixed size of one long, whatever the Recipient holds.
     */
    override fun allocationSize(value: Recipient) = 8UL

    override fun write(value: Recipient, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
