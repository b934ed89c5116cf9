/*
 * JNA callback delivering an I64 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteI64 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructI64Struct.UniffiByValue,) 
}
