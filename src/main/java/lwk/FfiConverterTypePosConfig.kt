package lwk

import com.sun.jna.Pointer

public object FfiConverterTypePosConfig: FfiConverter<PosConfig, Pointer> {
    override fun lower(value: PosConfig): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PosConfig {
        // Inverse of lower: turns a raw pointer that came back from native code into a PosConfig
        // again.
        return PosConfig(value)
    }

    override fun read(buf: ByteBuffer): PosConfig {
        // Pointers are always read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PosConfig) = 8UL

    override fun write(value: PosConfig, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
