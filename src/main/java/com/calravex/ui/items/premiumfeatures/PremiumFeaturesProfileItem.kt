/*
 * Wraps a PremiumCTAModel so it can be shown as a list item.
 */
package com.calravex.ui.items.premiumfeatures

import com.calravex.sdk.model.PremiumCTAModel

data class PremiumFeaturesProfileItem(
  var premiumCTAModel: PremiumCTAModel,
)
