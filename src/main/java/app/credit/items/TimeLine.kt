/*
 * Wraps one optional styled text item that serves as a timeline date.
 */
package app.credit.items

data class TimeLine(
    val date: TextItemWithCtaAndColor?,
)
