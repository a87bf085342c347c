package gmtdate

import io.ktor.util.date.Month
import io.ktor.util.date.a_2

/**
 * GMTDate instance builder
 */
public class GMTDateBuilder {
    public var seconds: Int? = null
    public var minutes: Int? = null
    public var hours: Int? = null
    public var dayOfMonth: Int? = null
    public lateinit var month: Month
    public var year: Int? = null

    /**
     * Creates a [GMTDate] instance
     */
    public fun build(): GMTDate = a_2.a(
        seconds!!,
        minutes!!,
        hours!!,
        dayOfMonth!!,
        month,
        year!!
    )
}
