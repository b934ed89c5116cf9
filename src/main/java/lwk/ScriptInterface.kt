package lwk

/**
 * Bitcoin script
 *
 * A "script" is just a concatenation of instructions for the Bitcoin
 * Script virtual machine.
 */
public interface ScriptInterface {
    public fun bytes(): ByteArray

    public fun isProvablyUnspendable(): Boolean

    public fun jetSha256Hex(): String

    public fun toAsm(): String

    /**
     * The empty companion lets callers add static-style extension functions to this interface.
     */
    public companion object
}
