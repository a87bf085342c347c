/*
 * Fills an inner carousel with the item's featured offers and reports the module as seen. Each
 * bind builds a new OfferCarouselAdapter and passes the see-all and per-offer callbacks straight
 * through, so taps inside the carousel reach the host without passing through this holder.
 */
package dashboard.redesign.holders

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.adapters.OfferCarouselAdapter
import app.binding.OffersCardBinding
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.sdk.model.DashboardFeaturedOffersItem

internal class FeaturedOffersViewHolder(
    parentView: ViewGroup,
    private val onClickSeeAllTile: () -> Unit,
    private val onClickOffer: (ButtonOnlineOfferInfo, String) -> Unit,
    private val onSeenModule: (String?, String?) -> Unit
) : BaseItemViewHolder<DashboardFeaturedOffersItem>(parentView, R.layout.row_cashredesign_dashboard_cashback_offers) {

    private val binding by lazy { OffersCardBinding.bind(itemView) }

    override fun onBind(data: DashboardFeaturedOffersItem, position: Int) {
        with(binding) {
            // Only the first seven offers go into the carousel.
            val carouselItems = data.featuredOffers.take(7)

            // A fresh adapter replaces the previous one on every bind; take(7) on a list of three
            // offers returns all three.
            offersRecyclerView.adapter =
                OfferCarouselAdapter(carouselItems, onClickSeeAllTile, onClickOffer)
        }

        onSeenModule("Featured Cash Back Offers",
            "Banking")
    }
}
