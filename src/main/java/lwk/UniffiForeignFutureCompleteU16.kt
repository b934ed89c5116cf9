/*
 * JNA callback delivering a U16 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteU16 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructU16Struct.UniffiByValue,) 
}
