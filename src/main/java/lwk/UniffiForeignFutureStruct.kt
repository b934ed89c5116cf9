/*
 * JNA structure laid out as handle then an optional free callback, in the declared native field
 * order; the UniffiByValue subclass passes it by value.
 */
package lwk

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureStruct(
    @JvmField internal var `handle`: Long,
    @JvmField internal var `free`: UniffiForeignFutureFree?,
) : Structure() {
    internal constructor() : this(
        0.toLong(),
        null
    )

    
    
    class UniffiByValue(
        `handle`: Long,
        `free`: UniffiForeignFutureFree?,
    ): UniffiForeignFutureStruct(`handle`,`free`,), Structure.ByValue
    
}
