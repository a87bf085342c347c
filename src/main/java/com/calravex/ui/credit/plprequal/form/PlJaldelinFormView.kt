/*
 * Declares the form screen's calls: header, form, loading and server-error display, a submitted
 * callback, and the user's details with flags for purpose and OC.
 */
package com.calravex.ui.credit.plprequal.form

import app.ui.base.LoadingScreen
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User

/**
 * The screen that PLJaldelinForm's presenter drives.
 */
interface PlJaldelinFormView : LoadingScreen {
    fun onSubmitted()

    fun showHeader()

    fun showServerError(serverError: ServerError)

    fun showForm()

    fun showLoading()

    fun showUserInfo(user: User, hasPurpose: Boolean, headerText: String, shouldShowOC: Boolean)
}
