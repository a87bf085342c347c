package physics

import android.graphics.RectF

/**
 * The shape a confetti particle is drawn in.
 */
sealed interface Shape {
    object Rectangle : Shape

    /**
     * Holds one rect that every oval draw reuses.
     */
    object Oval : Shape {
        val rect: RectF = RectF()
    }
}
