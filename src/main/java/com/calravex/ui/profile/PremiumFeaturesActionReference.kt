/*
 * Delivers a PremiumFeaturesProfileAction to the view model's onPremiumFeatureClicked; the cast
 * happens once, at construction.
 */
package com.calravex.ui.profile

import com.calravex.ui.views.PremiumFeaturesProfileAction

class PremiumFeaturesActionReference(viewModel: Any)
    : (PremiumFeaturesProfileAction) -> Unit by (viewModel as OverviewRedesignViewModel)::onPremiumFeatureClicked
