package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.tracking.AnalyticsTracker

/**
 * The disclaimer under the cash module of a member not enrolled in cash: one link opens the
 * disclaimers of the claim offer, the other starts the funding enrollment.
 */
class UnenrolledCashDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface UnenrolledCashListener {
        fun onClaimClicked()
        fun onAddFundingClicked()
    }

    private val claimText = TextView(context).apply { setText(R.string.unenrolled_cash_disclaimer_claim) }
    private val addFundingText = TextView(context).apply { setText(R.string.unenrolled_cash_disclaimer_add_funding) }

    init {
        orientation = VERTICAL
        addView(claimText)
        addView(addFundingText)
    }

    fun setData(listener: UnenrolledCashListener) {
        claimText.setOnClickListener { listener.onClaimClicked() }
        addFundingText.setOnClickListener { listener.onAddFundingClicked() }
    }

    /** Reports the module as seen on the screen that shows it. */
    fun trackModuleView(screen: Any) {
        AnalyticsTracker.trackModuleEvent(
            context,
            screen.javaClass.simpleName,
            "Seen Module",
            mapOf("Module Name" to context.getString(R.string.cash_dashboard_claim_account_view_module_type), "Vertical" to "Banking")
        )
    }
}
