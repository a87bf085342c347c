/*
 * Holds the content of a credit usage card (text, links, two mini pie charts, per-grade minimum
 * usage strings and the current grade) as read-only properties, and reports it to analytics
 * through moduleProperties. equals, hashCode and toString are hand-written in data-class style and
 * walk the same constructor properties in the same order. Adding, removing or renaming a property
 * means editing all three together, or equality and hashing will disagree.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import java.util.Date

/**
 * The grade minimum strings and currentUsageGrade are stored exactly as given; nothing here parses
 * or compares them, so their format is up to whoever builds the item.
 */
class CreditUsageItem(
    val timeLine: TimeLine, // <-- date
    val title: TextItemWithCtaAndColor,
    val descriptionText: String,
    val descriptionOne: String,
    val descriptionTwoLink: String,
    val descriptionThreeLink: String,
    val isLinkVisibleOnThirdBulletPoint: Boolean,
    val miniPieChartItemStart: MiniPieChartItem,
    val miniPieChartItemEnd: MiniPieChartItem,
    val gradeImpacted: GradeImpactedItem,
    val gradeAMinUsage: String,
    val gradeBMinUsage: String,
    val gradeCMinUsage: String,
    val gradeDMinUsage: String,
    val gradeFMinUsage: String,
    val moduleHeading: String,
    val currentUsageGrade: String,
    override val dateReported: Date?,
) : ModuleTrackingEvent, CreditItem {

    /**
     * Built anew on every read, so moduleDetails reflects title.backgroundColor at the moment of
     * tracking; the safe call turns a missing color into null, not the text "null".
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get(){
            return ModuleTrackingEvent.ModuleProperties("", 0, moduleName = "Credit Usage",
                moduleHeading = moduleHeading, moduleDetails = title.backgroundColor?.toString())
        }

    /**
     * Checks identity first, then compares each of the 18 properties with ==. For dateReported
     * this uses Date.equals, which matches on the millisecond time value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditUsageItem) return false

        if (timeLine != other.timeLine) return false
        if (title != other.title) return false
        if (descriptionText != other.descriptionText) return false
        if (descriptionOne != other.descriptionOne) return false
        if (descriptionTwoLink != other.descriptionTwoLink) return false
        if (descriptionThreeLink != other.descriptionThreeLink) return false
        if (isLinkVisibleOnThirdBulletPoint != other.isLinkVisibleOnThirdBulletPoint) return false
        if (miniPieChartItemStart != other.miniPieChartItemStart) return false
        if (miniPieChartItemEnd != other.miniPieChartItemEnd) return false
        if (gradeImpacted != other.gradeImpacted) return false
        if (gradeAMinUsage != other.gradeAMinUsage) return false
        if (gradeBMinUsage != other.gradeBMinUsage) return false
        if (gradeCMinUsage != other.gradeCMinUsage) return false
        if (gradeDMinUsage != other.gradeDMinUsage) return false
        if (gradeFMinUsage != other.gradeFMinUsage) return false
        if (moduleHeading != other.moduleHeading) return false
        if (currentUsageGrade != other.currentUsageGrade) return false
        if (dateReported != other.dateReported) return false

        return true
    }

    /**
     * Folds every property into one Int with multiplier 31. For example, a running result of 2 and
     * a next hash of 5 give 31 * 2 + 5 = 67, and Int overflow just wraps. A null dateReported adds
     * 0. Date is mutable, so changing it after the item is placed in a hashed set or map strands
     * the entry.
     */
    override fun hashCode(): Int {
        var result = timeLine.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + descriptionOne.hashCode()
        result = 31 * result + descriptionTwoLink.hashCode()
        result = 31 * result + descriptionThreeLink.hashCode()
        result = 31 * result + isLinkVisibleOnThirdBulletPoint.hashCode()
        result = 31 * result + miniPieChartItemStart.hashCode()
        result = 31 * result + miniPieChartItemEnd.hashCode()
        result = 31 * result + gradeImpacted.hashCode()
        result = 31 * result + gradeAMinUsage.hashCode()
        result = 31 * result + gradeBMinUsage.hashCode()
        result = 31 * result + gradeCMinUsage.hashCode()
        result = 31 * result + gradeDMinUsage.hashCode()
        result = 31 * result + gradeFMinUsage.hashCode()
        result = 31 * result + moduleHeading.hashCode()
        result = 31 * result + currentUsageGrade.hashCode()
        result = 31 * result + (dateReported?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the properties in declaration order for logs and debugging, with null values shown as
     * "null".
     */
    override fun toString(): String {
        return "CreditUsageItem(timeLine=$timeLine" +
                ", title=$title" +
                ", descriptionText=$descriptionText" +
                ", descriptionOne=$descriptionOne" +
                ", descriptionTwoLink=$descriptionTwoLink" +
                ", descriptionThreeLink=$descriptionThreeLink" +
                ", isLinkVisibleOnThirdBulletPoint=$isLinkVisibleOnThirdBulletPoint" +
                ", miniPieChartItemStart=$miniPieChartItemStart" +
                ", miniPieChartItemEnd=$miniPieChartItemEnd" +
                ", gradeImpacted=$gradeImpacted" +
                ", gradeAMinUsage=$gradeAMinUsage" +
                ", gradeBMinUsage=$gradeBMinUsage" +
                ", gradeCMinUsage=$gradeCMinUsage" +
                ", gradeDMinUsage=$gradeDMinUsage" +
                ", gradeFMinUsage=$gradeFMinUsage" +
                ", moduleHeading=$moduleHeading" +
                ", currentUsageGrade=$currentUsageGrade" +
                ", dateReported=$dateReported" +
                ")"
    }
}
