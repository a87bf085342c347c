package app.confetti

import java.util.concurrent.TimeUnit

/**
 * Emitter manages the given duration and its timeUnit
 */
data class Emitter(
    val duration: Long,
    val timeUnit: TimeUnit,
) {
    /**
     * Rate is particles per second. Emission converts duration to milliseconds.
     */
    fun withRate(rate: Int) = Emission(this).setRate(rate)
}
