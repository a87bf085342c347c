package resetpassword.injection

import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

/**
 * The reset-password message screen's presenter. The activity shows the message and handles its
 * buttons itself, so it adds nothing to BasePresenter.
 */
class ResetPasswordMessagePresenter @Inject constructor() : BasePresenter<PresenterHolder>()
