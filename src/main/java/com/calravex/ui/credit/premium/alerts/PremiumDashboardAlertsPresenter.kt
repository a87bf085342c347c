/*
 * Drives the alerts screen. On first attach it tells the view to open the alerts list straight
 * away. Each checkNotificationVisibility call, made from the activity's onResume, shows the banner
 * only when the experiment check reports a variation for PUSH_REENGAGE_AND.
 */
package com.calravex.ui.credit.premium.alerts

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

class PremiumDashboardAlertsPresenter @Inject constructor(
    private val experimentManager: ExperimentsManager
) : BasePresenter<PremiumDashboardAlertsView>() {

    override fun onAttachFirst(view: PremiumDashboardAlertsView) {
        super.onAttachFirst(view)
        view.showAlerts()
    }

    fun checkNotificationVisibility() {
        execute { view, _ ->
            view.setLoadingVisible(ExperimentUtils.isVariationAfterFeatureTest(experimentManager, Experiment.PUSH_REENGAGE_AND))
        }
    }
}
