/*
 * Carries SecretKey objects as native pointers, wrapping incoming pointers in lift and taking
 * uniffiClonePointer in lower. In buffers the pointer is an 8-byte long.
 */
package lwk

import com.sun.jna.Pointer

public object FfiConverterTypeSecretKey: FfiConverter<SecretKey, Pointer> {
    override fun lower(value: SecretKey): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): SecretKey {
        return SecretKey(value)
    }

    override fun read(buf: ByteBuffer): SecretKey {
        return lift(buf.getLong().toPointer())
    }

    /**
     * One long per pointer.
     */
    override fun allocationSize(value: SecretKey) = 8UL

    override fun write(value: SecretKey, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
