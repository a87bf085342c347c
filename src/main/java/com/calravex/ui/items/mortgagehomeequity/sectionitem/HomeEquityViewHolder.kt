/*
 * Recycler view holder for a home equity offer row. Each bind hands the item and both click
 * callbacks to the click-apply view. It then registers that view for seen-offer tracking when a
 * tracker was supplied.
 */
package com.calravex.ui.items.mortgagehomeequity.sectionitem

import android.view.ViewGroup
import app.binding.MortgageClickApplyBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView

class HomeEquityViewHolder(
    parent: ViewGroup,
    private val onApplyNowButtonClick: (MortgageHomeLoanEquityItem) -> Unit,
    private val onDisclaimerClick: (MortgageHomeLoanEquityItem) -> Unit,

    private val trackSeenOfferScreen: TrackSeenOfferScreen? = null
) : BaseItemViewHolder<MortgageHomeLoanEquityItem>(parent, R.layout.item_mortgage_home_equity_section_item) {

    /**
     * Bound lazily on first use and then reused for every later bind of this holder.
     */
    private val binding: MortgageClickApplyBinding by lazy {
        MortgageClickApplyBinding.bind(itemView)
    }

    override fun onBind(data: MortgageHomeLoanEquityItem, position: Int) {
        binding.clickApplyView.bind(
            item = data,
            onApplyNowButtonClick = onApplyNowButtonClick,
            onDisclaimerClick = onDisclaimerClick,
        )

        // With no tracker (the default null), binding skips tracking.
        trackSeenOfferScreen?.addTrackableView(
            view = binding.clickApplyView,
            model = data
        )
    }
}
