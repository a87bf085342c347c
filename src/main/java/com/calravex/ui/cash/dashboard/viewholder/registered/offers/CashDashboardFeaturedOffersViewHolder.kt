/*
 * Binds the dashboard's featured-offers section: up to three offer tiles, a see-all link, and a
 * module-view report. Tiles are filled according to the list size. Each tile has tracked clicks
 * that pass its own offer to onClickOffer, and tiles without an offer are hidden. Every bind ends
 * by reporting the section through onViewModule.
 */
package com.calravex.ui.cash.dashboard.viewholder.registered.offers

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.cashbase.analytics.view.textview.TrackTextView
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import com.calravex.ui.cash.recyclerview.RecyclerViewHolder
import com.calravex.ui.views.FeaturedOfferTileView
import com.torsano.tracking.ClickTracker

class CashDashboardFeaturedOffersViewHolder(
    parentView: ViewGroup,
    private val onClickSeeAllButton: (Int) -> Unit,
    val onClickOffer: (OfferInfo) -> Unit,
    private val onViewModule: (moduleName: String, moduleType: String) -> Unit,
) : RecyclerViewHolder<DashboardFeaturedOffersItem>(
    parentView, R.layout.row_cash_dashboard_featured_offers_section
), ClickTracker {

    override fun bind(data: DashboardFeaturedOffersItem, position: Int) {
        // Passes the full list size, not the number of tiles shown, so five offers give 5 even
        // though only three tiles appear.
        itemView.findViewById<TrackTextView>(R.id.seeAllTv).setOnClickListener {
            onClickSeeAllButton(data.featuredOffers.size)
        }

        with(data.featuredOffers) {
            // Each branch sets the second and third tiles' visibility itself, because a recycled
            // row may still carry the visibility from its previous data; the first tile's
            // visibility is never changed here.
            when (size) {
                // With one offer, only the first tile is filled and the second and third are
                // hidden.
                1 -> {
                    //bind with first offer
                    val offerInfo = get(0)
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersFirstView).setData(offerInfo)
                    // The lambda captures this offer, so a click reports the offer from the latest
                    // bind of this row.
                    attachClickTracking(itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersFirstView)) {
                        onClickOffer(offerInfo)
                    }
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView).isVisible = false
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersThirdView).isVisible = false
                }

                // With two offers, the first and second tiles are filled, the second is made
                // visible and the third is hidden.
                2 -> {
                    //bind with first offer
                    val offerInfo = get(0)
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersFirstView).setData(offerInfo)
                    attachClickTracking(itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersFirstView)) {
                        onClickOffer(offerInfo)
                    }
                    //bind with second offer
                    val offerInfoSecond = get(1)
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView).setData(offerInfoSecond)
                    attachClickTracking(itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView)) {
                        onClickOffer(offerInfoSecond)
                    }
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView).isVisible = true
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersThirdView).isVisible = false
                }

                else -> {
                    //bind with first offer
                    val offerInfo = get(0)
                    // This branch covers every size other than 1 and 2 and reads entries 0 to 2,
                    // so with four or more offers only the first three get tiles.
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersFirstView).setData(offerInfo)
                    attachClickTracking(itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersFirstView)) {
                        onClickOffer(offerInfo)
                    }
                    //bind with second offer
                    val offerInfoSecond = get(1)
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView).setData(offerInfoSecond)
                    attachClickTracking(itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView)) {
                        onClickOffer(offerInfoSecond)
                    }
                    //bind with third offer
                    val offerInfoThird = get(2)
                    // Both tiles are shown again here, which undoes any hiding left from an
                    // earlier bind that had fewer offers.
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersSecondView).isVisible = true
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersThirdView).isVisible = true
                    itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersThirdView).setData(offerInfoThird)
                    attachClickTracking(itemView.findViewById<FeaturedOfferTileView>(R.id.featuredOffersThirdView)) {
                        onClickOffer(offerInfoThird)
                    }
                }
            }
        }

        // This runs on every bind, so each time the row is bound again it reports the same fixed
        // module name and type.
        onViewModule("Your Active Offers", "Banking")
    }
}
