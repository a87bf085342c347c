/*
 * Shifts a date by adding the duration to its timestamp and building a fresh GMTDate; the receiver
 * is untouched.
 */
package gmtdate


operator fun GMTDate.plus(duration: Long): GMTDate = GMTDate(timestamp + duration)
