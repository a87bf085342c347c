/*
 * Presenter bound to a PresenterHolder view and built by injection with an AnalyticsComposer. It
 * adds no members beyond BasePresenter.
 */
package share

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder
import javax.inject.Inject

class SharePresenter @Inject constructor(
	private val analyticsComposer: AnalyticsComposer
) : BasePresenter<PresenterHolder>() {

}
