/*
 * JNA callback delivering an F32 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteF32 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF32Struct.UniffiByValue,) 
}
