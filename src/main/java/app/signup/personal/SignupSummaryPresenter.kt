/*
 * Validates signup form fields and drives the server steps of signup through a chain of callbacks.
 * Submitting personal info starts the chain: signing up the user, then checking addresses, then
 * verifying the SSN when one was kept, then requesting the identity questions. Each callback stops
 * the chain on a server error and sends that error to the view. Otherwise it starts the next step,
 * passing along the kept SSN and names. The only state shared across calls is the questions
 * attempt counter, which decides the error message and analytics event when no questions arrive.
 */
package app.signup.personal

import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.creditbase.domain.signup.SignupRepository
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.main.QuestionsNextScreen
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import providers.StringProvider
import analytics.AnalyticsComposer
import javax.inject.Inject

class SignupSummaryPresenter @Inject constructor(
    private val signupSummaryInteractor: SignupRepository,
    private val httpRestClient: HTTPRestClient,
    private val stringProvider: StringProvider,
    private val analytics: AnalyticsComposer
) : BasePresenter<SignUpView>() {

    /**
     * Counts down once per questions request: it is 1 after the first request, 0 after the second,
     * and negative after more. So a value of 1 when a response arrives means the first request is
     * the one that failed.
     */
    private var maxAttemptToGetQuestions = 2

    /**
     * Checks run in a fixed order and return at the first failure, so the view gets exactly one
     * error per call. The zip check only tests length: "1234" fails, while both "12345" and
     * "123456789" pass, and non-digits are not rejected.
     */
    fun validateAddress(address: String, zipcode: String, city: String, selectedState: String): Boolean {
        if (address.isEmpty()) {
            executeWhen {
                showAddressError(it)
            }
            return false
        }
        if (zipcode.length < 5) {
            executeWhen {
                showZipError(it)
            }
            return false
        }
        if (city.isEmpty()) {
            executeWhen {
                showCityError(it)
            }
            return false
        }
        if (selectedState.isEmpty())  {
            executeWhen {
                showStateError(it)
            }
            return false
        }
        return true
    }

    /**
     * The date parts are only tested for emptiness, not for a valid day, month or year range.
     */
    fun validatePersonalInfo(firstName: String, lastName: String, dobDay: String, dobMonth: String, dobYear: String) : Boolean {
        if (firstName.isEmpty())  {
            executeWhen {
                showFirstNameError(it)
            }
            return false
        }
        if (lastName.isEmpty())  {
            executeWhen {
                showLastNameError(it)
            }
            return false
        }
        if (dobDay.isEmpty() || dobMonth.isEmpty() || dobYear.isEmpty())  {
            executeWhen {
                showDobError(it)
            }
            return false
        }
        return true
    }

    /**
     * The length must be exactly 9, so a dashed form such as "123-45-6789" (11 characters) fails.
     * Characters are not checked to be digits.
     */
    fun validateSsn(digits9SSNString1: String) : Boolean {
        if (digits9SSNString1.length != 9)  {
            executeWhen {
                showSsnError(it)
            }
            return false
        }
        return true
    }

    /**
     * The current user, if one is known, is passed to the view on every first attach.
     */
    override fun onAttachFirst(view: SignUpView) {
        // The base class handling runs before the view is given the user.
        super.onAttachFirst(view)
        httpRestClient.currentUser?.let {
            view.onUserLoaded(it)
        }
    }

    fun confirmSummary() {
        executeWhen {
            showConfirmation(it)
        }
    }

    fun submitAddress(currentAddress: Address, address: Address?, ssn: String?, firstname: String?, lastname: String?) {
        // The kept SSN and names are not sent here. The callback carries them forward to the next
        // step.
        signupSummaryInteractor.validateAddresses(currentAddress, address) { me, err ->
            this.onAddressSaved(ssn, firstname, lastname, me, err)
        }
    }

    /**
     * This is the entry point of the submit chain. The current and optional addresses, the SSN and
     * the saved names are only used by later steps once sign-up succeeds.
     */
    fun submitPersonalInfo(firstName: String, lastName: String, dob: String, currentAddress: Address, address: Address?, ssn: String?, firstnameSaved: String?, lastnameSaved: String?) {
        signupSummaryInteractor.signUpUser(firstName, lastName, dob) { me, err ->
            this.onPersonalInfoSaved(currentAddress, address, ssn, firstnameSaved, lastnameSaved, me, err)
        }
    }

    fun submitSsn(ssn: String, firstname: String?, lastname: String?) {
        // This runs only after the addresses were accepted. On success it leads into the questions
        // request with the same names.
        signupSummaryInteractor.verifyUser(ssn) { me, err ->
            this.onSsnSaved(firstname, lastname, me, err)
        }
    }

    private fun onAddressSaved(ssn: String?, firstname: String?, lastname: String?, me: User?, err: ServerError?) {
        // On error the chain ends here, and neither SSN verification nor the questions request is
        // started.
        err?.let { error ->
            executeWhen {
                showServerError(error, it)
            }
            return
        }

        // Verify the SSN first when one was given, otherwise request the questions right away
        if (ssn != null) {
            submitSsn(ssn, firstname, lastname)
        } else {
            loadQuestions(firstname, lastname)
        }
    }

    private fun onPersonalInfoSaved(currentAddress: Address, address: Address?, ssn: String?, firstnameSaved: String?, lastnameSaved: String?, me: User?, err: ServerError?) {
        err?.let { error ->
            executeWhen {
                showServerErrorAfterAddress(error, it)
            }
            return
        }

        // Sign-up succeeded, so the address step follows with the values kept from the original
        // submit.
        submitAddress(currentAddress, address, ssn, firstnameSaved, lastnameSaved)
    }

    private fun onSsnSaved(firstname: String?, lastname: String?, me: User?, err: ServerError?) {
        // On SSN failure the questions are never requested, so the attempt counter is left
        // unchanged.
        err?.let { error ->
            executeWhen {
                showServerErrorAfterSsn(error, it)
            }
            return
        }

        loadQuestions(firstname, lastname)
    }

    private fun loadQuestions(firstname: String?, lastname: String?) {
        // The counter is decremented before the request goes out, so the response handler sees the
        // count including this attempt. Starting from 2, the first call leaves it at 1.
        maxAttemptToGetQuestions--
        val signupCompleted = signupSummaryInteractor.isSignupComplete()
        signupSummaryInteractor.requestQuestions(firstname, lastname) { questionsResponse, me, err ->
            this.onQuestionsReceived(signupCompleted, questionsResponse, me, err)
        }
    }

    private fun onQuestionsReceived(signupCompleted: Boolean, questionsResponse: QuestionsResponse?, me: User?, err: ServerError?) {
        // A missing response, or one with no items, counts as a failure even when no error came
        // back.
        val firstQuestion = questionsResponse?.items?.firstOrNull()
        if (err != null || questionsResponse == null || firstQuestion == null) {
            // A value of 1 means the failing request was the first one. Any later failure, at 0 or
            // below, is tracked as the second event.
            if (maxAttemptToGetQuestions == 1) {
                trackQuestionsNotReceivedFirst()
            } else {
                trackQuestionsNotReceivedSecond()
            }

            // The view is told about the failure after tracking. showQuestionsError reads the same
            // counter, so both choices stay in step.
            executeWhen {
                showQuestionsError(it)
            }
            return
        }

        // The next screen is chosen by the first item's text alone.
        val question = firstQuestion.text

        // This is exact string equality against the app's string resources. A question text that
        // differs in any character from both resources falls through to the general questions
        // screen.
        if (question == stringProvider.getString(R.string.signup_otp_selectotp_question)) {
            executeWhen {
                navigateToSelectOtp(questionsResponse, signupCompleted, it)
            }
        } else if (question == stringProvider.getString(R.string.signup_otp_sendotp_question)) {
            executeWhen {
                navigateToSendOtp(questionsResponse, signupCompleted, it)
            }
        } else {
            executeWhen {
                navigateToQuestions(questionsResponse, signupCompleted, it)
            }
        }
    }

    /**
     * Each validation error passes a number and a message resource to the view. City and state
     * both pass 1 as the number.
     */
    private fun showAddressError(view: SignUpView) {
        view.showValidationError(0, R.string.validation_address_error)

    }

    private fun showZipError(view: SignUpView) {
        view.showValidationError(10, R.string.validation_zip_error)
    }

    private fun showCityError(view: SignUpView) {
        view.showValidationError(1, R.string.validation_city_error)
    }

    private fun showStateError(view: SignUpView) {
        view.showValidationError(1, R.string.validation_state_error)
    }

    private fun showFirstNameError(view: SignUpView) {
        view.showValidationError(6, R.string.validation_firstname_error_msg)
    }

    private fun showLastNameError(view: SignUpView) {
        view.showValidationError(7, R.string.validation_lastname_error_msg)
    }

    private fun showDobError(view: SignUpView) {
        view.showValidationError(2, R.string.validation_date_error_msg)
    }

    private fun showSsnError(view: SignUpView) {
        view.showValidationError(12, R.string.validation_signup_9digits_error)
    }

    /**
     * This and the next two error helpers do the same thing: each hands the server error straight
     * to the view.
     */
    private fun showServerError(error: ServerError, view: SignUpView) {
        view.showServerError(error)
    }

    private fun showServerErrorAfterAddress(error: ServerError, view: SignUpView) {
        view.showServerError(error)
    }

    private fun showServerErrorAfterSsn(error: ServerError, view: SignUpView) {
        view.showServerError(error)
    }

    /**
     * Confirming the summary only tells the view to move on. No validation or server call happens
     * here.
     */
    private fun showConfirmation(view: SignUpView) {
        view.onSignupNextAction()
    }

    /**
     * All three navigation helpers pass the full response and the completion flag. They differ
     * only in the target screen.
     */
    private fun navigateToSelectOtp(questionsResponse: QuestionsResponse, signupCompleted: Boolean, view: SignUpView) {
        view.navigateToNextScreen(QuestionsNextScreen.SELECTOTP, questionsResponse, signupCompleted)
    }

    private fun navigateToSendOtp(questionsResponse: QuestionsResponse, signupCompleted: Boolean, view: SignUpView) {
        view.navigateToNextScreen(QuestionsNextScreen.SENDOTP, questionsResponse, signupCompleted)
    }

    private fun navigateToQuestions(questionsResponse: QuestionsResponse, signupCompleted: Boolean, view: SignUpView) {
        view.navigateToNextScreen(QuestionsNextScreen.QUESTIONS, questionsResponse, signupCompleted)
    }

    private fun showQuestionsError(view:SignUpView) {
        // When the counter is 1 (first failed attempt), the view shows the last-try message.
        // Otherwise it shows the general signup error.
        if (maxAttemptToGetQuestions == 1) {
            view.showFileNotMatchLastTryError()
        } else {
            view.showSignUpError()
        }
    }

    private fun trackQuestionsNotReceivedFirst() {
        // The event name is a fixed string, so analytics can tell a failure after one attempt from
        // one after more.
        analytics.track(ScreenViewEvent("Signup - Questions Not Received 1"))
    }

    private fun trackQuestionsNotReceivedSecond() {
        analytics.track(ScreenViewEvent("Signup - Questions Not Received 2"))
    }
}
