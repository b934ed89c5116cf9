/*
 * JNA callback delivering a Void result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteVoid : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructVoidStruct.UniffiByValue,) 
}
