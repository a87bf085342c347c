/*
 * Fills up to three fixed slots with a dashboard item's featured offers, revealing one slot per
 * offer. Each filled slot gets the offer's data and a click action that passes that offer to
 * onClickOffer. Visibility is set on every bind because the holder is reused for items with
 * different offer counts.
 */
package com.calravex.ui.cash.offers.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import adapter.BaseItemViewHolder
import app.binding.FeaturedOffersBinding
import tracking.ClickTrackingView

class FeaturedOffersViewHolder(
  parentView: ViewGroup,
  val onClickOffer: (OfferInfo) -> Unit
) : BaseItemViewHolder<DashboardFeaturedOffersItem>(parentView, R.layout.row_featured_offers),
  ClickTrackingView {

  /**
   * Created on first access, which happens in onBind, and kept for the life of the holder.
   */
  private val binding: FeaturedOffersBinding by lazy {
    FeaturedOffersBinding.bind(itemView)
  }

  override fun onBind(data: DashboardFeaturedOffersItem, position: Int) {
    val featuredOffers = data.featuredOffers
    // Example: two offers fill slots one and two and hide slot three. The first slot is never
    // hidden.
    when (featuredOffers.size) {
      1 -> {
        val offerInfo = featuredOffers[0]
        binding.featuredOfferFirst.setData(offerInfo)
        bindClickAction(binding.featuredOfferFirst) {
          onClickOffer(offerInfo)
        }

        binding.featuredOfferSecond.isVisible = false
        binding.featuredOfferThird.isVisible = false
      }
      2 -> {
        val offerInfo = featuredOffers[0]
        binding.featuredOfferFirst.setData(offerInfo)
        bindClickAction(binding.featuredOfferFirst) {
          onClickOffer(offerInfo)
        }

        val offerInfo2 = featuredOffers[1]
        binding.featuredOfferSecond.setData(offerInfo2)
        bindClickAction(binding.featuredOfferSecond) {
          onClickOffer(offerInfo2)
        }

        // Shown again explicitly, since an earlier bind with one offer may have hidden it.
        binding.featuredOfferSecond.isVisible = true
        binding.featuredOfferThird.isVisible = false
      }
      else -> {
        // Reached for any count other than one or two; offers past the third are not shown.
        val offerInfo = featuredOffers[0]
        binding.featuredOfferFirst.setData(offerInfo)
        bindClickAction(binding.featuredOfferFirst) {
          onClickOffer(offerInfo)
        }

        val offerInfo2 = featuredOffers[1]
        binding.featuredOfferSecond.setData(offerInfo2)
        bindClickAction(binding.featuredOfferSecond) {
          onClickOffer(offerInfo2)
        }

        binding.featuredOfferSecond.isVisible = true
        binding.featuredOfferThird.isVisible = true
        val offerInfo3 = featuredOffers[2]
        binding.featuredOfferThird.setData(offerInfo3)
        bindClickAction(binding.featuredOfferThird) {
          onClickOffer(offerInfo3)
        }
      }
    }
  }
}
