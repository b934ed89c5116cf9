/*
 * Routes native log calls to a Kotlin Logging implementation. The vtable holds the log callback
 * and a free callback, and register installs it. log finds its object by handle, lifts the level
 * and message, and runs the call through uniffiTraitInterfaceCall.
 */
package lwk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceLogging {
    internal val vtable = UniffiVTableCallbackInterfaceLoggingStruct(
        `log` = `log`,
        uniffiFree = uniffiFree,
    )
    internal fun register(lib: UniffiLib) {
        UniffiLib.uniffi_lwk_fn_init_callback_vtable_logging(vtable)
    }

    internal object `log` : UniffiCallbackInterfaceLoggingMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `level`: RustBufferStruct.ByValue,
            `message`: RustBufferStruct.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
        ) {
            val uniffiObj = FfiConverterTypeLogging.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`log`(
                    FfiConverterTypeLogLevel.lift(`level`),
                    FfiConverterString.lift(`message`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            // Unlike the ForeignStore callbacks, this uses uniffiTraitInterfaceCall without an
            // error-lowering lambda.
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    /**
     * Drops the handle's entry from FfiConverterTypeLogging.handleMap when the native side
     * releases it.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeLogging.handleMap.remove(handle)
        }
    }
}
