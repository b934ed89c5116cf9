package lwk

import com.sun.jna.Structure

/**
 * The ForeignStore methods the native side calls back, in the native struct's field order. The
 * native side keeps a pointer to it, so the instance must stay referenced for the process's life.
 */
@Structure.FieldOrder("get", "put", "remove", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceForeignStoreStruct(
    @JvmField internal var `get`: UniffiCallbackInterfaceForeignStoreMethod0? = null,
    @JvmField internal var `put`: UniffiCallbackInterfaceForeignStoreMethod1? = null,
    @JvmField internal var `remove`: UniffiCallbackInterfaceForeignStoreMethod2? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure()

// UniffiLib's name for the vtable, passed by reference.
internal typealias UniffiVTableCallbackInterfaceForeignStore = UniffiVTableCallbackInterfaceForeignStoreStruct
