/*
 * Wraps a server error as a view action that shows it on the OTP request view.
 */
package com.calravex.ui.signup.requestotp

import com.calravex.sdk.model.API.ServerError

class OnItemSelectedError constructor(private val error: ServerError): Function1<SignupRequestOTPView, Unit> {
    override fun invoke(v: SignupRequestOTPView) {
        v.showServerError(error)
    }
}
