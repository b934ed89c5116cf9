/*
 * JNA callback delivering a pointer result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompletePointer : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructPointerStruct.UniffiByValue,) 
}
