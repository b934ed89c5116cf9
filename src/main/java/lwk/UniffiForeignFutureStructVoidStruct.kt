package lwk

import com.sun.jna.Structure

/**
 * A completed foreign future that returns nothing: only its call status.
 */
@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoidStruct(
    @JvmField internal var `callStatus`: UniffiRustCallStatusStruct.ByValue,
) : Structure() {
    internal constructor() : this(
        UniffiRustCallStatusHelper.allocValue(),
    )

    class UniffiByValue(
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructVoidStruct(`callStatus`,), Structure.ByValue
}
