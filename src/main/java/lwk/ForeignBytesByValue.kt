package lwk

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * JVM-side bytes lent to the native side for one call; field order matches the native struct.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytesByValue(
    @JvmField var len: Int = 0,
    @JvmField var data: Pointer? = null,
) : Structure(), Structure.ByValue
