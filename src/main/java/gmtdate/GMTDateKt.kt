package gmtdate

import io.ktor.util.date.a_2

/**
 * The result is built only from the summed timestamp, so duration must be in the timestamp's
 * units.
 */
operator fun GMTDate.plus(duration: Long): GMTDate = a_2.b(timestamp + duration)
