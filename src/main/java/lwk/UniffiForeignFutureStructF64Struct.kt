/*
 * Pairs a Double return value with its call status in one JNA structure, laid out in the native
 * field order.
 */
package lwk

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF64Struct(
    @JvmField internal var `returnValue`: Double,
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    /**
     * Starts from 0.0 and a fresh status whose code 0 means success.
     */
    internal constructor() : this(
        0.0,
        UniffiRustCallStatusHelper.allocValue(),
    )

    
    
    
    
    class UniffiByValue(
        `returnValue`: Double,
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructF64Struct(`returnValue`,`callStatus`,), Structure.ByValue
    
}
