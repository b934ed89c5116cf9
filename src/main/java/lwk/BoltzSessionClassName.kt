/*
 * Reports the simple name of a given Kotlin class, or null for anonymous ones.
 */
package lwk

import kotlin.reflect.KClass

internal class BoltzSessionClassName(private val receiver: KClass<*>
) {
    fun get(): kotlin.String? = receiver.simpleName    
}
