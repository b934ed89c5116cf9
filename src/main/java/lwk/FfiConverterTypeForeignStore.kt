package lwk

import com.sun.jna.Pointer

/**
 * A Kotlin store crosses as a handle into [handleMap]; the native side calls it through
 * uniffiCallbackInterfaceForeignStore and releases the handle with its uniffiFree.
 */
public object FfiConverterTypeForeignStore: FfiConverter<ForeignStore, Pointer> {
    internal val handleMap = UniffiHandleMap<ForeignStore>()

    override fun lower(value: ForeignStore): Pointer = handleMap.insert(value).toPointer()

    override fun lift(value: Pointer): ForeignStore = handleMap.get(value.toLong())

    override fun read(buf: ByteBuffer): ForeignStore {
        // Handles are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: ForeignStore) = 8UL

    override fun write(value: ForeignStore, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
