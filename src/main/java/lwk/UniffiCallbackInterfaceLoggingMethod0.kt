/*
 * JNA callback receiving a handle, level and message buffers, an out-return pointer and a
 * call-status reference.
 */
package lwk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceLoggingMethod0 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `level`: RustBufferStruct.ByValue,
        `message`: RustBufferStruct.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ) 
}
