/*
 * Pairs a RustBuffer return value, itself a struct held by value, with its call status in one JNA
 * structure.
 */
package lwk

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBufferStruct(
    @JvmField internal var `returnValue`: RustBufferStruct.ByValue,
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    /**
     * Both fields start as fresh default structs: a default buffer and a status with code 0,
     * success.
     */
    internal constructor() : this(
        RustBufferStruct.ByValue(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    
    
    
    
    class UniffiByValue(
        `returnValue`: RustBufferStruct.ByValue,
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructRustBufferStruct(`returnValue`,`callStatus`,), Structure.ByValue
    
}
