package math

/** Rounding and clamping of the numbers that views and models show. */
object MathUtils {

    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    @JvmStatic
    fun round(value: Double): Int = Math.round(value).toInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    @JvmStatic
    fun roundToInt(value: Double): Int = Math.round(value).toInt()

    @JvmStatic
    fun floor(value: Double): Double = kotlin.math.floor(value)

    /** Whole dots that fit: the fraction is dropped. */
    @JvmStatic
    fun dotCount(value: Float): Int = value.toInt()

    /** A percentage as progress-bar progress, rounded and kept within 0..100. */
    @JvmStatic
    fun clampProgress(percent: Double): Int = Math.round(percent).toInt().coerceIn(0, 100)

    @JvmStatic
    fun toInt(value: Double): Int = value.toInt()

    @JvmStatic
    fun toInt(value: Float): Int = value.toInt()

    /** A dollar amount rounded to whole dollars. */
    @JvmStatic
    fun toDollarAmount(value: Float): Int = Math.round(value)

    /** A number of months rounded to whole months. */
    @JvmStatic
    fun roundMonths(months: Double): Int = Math.round(months).toInt()
}
