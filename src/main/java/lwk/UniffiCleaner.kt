/*
 * Registers a resource with a Disposable; the returned Cleanable triggers its cleanup.
 */
package lwk

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(resource: Any, disposable: Disposable): Cleanable

    companion object 
}
