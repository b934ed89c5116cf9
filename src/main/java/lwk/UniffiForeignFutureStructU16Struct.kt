/*
 * Holds the U16 return value in a Short, which keeps the same 16 bits, beside its call status.
 */
package lwk

import com.sun.jna.Structure

/**
 * JNA reads the fields in this order, so it has to match the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU16Struct(
    @JvmField internal var `returnValue`: Short,
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    internal constructor() : this(
        0.toShort(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    
    
    
    
    class UniffiByValue(
        `returnValue`: Short,
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructU16Struct(`returnValue`,`callStatus`,), Structure.ByValue
    
}
