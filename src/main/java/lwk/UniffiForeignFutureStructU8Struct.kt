/*
 * Keeps the U8 return value in a Byte of the same width, together with its call status.
 */
package lwk

import com.sun.jna.Structure

/**
 * Field order fixes the native layout: JNA reads returnValue first, then callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8Struct(
    @JvmField internal var `returnValue`: Byte,
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    internal constructor() : this(
        0.toByte(),
        UniffiRustCallStatusHelper.allocValue(),
    )

    
    
    
    
    class UniffiByValue(
        `returnValue`: Byte,
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructU8Struct(`returnValue`,`callStatus`,), Structure.ByValue
    
}
