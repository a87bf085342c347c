package com.calravex.cashbase.view.lifecycle.userstatus

import app.mvp.view.PresenterHolder

/**
 * A screen that watches the user's status and tells a blocked or deleted user so.
 */
interface UserStatusView : PresenterHolder {
    fun showUserBlockedOrDeletedDialog()
}
