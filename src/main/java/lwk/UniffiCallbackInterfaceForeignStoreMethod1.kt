/*
 * JNA callback receiving a handle plus key and value buffers, reporting through an out-return
 * pointer and call status.
 */
package lwk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceForeignStoreMethod1 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `key`: RustBufferStruct.ByValue,
        `value`: RustBufferStruct.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ) 
}
