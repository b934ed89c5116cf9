/*
 * Lets callers supply a sink that receives each message with its LogLevel.
 */
package lwk

interface Logging {
    
    fun `log`(`level`: LogLevel, `message`: kotlin.String)
    
    companion object
}
