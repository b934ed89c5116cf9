package lwk

import com.sun.jna.Callback

// The native side drops its last reference to a callback-interface object with this handle.
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long)
}
