/*
 * Holds a grade change card: start and end grades with a mini pie chart for each, the credit
 * factor, title, subtitle, description and footer text. It reports itself to analytics via
 * moduleProperties. Equality, hashing and printing are hand-written over the same twelve
 * properties in the same order.
 */
package app.credit.items

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.Grade
import java.util.Date

/**
 * subtitle, description and footer are CharSequence, so equals and hashCode depend on the runtime
 * type. String compares content, but a type that keeps identity equality makes two items with
 * identical text unequal.
 */
class GradeChangeCardItem(
    val timeLine: TimeLine, // <-- date
    val title: TextItemWithCtaAndColor,
    val gradeStart: Grade,
    val gradeEnd: Grade,
    val subtitle: CharSequence,
    val description: CharSequence,
    val factor: CreditFactor,
    val footer: CharSequence,
    val miniPieChartItemStart: MiniPieChartItem,
    val miniPieChartItemEnd: MiniPieChartItem,
    val moduleHeading: String,
    override val dateReported: Date?,
) : ModuleTrackingEvent, CreditItem {

    /**
     * A fresh ModuleProperties is built on each read, with details from title.backgroundColor, or
     * null when no color is set.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() {
            return ModuleTrackingEvent.ModuleProperties("", 0, moduleName = "Grade Change",
                moduleHeading = moduleHeading,
                moduleDetails = title.backgroundColor?.toString())
        }

    /**
     * gradeStart and gradeEnd are compared as separate properties, so a change from one grade to
     * another is not equal to the reverse change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradeChangeCardItem) return false

        if (timeLine != other.timeLine) return false
        if (title != other.title) return false
        if (gradeStart != other.gradeStart) return false
        if (gradeEnd != other.gradeEnd) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (factor != other.factor) return false
        if (footer != other.footer) return false
        if (miniPieChartItemStart != other.miniPieChartItemStart) return false
        if (miniPieChartItemEnd != other.miniPieChartItemEnd) return false
        if (moduleHeading != other.moduleHeading) return false
        if (dateReported != other.dateReported) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the other cards. dateReported is the only nullable property,
     * so it is the only one that can fall back to 0.
     */
    override fun hashCode(): Int {
        var result = timeLine.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + gradeStart.hashCode()
        result = 31 * result + gradeEnd.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + factor.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + miniPieChartItemStart.hashCode()
        result = 31 * result + miniPieChartItemEnd.hashCode()
        result = 31 * result + (moduleHeading.hashCode())
        result = 31 * result + (dateReported?.hashCode() ?: 0)
        return result
    }

    /**
     * The CharSequence fields are interpolated through their own toString, and dateReported prints
     * as "null" when absent.
     */
    override fun toString(): String {
        return "GradeChangeCardItem(timeLine=$timeLine" +
                ", title=$title" +
                ", gradeStart=$gradeStart" +
                ", gradeEnd=$gradeEnd" +
                ", subtitle=$subtitle" +
                ", description=$description" +
                ", factor=$factor" +
                ", footer=$footer" +
                ", miniPieChartItemStart=$miniPieChartItemStart" +
                ", miniPieChartItemEnd=$miniPieChartItemEnd" +
                ", moduleHeading=$moduleHeading" +
                ", dateReported=$dateReported" +
                ")"
    }
}
