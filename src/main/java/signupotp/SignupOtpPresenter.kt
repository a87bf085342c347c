/*
 * Drives the signup OTP request screen. On attach it fills the description with a masked form of
 * the current user's contact phone number. sendCode turns on the view's loading state, records a
 * click event and starts an SMS two-factor challenge. The challenge result goes to the view as
 * either onError or onChallenge. Screen-view and click analytics share the screen name held in the
 * companion constants.
 */
package signupotp

import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import com.calravex.R
import com.calravex.util.extensions.substringFromEnd
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import app.twofa.TwoFaRepository
import javax.inject.Inject

class SignupOtpPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val userProvider: LocalUserProvider,
    private val stringProvider: StringProvider,
    private val twoFactorEnforceInteractor: TwoFaRepository,
) : BasePresenter2<SignupOtpView>() {

    override fun onAttach(
        lifecycleHost: SignupOtpView,
        isNewView: Boolean,
        isStateRestored: Boolean,
    ) {
        super.onAttach(lifecycleHost, isNewView, isStateRestored)

        // The screen view is tracked only for a new view, not on every attach.
        if (isNewView) {
            trackScreenView()
        }

        // The description is rebuilt on every attach, including restored ones.
        val user = userProvider.getCurrentUser()

        lifecycleHost.setDescription(
            stringProvider.getString(
                R.string.signup_request_otp_description_masked,
                user?.contactPhoneNumber.substringFromEnd(2),
            ),
        )
    }

    fun sendCode() {
        executeWhen { it.onLoadingChanged(true) }
        trackSendCode()

        twoFactorEnforceInteractor.startTwoFaChallenge(
            mediaType = "SMS",
            email = null,
            callback = { challengeResponse, error ->
                when {
                   // An error takes priority, even if a response came back as well.
                   error != null -> {
                       executeWhen { view -> view.onError(error) }
                   }
                   else -> {
                       // This throws if the callback gives neither an error nor a response.
                       executeWhen { view -> view.onChallenge(challengeResponse!!) }
                   }

               }
            }
        )
    }

    private fun trackSendCode() {
        analytics.track(
            ClickEvent2(
                ACTION_NAME_SEND_CODE,
                SCREEN_NAME_SIGNUP_OTP_REQUEST,
                CLICK_ACTION_PATH_NOT_APPLICABLE,
            ),
        )
    }

    private fun trackScreenView() {
        analytics.track(
            ScreenViewEvent(SCREEN_NAME_SIGNUP_OTP_REQUEST),
        )
    }

    companion object {
        private const val SCREEN_NAME_SIGNUP_OTP_REQUEST = "Signup OTP Request before KBA - Mobile"
        private const val ACTION_NAME_SEND_CODE = "Send Code"
        private const val CLICK_ACTION_PATH_NOT_APPLICABLE = "Not Applicable"
    }
}
