package lwk

/**
 * A key-value store kept by the app, which the native side calls back to keep a wallet's or a swap
 * session's state. `get` answers null for a missing key.
 */
public interface ForeignStore {

    @Throws(LwkException::class)
    fun `get`(`key`: kotlin.String): kotlin.ByteArray?

    @Throws(LwkException::class)
    fun `put`(`key`: kotlin.String, `value`: kotlin.ByteArray)

    @Throws(LwkException::class)
    fun `remove`(`key`: kotlin.String)

    companion object
}
