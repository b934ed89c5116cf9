package lwk

public interface Amp0PsetInterface {
    /**
     * One blinding nonce per output, in output order.
     */
    fun `blindingNonces`(): List<String>

    fun `pset`(): Pset

    companion object
}
