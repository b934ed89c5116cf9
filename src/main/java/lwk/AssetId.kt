package lwk

/**
 * An asset id, as the hex string of its 32 bytes in reverse order, as ids are shown.
 */
typealias AssetId = kotlin.String
