/*
 * Turns an engagement's event type, credit factor and animation flag into a text label and tracks
 * it as a pop-up view event through AnalyticsComposer. On attach it also asks the view to refresh,
 * which rebinds the dialog's click listeners. Grade changes are labelled by credit factor and
 * direction, while the other listed event types map to fixed labels. A null or unlisted value
 * yields an empty label or an empty part of one.
 */
package app.engagement

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import app.analytics.events.ViewPopUpEvent
import analytics.AnalyticsComposer
import javax.inject.Inject

class EngagementPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer) : BasePresenter<ScreenView>() {

    /**
     * Builds "factor - direction", with the animation flag choosing positive or negative. For
     * example, CREDIT_AGE with false gives "Credit Age - Negative Change", and a null factor with
     * true gives " - Positive Change".
     */
    private fun describeFactor(creditFactor: ProfilePageEventEngagementModule.CreditFactor?, showAnimation: Boolean): String {
        val prefix = when (creditFactor) {
            ProfilePageEventEngagementModule.CreditFactor.ACCOUNT_MIX -> "Account Mix"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_AGE -> "Credit Age"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_USAGE -> "Credit Usage"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_INQUIRIES -> "Inquiries"
            ProfilePageEventEngagementModule.CreditFactor.PAYMENT_HISTORY -> "Payment History"
            else -> ""
        }
        val suffix = if (showAnimation) {
            "Positive Change"
        } else {
            "Negative Change"
        }
        return "$prefix - $suffix"
    }

    /**
     * Only GRADE_CHANGE uses the factor and flag; SCORE_CHANGE, for example, gives "Score Change"
     * whatever the factor.
     */
    private fun describeEvent(eventType: ProfilePageEventEngagementModule.EventType?, creditFactor: ProfilePageEventEngagementModule.CreditFactor?, showAnimation: Boolean): String {
        return when (eventType) {
            ProfilePageEventEngagementModule.EventType.DECLINED_TRADE_LINES -> "Declined Tradeline"
            ProfilePageEventEngagementModule.EventType.GRADE_CHANGE -> describeFactor(creditFactor, showAnimation)
            ProfilePageEventEngagementModule.EventType.MISSED_PAYMENT_TRADE_LINE -> "Missed Payment"
            ProfilePageEventEngagementModule.EventType.NEW_TRADE_LINES -> "New Tradeline"
            ProfilePageEventEngagementModule.EventType.PAST_DUE_TO_CURRENT -> "Congratulations"
            ProfilePageEventEngagementModule.EventType.PAST_DUE_TRADE_LINE -> "Amount Past Due"
            ProfilePageEventEngagementModule.EventType.PAYMENT_STREAK_TRADE_LINES -> "Payment Streak"
            ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE -> "Potential Score"
            ProfilePageEventEngagementModule.EventType.SCORE_CHANGE -> "Score Change"
            else -> ""
        }
    }

    override fun onAttach(view: ScreenView, isInitialAttach: Boolean, refreshOnAttach: Boolean) {
        super.onAttach(view, isInitialAttach, refreshOnAttach)
        // Refreshes the view on every attach, whatever isInitialAttach and refreshOnAttach say.
        view.refresh()
    }

    fun reportEngagement(eventType: ProfilePageEventEngagementModule.EventType?, creditFactor: ProfilePageEventEngagementModule.CreditFactor?, showAnimation: Boolean) {
        // Only the event label varies; "Overview", "Not Applicable" and the empty property map are
        // the same for every report.
        analyticsComposer.track(ViewPopUpEvent("Overview", describeEvent(eventType, creditFactor, showAnimation), "Not Applicable", emptyMap()))
    }
}
