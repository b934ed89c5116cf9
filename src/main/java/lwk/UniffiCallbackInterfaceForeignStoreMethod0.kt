/*
 * JNA callback taking a handle and key buffer, returning its result through the out-return buffer.
 */
package lwk

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceForeignStoreMethod0 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `key`: RustBufferStruct.ByValue,
        `uniffiOutReturn`: RustBufferStruct,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ) 
}
