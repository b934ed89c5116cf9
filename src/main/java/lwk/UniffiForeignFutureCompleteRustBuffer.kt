/*
 * JNA callback delivering a RustBuffer result struct, tagged with callbackData.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructRustBufferStruct.UniffiByValue,) 
}
