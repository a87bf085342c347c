package app.clock

/** A clock: [now] gives its current time in milliseconds. */
interface TimeSource {
    fun now(): Long
}
