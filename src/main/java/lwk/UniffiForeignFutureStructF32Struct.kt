/*
 * JNA structure pairing a Float return value with a by-value call status, in that declared native
 * field order.
 */
package lwk

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF32Struct(
    @JvmField internal var `returnValue`: Float,
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    /**
     * No-arg form starts at 0.0f with a status from UniffiRustCallStatusHelper.allocValue().
     */
    internal constructor() : this(
        0.0f,
        UniffiRustCallStatusHelper.allocValue(),
    )

    
    
    
    
    class UniffiByValue(
        `returnValue`: Float,
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructF32Struct(`returnValue`,`callStatus`,), Structure.ByValue
    
}
