/*
 * Holds the data for one credit manager card and reports it to analytics as a module. The module
 * name is fixed, while the heading and colour come from the item's own fields.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.model.CreditGoalsTags
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import java.util.Date

data class CatchMeBeforeIFallItem(
    val description: String,
    val info: TextItemWithCtaAndColor,
    val ringView: String,
    val impactValue: TextItemWithCtaAndColor,
    val headerItem: CreditManagerHeaderItem,
    val title: TextItemWithCtaAndColor,
    val timeLine: TimeLine,
    val ctaText: String,
    val creditGoalsTags: CreditGoalsTags? = null,
    val gradeImpacted: GradeImpactedItem,
    val accountDetailsItem: AccountDetailsItem?,
    val toolTipMessage: String,
    val moduleHeading: String,
    val scoreImpact: Int,
    val sesamePotentialRingMode: Int,
    val sesameAverage: Int,
    override val dateReported: Date?
) : ModuleTrackingEvent, CreditItem {

    /**
     * Built anew on each read. The first two arguments are an empty string and zero. The last is
     * the header card name's background colour as text, or null when that colour is null.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
            "",
            0,
            "Catch Me Before I Fall",
            moduleHeading,
            headerItem.cardName.backgroundColor?.toString()
        )

}
