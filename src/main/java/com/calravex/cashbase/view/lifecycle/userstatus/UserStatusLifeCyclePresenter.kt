package com.calravex.cashbase.view.lifecycle.userstatus

import app.api2.PasscodeSession
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.stack.api.swagger.models.UserStatus
import state.UserState
import javax.inject.Inject

/**
 * Presenter for observing user status changes globally.
 * Asks the view to show the blocked-or-deleted dialog when the user status
 * is DELETED or FRAUD_BLOCK.
 */
class UserStatusLifeCyclePresenter @Inject constructor(
    private val sessionManager: UserState
) : BasePresenter<UserStatusView>() {

    /**
     * Start observing credential/status changes globally.
     */
    private fun observeCredentialChanges() {
        // Check current status once at start
        checkUserStatus(sessionManager.userStatus)

        // Each emitted status goes through the same check as the initial read, so the dialog can
        // be requested more than once. The subscription is handed to disposeOnRecreate.
        sessionManager.statusFlow
            .asFlowable()
            .ofType(PasscodeSession::class.java)
            .subscribe { event ->
                checkUserStatus(event.status)
            }.also(::disposeOnRecreate)
    }

    private fun checkUserStatus(status: UserStatus?) {
        // Only DELETED and FRAUD_BLOCK reach the view. Every other status returns without effect.
        if (status != UserStatus.DELETED && status != UserStatus.FRAUD_BLOCK) {
            return
        }
        executeIf(UserStatusView::showUserBlockedOrDeletedDialog)
    }


    /**
     * Attach the presenter to the view and optionally start observing credential changes.
     *
     * @param view Base UserStatusView
     * @param observeStatus whether to start observing status changes
     */
    override fun onAttach(view: UserStatusView, observeStatus: Boolean, restore: Boolean) {
        super.onAttach(view, observeStatus, restore)
        // Runs after super.onAttach so the view is attached before executeIf can fire. With
        // observeStatus false, neither the initial check nor the subscription happens.
        if (observeStatus) observeCredentialChanges()
    }
}
