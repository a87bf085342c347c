package app.signup.otp

import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse

/** The sign-up screen that asks how to send the one-time code, as [SignupOtpRequestPresenter] sees it. */
interface SignupOtpView {
    fun setLoadingVisible(value: Boolean)

    fun showQuestions(questionsResponse: QuestionsResponse)

    fun showError(error: DomainError)

    fun updateOtpOptionVisibility(isDisableSMSOption: Boolean)
}
