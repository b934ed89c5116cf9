/*
 * JNA callback delivering an I16 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteI16 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructI16Struct.UniffiByValue,) 
}
