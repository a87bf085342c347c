package physics

import android.graphics.RectF

/**
 * The shape a confetti particle is drawn in.
 */
sealed interface Shape2 {
    object Rectangle : Shape2

    /**
     * Holds one rect that every oval draw reuses.
     */
    object Oval : Shape2 {
        val rect: RectF = RectF()
    }
}
