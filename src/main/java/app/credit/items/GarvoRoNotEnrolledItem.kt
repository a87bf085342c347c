/*
 * Holds the data for a credit manager card reported to analytics under the fixed module name
 * "Credit Builder Not Enrolled". Its footer click type defaults to CREDIT_BUILDER unless the
 * caller passes another.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import java.util.Date

data class GarvoRoNotEnrolledItem(
    val timeLine: TimeLine,
    val header: CreditManagerHeaderItem,
    val title: TextItemWithCtaAndColor,
    val description: String,
    val ctaText: String,
    val miniPieChartItem: MiniPieChartItem,
    val gradeImpacted: GradeImpactedItem,
    val clickType: CreditManagerFooterButtonClicked = CreditManagerFooterButtonClicked.CREDIT_BUILDER,
    val moduleHeading: String,
    override val dateReported: Date?
) : ModuleTrackingEvent, CreditItem {

    /**
     * Rebuilt on each read. The colour argument is null whenever the header card name has no
     * background colour.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
            "",
            0,
            "Credit Builder Not Enrolled",
            moduleHeading,
            header.cardName.backgroundColor?.toString()
        )

}
