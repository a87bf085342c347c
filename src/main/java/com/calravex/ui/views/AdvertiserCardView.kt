/*
 * Builds its children in code. init stacks five views vertically, and create() then binds an
 * AutoLoan and a Listener to them. bind is private, so create is the only way to fill the card.
 * The AoopView overrides work from what bind stored: setActionTitle fills a numbered header, and
 * trackViewOffer reports the stored page name and loan.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.tracking.AnalyticsTracker
import com.calravex.util.AoopView
import com.calravex.util.extensions.TrackSeenOfferScreen

/**
 * The auto refinance offer of the overview: the loan compared with the member's current one, with links to how the savings
 * are calculated, to more options, and to the offer itself.
 */
class AdvertiserCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AoopView {

    interface Listener {
        fun onHowCalculatedClick()
        fun onSeeMoreOptionsClick()
        fun onAutoRefinanceClicked(autoLoan: AutoLoan)
    }

    private val actionTitleText = TextView(context)
    private val comparisonView = AutoLoanComparisonView(context)
    private val howCalculatedText = TextView(context).apply { setText(R.string.how_is_this_calculated) }
    private val seeMoreText = TextView(context).apply { setText(R.string.see_more_offers) }
    private val viewOfferText = TextView(context).apply { setText(R.string.view_offer) }
    /**
     * pageName and autoLoan stay empty and null until bind runs, so trackViewOffer before then
     * reports an empty page and no loan.
     */
    private var pageName: String = ""
    private var moduleIndex: Int = 0
    private var autoLoan: AutoLoan? = null

    init {
        orientation = VERTICAL
        // The order of this list is the order on screen, from top to bottom.
        listOf(actionTitleText, comparisonView, howCalculatedText, seeMoreText, viewOfferText).forEach { addView(it) }
    }

    private fun bind(pageName: String, moduleIndex: Int, autoLoan: AutoLoan, listener: Listener) {
        this.pageName = pageName
        this.moduleIndex = moduleIndex
        this.autoLoan = autoLoan
        comparisonView.setInfo(autoLoan)
        howCalculatedText.setOnClickListener { listener.onHowCalculatedClick() }
        seeMoreText.setOnClickListener { listener.onSeeMoreOptionsClick() }
        // The lambda captures the autoLoan parameter, so a tap passes the loan bound here to the
        // listener.
        viewOfferText.setOnClickListener { listener.onAutoRefinanceClicked(autoLoan) }
    }

    override fun setActionTitle(actionCount: Int) {
        // A count of 0 or less hides the header, but the text is still formatted; for example, 3
        // fills aoop_header_action with 3.
        actionTitleText.visibility = if (actionCount < 1) View.GONE else View.VISIBLE
        actionTitleText.text = context.getString(R.string.aoop_header_action, actionCount)
    }

    override fun trackViewOffer() {
        AnalyticsTracker.trackOfferViewed(context, pageName, autoLoan, "Auto -refinance", autoLoan?.offerPosition)
    }

    /**
     * Changes of layout state leave this card as it is.
     */
    override fun updateLayout(state: Int) = Unit

    companion object {
        fun create(
            context: Context,
            pageName: String,
            moduleIndex: Int,
            autoLoan: AutoLoan,
            screen: TrackSeenOfferScreen?,
            listener: Listener,
        ): AdvertiserCardView = AdvertiserCardView(context).apply {
            bind(pageName, moduleIndex, autoLoan, listener)
        }
    }
}
