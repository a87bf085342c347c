/*
 * Shows a PremiumFeaturesProfileItem in a list row by handing its PremiumCTAModel and two action
 * callbacks to the row's premium features view. The view holder keeps no state of its own beyond
 * the view binding.
 */
package com.calravex.ui.items.premiumfeatures

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemPremiumFeaturesProfileBinding
import com.calravex.R
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.PremiumFeaturesProfileAction
import com.calravex.ui.views.RRAOOPBannerType

class PremiumFeaturesProfileViewHolder(
  parent: ViewGroup,
  private val onPremiumFeaturesAction: (PremiumFeaturesProfileAction) -> Unit,
  private val onTellaRioAction: (RRAOOPBannerType?, RRAOOPCtaType) -> Unit
) : BaseItemViewHolder<PremiumFeaturesProfileItem>(parent, R.layout.item_premium_features_profile) {

  /**
   * Created on first access and then reused each time the holder is bound to a new item.
   */
  private val binding by lazy {
    ItemPremiumFeaturesProfileBinding.bind(itemView)
  }

  override fun onBind(data: PremiumFeaturesProfileItem, position: Int) {
    // Both callbacks are passed through unchanged, so user actions in the row go straight to the
    // code that built this holder.
    binding.premiumFeaturesProfileView.bind(data.premiumCTAModel, onPremiumFeaturesAction, onTellaRioAction)
  }
}
