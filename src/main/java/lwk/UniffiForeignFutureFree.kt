package lwk

import com.sun.jna.Callback

// Releases a foreign future by its handle.
internal interface UniffiForeignFutureFree : Callback {
    fun callback(`handle`: Long)
}
