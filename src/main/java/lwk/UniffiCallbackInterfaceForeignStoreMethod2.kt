/*
 * JNA callback taking a handle and key buffer, with a raw out-return pointer and call status.
 */
package lwk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceForeignStoreMethod2 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `key`: RustBufferStruct.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ) 
}
