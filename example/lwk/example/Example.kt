package lwk.example

import lwk.*

// Funds a wallet on the stand-in's regtest chain, sends part of it back to the node, and prints
// the balance before and after with the wallet's transactions.
fun main() {
    val env = LwkTestEnv()
    val network = Network.regtestDefault()
    val policyAsset = network.policyAsset()
    val signer = Signer(Mnemonic("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"), network)
    val wollet = Wollet(network, signer.wpkhSlip77Descriptor(), null)
    val esplora = EsploraClient(env.esploraUrl(), network)

    env.sendToAddress(wollet.address(0u).address(), 100_000uL, null)
    env.generate(1u)
    esplora.fullScan(wollet)?.let { wollet.applyUpdate(it) }
    println("balance after funding: ${wollet.balance()[policyAsset]} sats")

    val builder = TxBuilder(network)
    builder.addLbtcRecipient(env.getNewAddress(), 30_000uL)
    val pset = wollet.finalize(signer.sign(builder.finish(wollet)))
    val txid = esplora.broadcast(pset.extractTx())
    println("sent 30000 sats to the node in $txid, fee ${wollet.psetDetails(pset).balance().fee()} sats")
    env.generate(1u)
    esplora.fullScan(wollet)?.let { wollet.applyUpdate(it) }
    println("balance after sending: ${wollet.balance()[policyAsset]} sats")

    for (tx in wollet.transactions()) {
        println("${tx.txid()} height ${tx.height()} type ${tx.type()} fee ${tx.fee()} balance ${tx.balance()[policyAsset]}")
    }
    env.close()
}
