/*
 * Moves Transaction objects across the native boundary as pointers. read and write store the
 * pointer as a long, and lift and lower convert between the object and the pointer.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeTransaction: FfiConverter<Transaction, Pointer> {
    override fun lower(value: Transaction): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Transaction {
        return Transaction(value)
    }

    override fun read(buf: ByteBuffer): Transaction {
        return lift(buf.getLong().toPointer())
    }

    /**
     * Eight bytes, the same width that read consumes with getLong.
     */
    override fun allocationSize(value: Transaction) = 8UL

    override fun write(value: Transaction, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
