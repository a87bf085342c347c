package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerTellaRioModule
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import java.util.Date

/**
 * clickType defaults to RENT_REPORTING unless a caller passes another value.
 */
data class TellaRioItem(
    val headerItem: CreditManagerHeaderItem,
    val description: String,
    val timeLine: TimeLine,
    val title: TextItemWithCtaAndColor,
    val ctaText: String,
    val miniPieChartItem: MiniPieChartItem,
    val gradeImpacted: GradeImpactedItem,
    val clickType: CreditManagerFooterButtonClicked = CreditManagerFooterButtonClicked.RENT_REPORTING,
    val moduleHeading: String,
    val tellaRioDetails: CreditManagerTellaRioModule.TellaRioDetails,
    override val dateReported: Date?
) : ModuleTrackingEvent, CreditItem {
    /**
     * The label is always "Rent Reporting Not Enrolled", whatever tellaRioDetails holds. The
     * first two fields are always an empty string and zero.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() =
        ModuleTrackingEvent.ModuleProperties("", 0, "Rent Reporting Not Enrolled", moduleHeading, headerItem.cardName.text)
}
