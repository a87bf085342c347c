/*
 * Picks which delivery option the method screen starts with, and handles its send and back
 * actions. On attach it records a screen view, then uses the stored email preference to either
 * lock the view to email or offer text with the masked phone number. Sending records the chosen
 * option and moves the view to code entry with no code. attachViewWithOtp skips the choice and
 * goes straight to text-message entry with the given code.
 */
package com.calravex.ui.credit.twoauth.enforce.method

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.util.CSPreferences
import com.calravex.util.maskEmail
import app.twofa.TwoFaRepository
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class OTPMethodPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val credentialsDataStore: UserPreferences,
    private val twoFactorEnforceInteractor: TwoFaRepository,
    private val sharedPrefDelegate: ProfileSettings
) : BasePresenter<OTPMethodView>() {

    override fun onAttach(view: OTPMethodView, isNew: Boolean, isActive: Boolean) {
        analyticsComposer.track(ScreenViewEvent(view.containerName))
        if (sharedPrefDelegate.isEmailPreferred()) {
            view.showCode(maskEmail(credentialsDataStore.email))
        } else {
            view.showMethodSelected(maskEmail(credentialsDataStore.country))
            val maskedPhoneNumber = CSPreferences.getMaskedPhoneNumber()
            view.showMethodError(maskedPhoneNumber)
        }
    }

    fun onBackPressed() {
        // Logout runs before back finishes the activity, so the session ends as the screen closes.
        execute { view, _ -> with(view) {
            twoFactorEnforceInteractor.logout()
            back()
        }}
    }
    fun attachViewWithOtp(view: OTPMethodView, loginOtp: String?) {
        attachViewForTesting(view)
        execute { view, _ -> with(view) {
            showMethodState(false, loginOtp)
        }}
    }

    fun sendCode(isEmail: Boolean) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(ClickEvent2(if (isEmail) "MFA Email" else "MFA SMS", containerName, "Not Applicable"))
            showMethodState(isEmail, null)
        }}
    }
}
