/*
 * Converts an ExternalUtxo to and from a native pointer. Inside a buffer the pointer travels as
 * one eight-byte long, and allocationSize reports exactly that width.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeExternalUtxo: FfiConverter<ExternalUtxo, Pointer> {
    override fun lower(value: ExternalUtxo): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ExternalUtxo {
        return ExternalUtxo(value)
    }

    override fun read(buf: ByteBuffer): ExternalUtxo {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: ExternalUtxo) = 8UL

    override fun write(value: ExternalUtxo, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
