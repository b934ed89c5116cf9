/*
 * Exposes a Kotlin ForeignStore implementation to the native library as a table of callbacks. The
 * vtable bundles one callback object for each store method plus a free callback, and register
 * installs it through the native init function. Each callback looks up its Kotlin object by handle
 * in FfiConverterTypeForeignStore.handleMap, lifts the native arguments into Kotlin values, and
 * runs the call through uniffiTraitInterfaceCallWithError, which also receives a lowering for
 * LwkException.
 */
package lwk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceForeignStore {
    /**
     * The field order (get, put, remove, uniffiFree) follows the constructor's named parameters,
     * so the native side sees each entry under its own method.
     */
    internal val vtable = UniffiVTableCallbackInterfaceForeignStoreStruct(
        `get` = `get`,
        `put` = `put`,
        `remove` = `remove`,
        uniffiFree = uniffiFree,
    )
    internal fun register(lib: UniffiLib) {
        UniffiLib.uniffi_lwk_fn_init_callback_vtable_foreignstore(vtable)
    }

    internal object `get` : UniffiCallbackInterfaceForeignStoreMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `key`: RustBufferStruct.ByValue,
            uniffiOutReturn: RustBufferStruct,
            uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
        ) {
            // The handle is the key under which the Kotlin object sits in handleMap. This lookup
            // runs before the wrapper call, outside makeCall.
            val uniffiObj = FfiConverterTypeForeignStore.handleMap.get(uniffiHandle)
            // Lifting the key inside the lambda means the string conversion runs under the wrapper
            // rather than before it.
            val makeCall = { ->
                uniffiObj.`get`(
                    FfiConverterString.lift(`key`),
                )
            }
            // The nullable byte array is lowered as an optional and stored in uniffiOutReturn, the
            // out-struct that the native caller reads.
            val writeReturn = { value: ByteArray? -> uniffiOutReturn.setValue(FfiConverterOptionalByteArray.lower(value)) }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: LwkException -> FfiConverterTypeLwkError.lower(e) },
            )
        }
    }

    internal object `put` : UniffiCallbackInterfaceForeignStoreMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `key`: RustBufferStruct.ByValue,
            `value`: RustBufferStruct.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
        ) {
            val uniffiObj = FfiConverterTypeForeignStore.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`put`(
                    FfiConverterString.lift(`key`),
                    FfiConverterByteArray.lift(`value`),
                )
            }
            // put returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: LwkException -> FfiConverterTypeLwkError.lower(e) },
            )
        }
    }

    internal object `remove` : UniffiCallbackInterfaceForeignStoreMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `key`: RustBufferStruct.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
        ) {
            val uniffiObj = FfiConverterTypeForeignStore.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`remove`(
                    FfiConverterString.lift(`key`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: LwkException -> FfiConverterTypeLwkError.lower(e) },
            )
        }
    }

    /**
     * Removing the entry drops handleMap's reference to the Kotlin object once the native side
     * releases the handle.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeForeignStore.handleMap.remove(handle)
        }
    }
}
