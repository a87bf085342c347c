/*
 * Asks the attached view to render its page and receives switch changes, which lead to no action
 * for COVER_ME.
 */
package com.calravex.ui.cash.featurepage

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class FeaturePagePresenter @Inject constructor() : BasePresenter<FeaturePageView>() {
    override fun onAttach(view: FeaturePageView, attached: Boolean, attaching: Boolean) {
        super.onAttach(view, attached, attaching)
        // The page is rendered only when attached is true; other attach callbacks leave the view
        // untouched.
        if (attached) {
            view.showFeaturePage()
        }
    }

    fun onFeatureToggled(toggleEnabled: Boolean, featureType: FeatureType) {
        when (featureType) {
            // toggling this feature triggers no action
            FeatureType.COVER_ME -> {
            }
        }
    }

}
