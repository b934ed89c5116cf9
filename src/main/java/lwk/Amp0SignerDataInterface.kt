/*
 * Declares a member-free interface that Amp0SignerData implements.
 */
package lwk

interface Amp0SignerDataInterface {
    
    /**
     * Empty companion lets extension functions attach to the interface name.
     */
    companion object
}
