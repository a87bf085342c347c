/*
 * Binds one offer to a row view, and a click on that view passes the same offer to onClickOffer.
 */
package com.calravex.ui.cash.offers.viewholder

import android.view.ViewGroup
import com.calravex.R
import com.calravex.cashbase.data.model.offers.OfferInfo
import adapter.BaseItemViewHolder
import app.binding.OffersRowBinding as GenericOffersBinding
import tracking.ClickTrackingView

class GenericOffersViewHolder(
  parentView: ViewGroup,
  val onClickOffer: (OfferInfo) -> Unit
) : BaseItemViewHolder<OfferInfo>(parentView, R.layout.row_generic_offers), ClickTrackingView {

  private val binding: GenericOffersBinding by lazy {
    GenericOffersBinding.bind(itemView)
  }

  /**
   * Runs again on each reuse, so the row's data and click action are replaced for the new offer.
   */
  override fun onBind(data: OfferInfo, position: Int) {
    binding.offersView.setData(data)
    bindClickAction(binding.offersView) {
      onClickOffer(data)
    }
  }
}
