/*
 * A string-keyed byte-array store contract, implemented by LwkTestStore through Rust calls.
 */
package lwk

interface LwkTestStoreInterface {
    
    fun `read`(`key`: kotlin.String): kotlin.ByteArray?
    
    fun `remove`(`key`: kotlin.String)
    
    fun `write`(`key`: kotlin.String, `value`: kotlin.ByteArray)
    
    companion object
}
