package lwk

public interface PsetInterface {
    /**
     * The transaction of a finalized PSET; fails while an input has no witness.
     */
    @Throws(LwkException::class) fun `extractTx`(): Transaction

    fun `inputs`(): List<PsetInput>

    fun `outputs`(): List<PsetOutput>

    companion object
}
