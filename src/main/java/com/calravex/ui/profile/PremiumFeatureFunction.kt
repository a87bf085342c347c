/*
 * Forwards each PremiumFeaturesProfileAction unchanged to onPremiumFeatureClicked and uses a block
 * body so that invoke returns Unit whatever that handler returns.
 */
package com.calravex.ui.profile

import com.calravex.ui.views.PremiumFeaturesProfileAction

class PremiumFeatureFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PremiumFeaturesProfileAction, Unit> {
    override fun invoke(action: PremiumFeaturesProfileAction) {
        viewModel.onPremiumFeatureClicked(action)
    }
}
