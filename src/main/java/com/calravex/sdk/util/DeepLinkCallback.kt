/*
 * Callback a deep link handler uses to report its outcome: a plain response, the forgot-password
 * or SSN recovery flow with any server error, an automated login with its redirect data, a web
 * link, or a native page to show.
 */
package com.calravex.sdk.util

import android.net.Uri
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.model.API.ServerError

interface DeepLinkCallback {

    fun onResponse()

    fun onForgotPasswordFlow(resetPasswordResponse: ResetPasswordResponse, errorBody: ServerError?)

    fun onSSNRecoverFlow(errorBody: ServerError?)

    fun automateLogin(redirectTo: String?, target: String?, allowCCTrack: String?, deepLink: String?)

    fun onWebLink(webLink: String)

    fun showNativeOcf(pageToShowParam: Uri?)
}
