package lwk

public interface PsetDetailsInterface {
    fun `balance`(): PsetBalance

    /**
     * The fingerprints of the keys that have signed some input.
     */
    fun `fingerprintsHas`(): List<String>

    /**
     * The fingerprints of the keys whose signatures some input still lacks.
     */
    fun `fingerprintsMissing`(): List<String>

    fun `inputsIssuances`(): List<Issuance>

    /**
     * One entry per input.
     */
    fun `signatures`(): List<PsetSignatures>

    companion object
}
