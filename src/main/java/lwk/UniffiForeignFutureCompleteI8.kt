/*
 * JNA callback delivering an I8 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteI8 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructI8Struct.UniffiByValue,) 
}
