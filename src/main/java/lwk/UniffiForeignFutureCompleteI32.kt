/*
 * JNA callback delivering an I32 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteI32 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructI32Struct.UniffiByValue,) 
}
