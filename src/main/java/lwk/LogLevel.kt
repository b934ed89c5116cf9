/*
 * Lists four serializable severities; ordinals run from 0 for DEBUG to 3 for ERROR.
 */
package lwk

import kotlinx.serialization.Serializable

@Serializable
enum class LogLevel {
    
    DEBUG,
    INFO,
    WARN,
    ERROR;
}
