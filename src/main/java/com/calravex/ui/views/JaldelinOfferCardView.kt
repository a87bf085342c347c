/*
 * A card that stacks a numbered header, a secured-loan tag, the offer view and a see-more link.
 * bind shows the offer in compact mode and narrows the offer view's results callback to the two
 * card callbacks: a loan selection goes to see-details and an apply tap goes to apply. A see-all
 * tap is routed through the see-more link's own click, so setSeeMoreClickListener handles both
 * that link and the offer's see-all action.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.util.PLJaldelinResultsCallback
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.google.android.material.card.MaterialCardView

/**
 * The pre-qualified personal loan offer of the overview: its numbered header, the offer
 * (PlJaldelinItemAoopView), a secured-loan tag and a link to more offers.
 */
class JaldelinOfferCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val actionTitleText = TextView(context)
    private val secureTagText = TextView(context).apply { setText(R.string.secured_loan) }
    private val offerView = PlJaldelinItemAoopView(context)
    private val seeMoreText = TextView(context).apply { setText(R.string.see_more_offers) }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The order of the list sets the top-to-bottom order inside the card.
            listOf(actionTitleText, secureTagText, offerView, seeMoreText).forEach { addView(it) }
        })
    }

    fun setActionTitle(actionCount: Int) {
        actionTitleText.visibility = if (actionCount < 1) View.GONE else View.VISIBLE
        actionTitleText.text = context.getString(R.string.aoop_header_action, actionCount)
    }

    fun bind(
        jaldelinOffer: JaldelinPersonalLoan,
        onSeeDetailsClickListener: JaldelinSeeDetailsCallback,
        onApplyNowClickListener: JaldelinApplyCallback,
        trackSeenOfferScreen: TrackSeenOfferScreen?,
        showSecureTag: Boolean,
        onSecureTagClick: () -> Unit,
    ) {
        // The tag's click listener is set either way, but a gone tag can't be tapped.
        secureTagText.visibility = if (showSecureTag) View.VISIBLE else View.GONE
        secureTagText.setOnClickListener { onSecureTagClick() }
        offerView.bind(jaldelinOffer, false, PLJaldelinItemView.getCompactMode(), object : PLJaldelinResultsCallback {
            override fun onLoanSelection(loan: JaldelinPersonalLoan) = onSeeDetailsClickListener.onSeeDetails(loan)
            override fun onClickApply(loan: JaldelinPersonalLoan) = onApplyNowClickListener.onApply(loan)
            // callOnClick runs whatever listener setSeeMoreClickListener installed; if none is
            // set, the tap does nothing.
            override fun onSeeAllOffersTapped(isOtherOffers: Boolean) { seeMoreText.callOnClick() }
            // Sorting and search-without-pre-qualification requests are ignored by this card.
            override fun sortOffers(sort: String) = Unit
            override fun onSearchWithoutJaldelinTapped() = Unit
        })
    }

    fun setOfferBackgroundColor(colorRes: Int) {
        // colorRes is a color resource id, resolved against this view's context, not a raw color
        // value.
        offerView.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * This listener also fires when the offer view reports a see-all tap.
     */
    fun setSeeMoreClickListener(listener: OnClickListener) {
        seeMoreText.setOnClickListener(listener)
    }
}
