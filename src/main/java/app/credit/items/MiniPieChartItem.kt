/*
 * Holds chart factors of any element type, center text and color, and two optional null-default
 * captions.
 */
package app.credit.items

data class MiniPieChartItem(
    val factors: Set<*>,
    val centerText: CharSequence,
    val centerTextColor: Int,
    val belowCenterText: CharSequence? = null,
    val belowDialText: CharSequence? = null
)
