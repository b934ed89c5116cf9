/*
 * Holds a native Pointer return value and its call status in one JNA structure.
 */
package lwk

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructPointerStruct(
    @JvmField internal var `returnValue`: Pointer?,
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    /**
     * Starts with a null pointer and a fresh status whose code 0 means success.
     */
    internal constructor() : this(
        null,
        UniffiRustCallStatusHelper.allocValue(),
    )

    
    
    
    
    class UniffiByValue(
        `returnValue`: Pointer?,
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructPointerStruct(`returnValue`,`callStatus`,), Structure.ByValue
    
}
