package lwk

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * Binds the one native function that tells which binding contract the library was built for,
 * and refuses a library built for another one before UniffiLib binds anything.
 */
internal object IntegrityCheckingUniffiLib : Library {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "lwk"))
        uniffiCheckContractApiVersion(this)
    }

    @JvmStatic
    external fun ffi_lwk_uniffi_contract_version(): Int
}

private fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 29
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_lwk_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}
