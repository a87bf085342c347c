/*
 * Builds Size2 from ints through BoosterStep, and tests equality against ZERO.
 */
package app.ui.size

fun sizeOf(width: Int, height: Int): Size2 {
    return Size2(BoosterState.fromStep(BoosterStep.fromInt(width)), BoosterState.fromStep(BoosterStep.fromInt(height)))
}

/**
 * Data-class equality, so any both-Unspecified size counts as zero.
 */
fun isZero(value: Size2): Boolean {
    return value == Size2.ZERO
}
