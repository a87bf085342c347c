/*
 * Carries a delinquent-account card: description, header, title, CTA text, optional goal tags and
 * account details, and grade impact. It reports itself to analytics via moduleProperties. equals,
 * hashCode and toString follow the same hand-written data-class pattern over the same ten
 * properties, so they have to be edited as a set.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.model.CreditGoalsTags
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import java.util.Date

class DelinquentItem(
    val description: SpannableTextItem,
    val headerItem: CreditManagerHeaderItem,
    val title: TextItemWithCtaAndColor,
    val timeLine: TimeLine, // <-- date
    val ctaText: String,
    val creditGoalsTags: CreditGoalsTags? = null,
    val gradeImpacted: GradeImpactedItem,
    val accountDetailsItem: AccountDetailsItem?,
    val moduleHeading: String,
    override val dateReported: Date?,
): ModuleTrackingEvent, CreditItem {
    /**
     * Recomputed on each read; moduleDetails is taken from headerItem.cardName.text at call time
     * rather than stored on the item.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() {
            return ModuleTrackingEvent.ModuleProperties(
                "",
                0,
                moduleName = "Delinquent",
                moduleHeading = moduleHeading,
                moduleDetails = headerItem.cardName.text
            )
        }

    /**
     * creditGoalsTags and accountDetailsItem may be null. == treats two nulls as equal and a null
     * against a value as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelinquentItem) return false

        if (description != other.description) return false
        if (headerItem != other.headerItem) return false
        if (title != other.title) return false
        if (timeLine != other.timeLine) return false
        if (ctaText != other.ctaText) return false
        if (creditGoalsTags != other.creditGoalsTags) return false
        if (gradeImpacted != other.gradeImpacted) return false
        if (accountDetailsItem != other.accountDetailsItem) return false
        if (moduleHeading != other.moduleHeading) return false
        if (dateReported != other.dateReported) return false

        return true
    }

    /**
     * creditGoalsTags, accountDetailsItem and dateReported each contribute 0 when null. This keeps
     * the hash defined for items built with the default null creditGoalsTags.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + headerItem.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + timeLine.hashCode()
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + (creditGoalsTags?.hashCode() ?: 0)
        result = 31 * result + gradeImpacted.hashCode()
        result = 31 * result + (accountDetailsItem?.hashCode() ?: 0)
        result = 31 * result + moduleHeading.hashCode()
        result = 31 * result + (dateReported?.hashCode() ?: 0)
        return result
    }

    /**
     * The nullable properties print as "null" when absent.
     */
    override fun toString(): String {
        return "DelinquentItem(description=$description" +
                ", headerItem=$headerItem" +
                ", title=$title" +
                ", timeLine=$timeLine" +
                ", ctaText=$ctaText" +
                ", creditGoalsTags=$creditGoalsTags" +
                ", gradeImpacted=$gradeImpacted" +
                ", accountDetailsItem=$accountDetailsItem" +
                ", moduleHeading=$moduleHeading" +
                ", dateReported=$dateReported" +
                ")"
    }
}
