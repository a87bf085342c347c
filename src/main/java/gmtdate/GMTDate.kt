/*
 * Immutable GMT date that stores the calendar breakdown from seconds up to year together with a
 * timestamp, and serializes under a fixed serial name. Ordering uses only the timestamp, while
 * equality and hashing use all nine fields. So two instances with the same timestamp but different
 * fields compare as 0 yet are not equal.
 */
package gmtdate

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents GMT timestamps
 */
@Serializable
@SerialName("io.ktor.util.date.GMTDate")
public class GMTDate(
    public val seconds: Int,
    public val minutes: Int,
    public val hours: Int,
    public val dayOfWeek: WeekDay,
    public val dayOfMonth: Int,
    public val dayOfYear: Int,
    public val month: Month,
    public val year: Int,
    public val timestamp: Long
) : Comparable<GMTDate> {
    /**
     * Sorting and min/max rely on timestamp alone, so the broken-down fields never affect order.
     */
    public override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    /**
     * Combines the same nine fields that equals checks, in the same order, with the usual
     * multiply-by-31 step, so equal dates always hash alike. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var hash = seconds
        hash = 31 * hash + minutes
        hash = 31 * hash + hours
        hash = 31 * hash + dayOfWeek.hashCode()
        hash = 31 * hash + dayOfMonth
        hash = 31 * hash + dayOfYear
        hash = 31 * hash + month.hashCode()
        hash = 31 * hash + year
        hash = 31 * hash + timestamp.hashCode()
        return hash
    }

    /**
     * Returns false at the first field that differs. The timestamp is compared last, after all
     * eight broken-down fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GMTDate) return false
        if (this.seconds != other.seconds) return false
        if (this.minutes != other.minutes) return false
        if (this.hours != other.hours) return false
        if (this.dayOfWeek != other.dayOfWeek) return false
        if (this.dayOfMonth != other.dayOfMonth) return false
        if (this.dayOfYear != other.dayOfYear) return false
        if (this.month != other.month) return false
        if (this.year != other.year) return false
        if (this.timestamp != other.timestamp) return false
        return true
    }

    /**
     * Prints every field in declaration order. Callers needing a formatted date must build it
     * themselves.
     */
    public override fun toString(): String = "GMTDate(" +
        "seconds=$seconds, " +
        "minutes=$minutes, " +
        "hours=$hours, " +
        "dayOfWeek=$dayOfWeek, " +
        "dayOfMonth=$dayOfMonth, " +
        "dayOfYear=$dayOfYear, " +
        "month=$month, " +
        "year=$year, " +
        "timestamp=$timestamp" +
        ")"

    public companion object {
        /**
         * Epoch starts at 1st of January, 1970
         */
        public val EPOCH: GMTDate = GMTDate(0L)
    }
}
