/*
 * Shows a dashboard row of featured cash back offers in a list, capped at seven. Each bind builds
 * a new OfferCarouselAdapter from the capped offers and passes the see-all and offer click
 * callbacks through unchanged. It then reports the module as seen under a fixed name and section.
 */
package com.calravex.ui.cash.dashboard.redesign.viewholder

import android.view.ViewGroup
import app.adapters.OfferCarouselAdapter
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import adapter.BaseItemViewHolder
import app.binding.OffersCardBinding as CashbackOffersRowBinding

class CashRedesignDashboardCashbackOffersViewHolder(
    parentView: ViewGroup,
    private val onClickSeeAllTile: () -> Unit,
    private val onClickOffer: (ButtonOnlineOfferInfo, String) -> Unit,
    private val onSeenModule: (String, String) -> Unit
) : BaseItemViewHolder<DashboardFeaturedOffersItem>(parentView, R.layout.row_cashredesign_dashboard_cashback_offers) {

    /**
     * Binds the row view on first access and reuses that binding on every later bind of this
     * holder.
     */
    private val binding: CashbackOffersRowBinding by lazy {
        CashbackOffersRowBinding.bind(itemView)
    }

    override fun onBind(data: DashboardFeaturedOffersItem, position: Int) {
        val offers = data.featuredOffers
        // Takes at most seven offers, so ten offers give seven and three give three; an empty list
        // gives an empty adapter.
        val displayed = offers.take(OFFERS_DISPLAY_LIMIT)
        val adapter = OfferCarouselAdapter(
            displayed,
            onClickSeeAllTile,
            onClickOffer
        )
        binding.offersRecyclerView.adapter = adapter
        // Runs on every bind, so a row that is bound again reports as seen again.
        onSeenModule.invoke("Featured Cash Back Offers", "Banking")
    }

    companion object {
        private const val OFFERS_DISPLAY_LIMIT = 7
    }
}
