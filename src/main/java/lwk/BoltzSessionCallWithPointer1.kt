package lwk

import kotlin.reflect.KClass

internal class BoltzSessionCallWithPointer1(private val receiver: KClass<*>
) {
    /**
     * Null when the receiver class has no simple name, such as an anonymous object.
     */
    fun get(): kotlin.String? = receiver.simpleName    
}
