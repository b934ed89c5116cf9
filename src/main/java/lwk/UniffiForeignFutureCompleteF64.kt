/*
 * JNA callback delivering an F64 result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteF64 : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF64Struct.UniffiByValue,) 
}
