package lwk

import java.lang.ref.Cleaner

// The JVM's java.lang.ref.Cleaner (Java 9+) behind the UniffiCleaner interface.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner = JavaLangRefCleaner()

private class JavaLangRefCleaner : UniffiCleaner {
    val cleaner: Cleaner = Cleaner.create()

    override fun register(resource: Any, disposable: Disposable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(resource, UniffiCleanerAction(disposable)))
}

private class JavaLangRefCleanable(val cleanable: Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    // Runs the action at most once, whether called here or by the cleaner thread.
    override fun clean() = cleanable.clean()
}
