/*
 * Lists the calls the sign-up summary presenter makes on its screen: the loaded user, server,
 * validation and sign-up errors, and moving on to the next questions screen with the response,
 * with loading inherited from LoadingScreen.
 */
package app.signup.personal

import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.ui.signup.main.QuestionsNextScreen
import app.ui.base.LoadingScreen

/**
 * The personal-info summary step of sign-up, driven by [SignupSummaryPresenter].
 */
interface SignUpView : LoadingScreen {
    fun onUserLoaded(authUser: User)
    fun showServerError(error: ServerError)
    fun showValidationError(code: Int, errorResId: Int)
    fun onSignupNextAction()
    fun navigateToNextScreen(nextScreen: QuestionsNextScreen, questionsResponse: QuestionsResponse, addToBackStack: Boolean)
    fun showSignUpError()
    fun showFileNotMatchLastTryError()
}
