package lwk

// Makes the empty statuses the foreign-future result structs start with.
internal object UniffiRustCallStatusHelper {
    fun allocValue() = UniffiRustCallStatusStruct.ByValue()
}
