/*
 * Gathers the display data for a payment and usage module: header, two descriptions, credit usage,
 * optional suggested-usage texts, timeline, grade and account details. The same object serves as a
 * credit item with a nullable report date and as a module tracking event.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.model.CreditGoalsTags
import com.calravex.creditbase.model.CreditUsage
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import java.util.Date

/**
 * suggestedUsage, overSuggested and maxAmount default to zero, the optional texts default to null,
 * and a caller that omits clickType gets ACCOUNT_SETTINGS.
 */
data class PaymentReportingItem(
    val headerItem: CreditManagerHeaderItem,
    val description1: String,
    val description2: String,
    val asOfNow: String?,
    val title: TextItemWithCtaAndColor,
    val creditUsage: CreditUsage?,
    val isCreditUsageVisible: Boolean?,
    val overSuggestedCards: TextItemWithCtaAndColor? = null,
    val suggestedUsageValue: TextItemWithCtaAndColor? = null,
    val suggestedUsage: Int = 0,
    val overSuggested: Int = 0, val maxAmount: Int = 0,
    val timeLine: TimeLine,
    val ctaText: String,
    val creditGoalsTags: CreditGoalsTags? = null,
    val gradeImpacted: GradeImpactedItem,
    val accountDetailsItem: AccountDetailsItem?,
    val clickType: CreditManagerFooterButtonClicked = CreditManagerFooterButtonClicked.ACCOUNT_SETTINGS,
    val moduleHeading: String,
    val utilizationPercentage: Int,
    val suggestedMaxPercentage: Int,
    override val dateReported: Date?
) : ModuleTrackingEvent, CreditItem {
    /**
     * Rebuilt on every read with the fixed label "Payment Due", an empty string and zero first,
     * then moduleHeading and the header's card name text.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() =
        ModuleTrackingEvent.ModuleProperties("", 0, "Payment Due", moduleHeading, headerItem.cardName.text)
}
