package lwk

/**
 * What `EsploraClient.fromBuilder` needs: the server's base URL, the network, and whether the
 * server answers the waterfalls request (one request for the whole descriptor).
 */
data class EsploraClientBuilder (
    var `baseUrl`: kotlin.String, 
    var `network`: Network, 
    var `waterfalls`: kotlin.Boolean
) : Disposable {
    
    override fun destroy() {
        Disposable.destroy(
            this.`baseUrl`,
            this.`network`,
            this.`waterfalls`
        )
    }
    
    companion object
}
