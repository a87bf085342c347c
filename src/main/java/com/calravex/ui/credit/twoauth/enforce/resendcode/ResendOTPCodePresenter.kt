/*
 * Drives the resend-code screen. When attached after a restore, it chooses a media type and phone
 * number for the view to display. Each callback forwards a user action to the view through
 * executeIf: edit taps lead to the access-update flow and card taps lead to a channel result.
 */
package com.calravex.ui.credit.twoauth.enforce.resendcode

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import app.twofa.TwoFaRepository
import javax.inject.Inject

class ResendOTPCodePresenter @Inject constructor(
    private val restClient: HTTPRestClient,
    private val twoFactorEnforceInteractor: TwoFaRepository
) : BasePresenter<ResendCodeView>() {

    // region BasePresenter Overrides
    override fun onAttach(
        view: ResendCodeView,
        restored: Boolean,
        hasConfigChanged: Boolean
    ) {
        super.onAttach(view, restored, hasConfigChanged)

        // Info is pushed only when restored is true, so on a fresh attach the cards stay empty.
        if (restored) {
            val currentUser = restClient.currentUser
            val mediaType: String
            val destinationAddress: String

            if (currentUser != null) {
                // A missing media type defaults to SMS and a missing phone number to an empty
                // string. With no current user, the stored masked phone number is used instead.
                mediaType = currentUser.otpDeliveryMediaType ?: "SMS"
                destinationAddress = currentUser.contactPhoneNumber ?: ""
            } else {
                mediaType = "SMS"
                destinationAddress = CSPreferences.getMaskedPhoneNumber()
            }

            view.showResendInfo(mediaType, destinationAddress)
        }
    }
    // endregion

    // region Callbacks

    fun onHelpRequested() = executeIf {
        it.onResendRequested()
    }

    fun onEditEmailRequested() = executeIf {
        it.showResendSuccess("EMAIL")
    }

    fun onEditPhoneRequested() = executeIf {
        it.showResendSuccess("SMS")
    }

    fun onEmailCodeSelected() = executeIf {
        it.showResendError("EMAIL")
    }

    fun onSmsCodeSelected() = executeIf {
        it.showResendError("SMS")
    }

    // endregion
}
