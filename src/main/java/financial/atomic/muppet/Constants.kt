package financial.atomic.muppet

// Constants for the Muppet bridge
enum class Constants(val value: String) {
    /**
     * Read the bridge name through value. The enum constant's name differs from it.
     */
    BRIDGE_NAME("MuppetBridge")
}
