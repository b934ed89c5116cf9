package lwk

import com.sun.jna.Callback

// Wakes a polled native future: data is the poll's callbackData, pollResult its state.
internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long, `pollResult`: Byte)
}
