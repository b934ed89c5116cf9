package lwk

// Cleaner action that disposes the wrapped object when run.
internal class UniffiCleanerAction(private val disposable: Disposable) : Runnable {
    /**
     * Holds only the disposable, so the tracked object stays collectable.
     */
    override fun run() {
        disposable.destroy()
    }
}
