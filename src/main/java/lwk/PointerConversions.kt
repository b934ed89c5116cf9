package lwk

import com.sun.jna.Pointer

// Handles inside buffers travel as 8-byte Longs.
internal fun Long.toPointer() = Pointer(this)

internal fun Pointer.toLong(): Long = Pointer.nativeValue(this)
