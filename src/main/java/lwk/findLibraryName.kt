package lwk

// The native library's name; the system property uniffi.component.<name>.libraryOverride wins.
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "lwk"
}
