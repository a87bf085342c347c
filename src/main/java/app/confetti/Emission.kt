package app.confetti

import java.util.concurrent.TimeUnit

/**
 * Emission holds logic for the interval between every emit.
 * @param emitter Manages the emission duration and its timeunit
 */
class Emission(emitter: Emitter) {
    /**
     * Time in seconds between every emission
     */
    var interval = 0f
        private set

    /**
     * Converted to milliseconds whatever the unit, e.g. 2 SECONDS gives 2000.
     */
    val duration = TimeUnit.MILLISECONDS.convert(emitter.duration, emitter.timeUnit)

    /**
     * Set particle emission rate in particles per second
     */
    fun setRate(rate: Int): Emission {
        // E.g. rate 50 gives 0.02 s. Rate 0 gives an infinite interval, since this is float
        // division.
        interval = 1f / rate
        return this
    }
}
