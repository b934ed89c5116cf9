package lwk

import com.sun.jna.Structure

/**
 * The Logging method the native side calls back, in the native struct's field order. The native
 * side keeps a pointer to it, so the instance must stay referenced for the process's life.
 */
@Structure.FieldOrder("log", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceLoggingStruct(
    @JvmField internal var `log`: UniffiCallbackInterfaceLoggingMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

// UniffiLib's name for the vtable, passed by reference.
internal typealias UniffiVTableCallbackInterfaceLogging = UniffiVTableCallbackInterfaceLoggingStruct
