package cancelflow

import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

/**
 * The premium cancel flow activity's presenter. The activity and its fragments drive the screens
 * themselves, so it adds nothing to BasePresenter.
 */
class BoosterStep @Inject constructor() : BasePresenter<PresenterHolder>()
