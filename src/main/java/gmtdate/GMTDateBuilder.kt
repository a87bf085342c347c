/*
 * Collects date parts in mutable properties and turns them into a GMTDate in one build call. Every
 * part must be set first.
 */
package gmtdate

import io.ktor.util.date.Month

/**
 * GMTDate instance builder
 */
public class GMTDateBuilder {
    public var seconds: Int? = null
    public var minutes: Int? = null
    public var hours: Int? = null
    public var dayOfMonth: Int? = null
    /**
     * Because month is lateinit rather than nullable, reading it unset throws
     * UninitializedPropertyAccessException instead of the NullPointerException the other fields
     * give.
     */
    public lateinit var month: Month
    public var year: Int? = null

    /**
     * Creates a [GMTDate] instance
     */
    public fun build(): GMTDate = GMTDate(
        seconds!!,
        minutes!!,
        hours!!,
        dayOfMonth!!,
        month,
        year!!
    )
}
