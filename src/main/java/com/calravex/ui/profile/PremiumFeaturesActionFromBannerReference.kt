/*
 * Forwards a PremiumFeaturesProfileAction to onPremiumFeatureClicked, the handler that
 * PremiumFeaturesActionReference also targets.
 */
package com.calravex.ui.profile

import com.calravex.ui.views.PremiumFeaturesProfileAction

class PremiumFeaturesActionFromBannerReference(viewModel: Any)
    : (PremiumFeaturesProfileAction) -> Unit by (viewModel as OverviewRedesignViewModel)::onPremiumFeatureClicked
