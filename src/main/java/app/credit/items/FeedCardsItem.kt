/*
 * Describes a credit report feed card: its text, title and CTA, its card and credit type, the
 * click kind, the analytics payload, and two boolean flags. The card reports itself through
 * moduleProperties. equals, hashCode and toString are written by hand over the same thirteen
 * properties, in data-class style, and must change together when a property is added or removed.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerCreditReportsModule
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import java.util.Date

/**
 *
 * @param type type of the card, as given by CreditManagerCreditReportsModule
 */
class FeedCardsItem(
    val timeLine: TimeLine? = null, // <-- date
    val description: String,
    val title: TextItemWithCtaAndColor,
    val ctaText: String,
    val type: CreditManagerCreditReportsModule.Type?,
    val creditType: String? = null,
    val clickType: CreditManagerFooterButtonClicked,
    val moduleHeading: String,
    val moduleDetails: String?,
    val analyticsDataCreditManager: AnalyticsDataCreditManager,
    val isFuture:Boolean = false,
    val hasPurchased3BCreditReportLast24Hours:Boolean = false,
    override val dateReported: Date?
): ModuleTrackingEvent, CreditItem {
    /**
     * Unlike CreditUsageItem and GradeChangeCardItem, which derive details from the title color,
     * this passes the stored moduleDetails through unchanged, including null.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() {
            return ModuleTrackingEvent.ModuleProperties(
                "", 0,
                moduleName = "Credit Report",
                moduleHeading = moduleHeading, moduleDetails = moduleDetails
            )
        }

    /**
     * All thirteen properties take part, including analyticsDataCreditManager and clickType. So
     * two cards with the same visible text but different analytics data or click kind are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedCardsItem) return false

        if (timeLine != other.timeLine) return false
        if (description != other.description) return false
        if (title != other.title) return false
        if (ctaText != other.ctaText) return false
        if (type != other.type) return false
        if (creditType != other.creditType) return false
        if (clickType != other.clickType) return false
        if (moduleHeading != other.moduleHeading) return false
        if (moduleDetails != other.moduleDetails) return false
        if (analyticsDataCreditManager != other.analyticsDataCreditManager) return false
        if (isFuture != other.isFuture) return false
        if (hasPurchased3BCreditReportLast24Hours != other.hasPurchased3BCreditReportLast24Hours) return false
        if (dateReported != other.dateReported) return false

        return true
    }

    /**
     * Starts from 0 when timeLine is null, its default. The booleans add Boolean.hashCode, which
     * is 1231 for true and 1237 for false. Flipping isFuture alone shifts that step by 6, and the
     * two later multiplications by 31 grow this to a final difference of 6 * 961 = 5766, modulo
     * Int wrap.
     */
    override fun hashCode(): Int {
        var result = timeLine?.hashCode() ?: 0
        result = 31 * result + description.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (creditType?.hashCode() ?: 0)
        result = 31 * result + clickType.hashCode()
        result = 31 * result + moduleHeading.hashCode()
        result = 31 * result + (moduleDetails?.hashCode() ?: 0)
        result = 31 * result + analyticsDataCreditManager.hashCode()
        result = 31 * result + isFuture.hashCode()
        result = 31 * result + hasPurchased3BCreditReportLast24Hours.hashCode()
        result = 31 * result + (dateReported?.hashCode() ?: 0)
        return result
    }

    /**
     * The timeLine value is printed under the label "date", so a log search for "timeLine=" finds
     * the other cards but not this one.
     */
    override fun toString(): String {
        return "FeedCardsItem(date=$timeLine" +
                ", description=$description" +
                ", title=$title" +
                ", ctaText=$ctaText" +
                ", type=$type" +
                ", creditType=$creditType" +
                ", clickType=$clickType" +
                ", moduleHeading=$moduleHeading" +
                ", moduleDetails=$moduleDetails" +
                ", analyticsDataCreditManager=$analyticsDataCreditManager" +
                ", isFuture=$isFuture" +
                ", hasPurchased3BCreditReportLast24Hours=$hasPurchased3BCreditReportLast24Hours" +
                ", dateReported=$dateReported" +
                ")"
    }
}
