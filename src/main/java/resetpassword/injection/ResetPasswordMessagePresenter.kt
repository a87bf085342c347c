package resetpassword.injection

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity

/**
 * The presenter of the reset-password message screen. The screen only shows the message it was
 * started with and opens other screens itself, so the presenter has no work of its own.
 */
class ResetPasswordMessagePresenter : BasePresenter<ResetPasswordMessageActivity>()
