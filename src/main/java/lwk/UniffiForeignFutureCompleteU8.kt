/*
 * JNA callback delivering a U8 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteU8 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructU8Struct.UniffiByValue,) 
}
