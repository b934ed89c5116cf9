package lwk

// UniffiLib's name for a RustBuffer passed by value.
typealias RustBufferByValue = RustBufferStruct.ByValue
