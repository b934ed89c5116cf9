/*
 * JNA callback delivering a U64 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteU64 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructU64Struct.UniffiByValue,) 
}
