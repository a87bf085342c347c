/*
 * Inflates a header layout into itself and shows a credit date line taken from trend data. After
 * construction, callers pass trend data to setInfo, which either hides the date line or formats
 * the trend's last updated date into a string resource and shows it.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.Trend
import com.calravex.util.delegates.FindViewDelegate
import com.calravex.util.getLastUpdatedTextYear

class PremiumAOOPHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Typed nullable, so each write below uses a safe call and does nothing when the view is
     * absent.
     */
    private val premiumCreditDateTextView: TextView? by FindViewDelegate(R.id.premiumCreditDateTextView)

    init {
        View.inflate(context, R.layout.view_premium_aoop_header, this)
    }

    fun setInfo(dorbeRaTrends: DorbeRaTrends?) {
        // A null dorbeRaTrends short-circuits to null, which the next check treats the same as an
        // empty result.
        val premiumCreditDate = dorbeRaTrends?.getLastFullDorbeRaAsTrend(2, "FULL_CREDIT_PROFILE")
        if (premiumCreditDate.isNullOrEmpty()) {
            premiumCreditDateTextView?.visibility = View.GONE
        } else {
            // run makes the Context the receiver, so this and getString inside refer to the
            // Context, not to the view.
            context.run {
                val lastUpdatedTextYear = getLastUpdatedTextYear(this, Trend.getLastUpdatedDate(premiumCreditDate))
                premiumCreditDateTextView?.text = getString(R.string.premium_credit_date, lastUpdatedTextYear)
            }
        }
    }
}
