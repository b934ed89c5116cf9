/*
 * JNA callback delivering a U32 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteU32 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructU32Struct.UniffiByValue,) 
}
