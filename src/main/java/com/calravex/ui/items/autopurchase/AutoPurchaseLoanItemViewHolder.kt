/*
 * Binds one auto loan offer row. It fills the offer view, tags it, records a one-based position on
 * the loan object, and registers the view for seen-offer tracking. On the last row it may also
 * show a see-more link.
 */
package com.calravex.ui.items.autopurchase

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.AutoLoanRefinanceBinding
import com.calravex.R
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.LoanOfferAdapter
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView

class AutoPurchaseLoanItemViewHolder(
    parent: ViewGroup,
    private val seenOfferScreen: TrackSeenOfferScreen,
    private val callback: LoanOfferAdapter.LoanOfferListener
) : BaseItemViewHolder<AutoPurchaseLoanItem>(parent, R.layout.alvenex_list_item) {

    private val binding by lazy { AutoLoanRefinanceBinding.bind(itemView) }

    override fun onBind(data: AutoPurchaseLoanItem, position: Int) {
        // Adapter positions start at zero, so the first offer is shown and tracked as position 1.
        val offerPosition = position + 1
        binding.autoLoanItemView.bind(
            data.autoLoan,
            false,
            0.0,
            null,
            offerPosition.toString(),
            callback
        )
        // The tag uses the zero-based position, unlike offerPosition.
        binding.autoLoanItemView.tag =
            context.getString(R.string.tag_autoloan_purchase_new, position)
        // The loan object is changed in place, before it is handed to tracking below.
        data.autoLoan.offerPosition = offerPosition.toString()
        data.autoLoan.pagePosition = data.autoLoan.refinancePagePosition
        // Add this autoLoan to be tracked as a Seen Offer on view creation
        seenOfferScreen.addTrackableView(binding.autoLoanItemView, data.autoLoan)
        setupSeeMoreOffersCard(data)
    }

    private fun setupSeeMoreOffersCard(data: AutoPurchaseLoanItem) {
        // Both conditions must hold; otherwise the link is hidden, which also clears it on a
        // recycled row that showed it before.
        if (data.isLastItem && data.autoLoan.isShowSeeMore) {
            binding.seeMoreOffersTextView.visibility = View.VISIBLE
            binding.seeMoreOffersTextView.setOnClickListener {
                AnalyticsManager.trackPageClick(
                    "Offers - Auto Loan - Auto Purchase",
                    "See More Offers"
                )
                // After logging the click, the tap is reported as a card click on the same loan.
                callback.onLoanCardClick(data.autoLoan)
            }
        } else {
            binding.seeMoreOffersTextView.visibility = View.GONE
        }
    }
}
