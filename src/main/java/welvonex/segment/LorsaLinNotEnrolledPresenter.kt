package welvonex.segment

import app.mvp.view.PresenterHolder as MvpView
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import lorsalin.copy.LorsaLinCopyProvider
import javax.inject.Inject

class LorsaLinNotEnrolledPresenter @Inject constructor(private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider) : BasePresenter<MvpView>() {

    fun attachView(view: LorsaLinNotEnrolledView, uiThreadLifecycle: Boolean, autodetachable: Boolean) {
        super.onAttach(view, uiThreadLifecycle, autodetachable)
        // If feesCopy or the segment-six model is null, the view is never updated and the layout
        // keeps its static copy.
        lorsaLinCopyFeatureDelegate.getFeesCopy()?.notEnrolledSegment6CashTab?.let { model -> view.showLorsaLinNotEnrolled(model) }
    }

    /**
     * The generic attach is routed to the typed one. The cast throws if the view is not a
     * LorsaLinNotEnrolledView.
     */
    override fun onAttach(view: MvpView, uiThreadLifecycle: Boolean, autodetachable: Boolean) {
        attachView(view as LorsaLinNotEnrolledView, uiThreadLifecycle, autodetachable)
    }
}
