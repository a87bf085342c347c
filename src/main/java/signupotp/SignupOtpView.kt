package signupotp

import app.mvp.view.PresenterHolder
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAChallengeResponse

/**
 * The sign-up screen that sends a one-time code to the user's phone.
 */
interface SignupOtpView : PresenterHolder {
    fun setDescription(text: String)

    fun onLoadingChanged(loading: Boolean)

    fun onError(error: ServerError?)

    fun onChallenge(twoFAChallengeResponse: TwoFAChallengeResponse)
}
