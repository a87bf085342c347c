/*
 * Pairs a dp size with a nonzero mass and a fractional mass variance, and offers three presets.
 */
package physics

data class Size(val sizeInDp: Int, val mass: Float = 5f, val massVariance: Float = 0.2f /* ±20% */) {

    init {
        // Zero mass fails construction with IllegalArgumentException.
        require(mass != 0f) { "mass=$mass must be != 0" }
    }

    override fun toString(): String = "Size(sizeInDp=$sizeInDp, mass=$mass, massVariance=$massVariance)"

    companion object {
        val small: Size = Size(6, 4f)
        val medium: Size = Size(8)
        val large: Size = Size(10, 6f)
    }
}
