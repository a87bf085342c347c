/*
 * Bundles an inquiry card's timeline, title, HTML description, pie chart, header and grade for
 * display, and exposes it as a tracked module and as a credit item with a nullable report date.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import java.util.Date

data class InquiryFallOffItem(
    val inquiryName: CharSequence,
    val timeLine: TimeLine,
    val title: TextItemWithCtaAndColor,
    val descriptionHtml: String,
    val pieChart: MiniPieChartItem,
    val headerItem: CreditManagerHeaderItem,
    val gradeImpacted: GradeImpactedItem,
    val moduleHeading: String,
    override val dateReported: Date?
) : ModuleTrackingEvent, CreditItem {
    /**
     * Rebuilt on each read: the label is fixed as "Inquiry Fall", the first two fields are always
     * an empty string and zero, and the last comes from the header's card name text.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() =
        ModuleTrackingEvent.ModuleProperties("", 0, "Inquiry Fall", moduleHeading, headerItem.cardName.text)
}
