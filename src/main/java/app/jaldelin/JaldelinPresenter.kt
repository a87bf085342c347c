/*
 * Presenter for a result screen. On first attach it reads a stored response from the
 * JaldelinProvider and shows either the result or the error. It separately reports whether an
 * experiment variation is active.
 */
package app.jaldelin

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.credit.plprequal.result.PLJaldelinResultView
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.JaldelinProvider
import com.calravex.creditbase.model.Experiment

class JaldelinPresenter(private val interactor: JaldelinProvider,
                       private val experimentManager: ExperimentsManager) : BasePresenter<PLJaldelinResultView>() {
    fun isJaldelinFunnelEnabled() =
        ExperimentUtils.isVariationAfterFeatureTest(experimentManager, Experiment.PL_PQ_FUNNEL)

    override fun onAttachFirst(view: PLJaldelinResultView) {
        super.onAttachFirst(view)

        val resp = interactor.getJaldelinResponse()

        // Only a non-null response with isSuccess false leads to the error. A null response takes
        // the success path.
        if (resp != null && !resp.isSuccess) {
            executeWhen { showFailure(it) }
        } else {
            executeWhen { showSuccess(it) }
        }
    }

    private fun showSuccess(view: PLJaldelinResultView) {
        view.showJaldelinResult()
    }

    private fun showFailure(view: PLJaldelinResultView) {
        view.showJaldelinError()
    }
}
