package lwk

/**
 * Something holding native resources that destroy() releases; close() does the same for `use`.
 */
interface Disposable : AutoCloseable {
    fun destroy()

    override fun close() = destroy()

    companion object {
        // Destroys each argument that holds native resources, lists element by element; other
        // values (strings, numbers, nulls) are skipped.
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> {
                        for (idx in arg.indices) {
                            val element = arg[idx]
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Map<*, *> -> {
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        for (element in arg) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                }
            }
        }
    }
}
