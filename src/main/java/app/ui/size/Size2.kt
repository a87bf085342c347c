/*
 * Pairs width and height as BoosterState values. ZERO uses Unspecified for both sides.
 */
package app.ui.size

data class Size2(val width: BoosterState, val height: BoosterState) {

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {

        @JvmField
        val ZERO: Size2 = Size2(BoosterState.Unspecified, BoosterState.Unspecified)

    }

}
