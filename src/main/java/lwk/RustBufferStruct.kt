/*
 * Mirrors a native buffer (capacity, length, data pointer) as a JNA structure, with by-value and
 * by-reference variants for passing it through native calls.
 */
package lwk

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * JNA lays out the fields in this order, so it must match the native struct's layout.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBufferStruct(
    @JvmField var capacity: Long = 0,
    @JvmField var len: Long = 0,
    @JvmField var data: Pointer? = null,
) : Structure() {
    /**
     * This variant is passed or returned as a copy of the struct.
     */
    class ByValue(
        capacity: Long = 0,
        len: Long = 0,
        data: Pointer? = null,
    ) : RustBufferStruct(capacity, len, data),
        Structure.ByValue

    /**
     * This variant is passed as a pointer to the struct.
     */
    class ByReference(
        capacity: Long = 0,
        len: Long = 0,
        data: Pointer? = null,
    ) : RustBufferStruct(capacity, len, data),
        Structure.ByReference
}
