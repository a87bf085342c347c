/*
 * Validates signup summary input and then runs the server steps that finish signup. Each validator
 * checks fields in a fixed order and reports only the first failing field to the view.
 * updateProfile starts a chain: signUpUser, then validateAddresses, then verifyUser when a
 * deferred SSN is given, then requestQuestions. Any error stops the chain and shows a server
 * error. The questions reply sends the view to one of three screens, and the shared attemptsLeft
 * counter picks the failure reaction and its analytics event.
 */
package com.calravex.ui.signup.summary

import com.calravex.R
import com.calravex.creditbase.domain.signup.SignupRepository
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.main.QuestionsNextScreen
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import javax.inject.Inject

class SignupSummaryPresenter @Inject constructor(

    private val signupSummaryInteractor: SignupRepository,
    private val httpRestClient: HTTPRestClient,
    private val stringProvider: StringProvider,
    private val analytics: AnalyticsComposer,

    ) : BasePresenter<SignupSummaryView>() {
    /**
     * Starts at 2 and is never reset in this class, so it reads 1 after the first questions
     * request, 0 after the second and goes negative after that.
     */
    private var attemptsLeft: Int = 2 // decremented on each questions request

    /**
     * The if/else chain stops at the first empty or short field, so one call shows at most one
     * error; the first argument of showValidationError is a field index that the view interprets.
     */
    fun validateAddressFields(address: String, zipcode: String, city: String, selectedState: String): Boolean {
        val isFieldsValid = if (address.isEmpty()) {
            executeWhen { it.showValidationError(0, R.string.validation_address_error) }
            false
        } else if (zipcode.length < 5) {
            executeWhen { it.showValidationError(9, R.string.validation_zip_error) }
            false
        } else if (city.isEmpty()) {
            executeWhen { it.showValidationError(1, R.string.validation_city_error) }
            false
        } else if (selectedState.isEmpty()) {
            executeWhen { it.showValidationError(1, R.string.validation_state_error) }
            false
        } else {
            true
        }

        return isFieldsValid
    }

    /**
     * Date of birth parts are checked only for emptiness, not for range or calendar validity.
     */
    fun validateProfileFields(firstName: String, lastName: String,
                              dobDay: String, dobMonth: String, dobYear: String): Boolean {
        val isFieldsValid = if (firstName.isEmpty()) {
            executeWhen { it.showValidationError(4, R.string.validation_firstname_error_msg) }
            false
        } else if (lastName.isEmpty()) {
            executeWhen { it.showValidationError(5, R.string.validation_lastname_error_msg) }
            false
        } else if (dobDay.isEmpty() || dobMonth.isEmpty() || dobYear.isEmpty()) {
            executeWhen { it.showValidationError(2, R.string.validation_date_error_msg) }
            false
        } else {
            true
        }

        return isFieldsValid
    }

    /**
     * The length must be exactly 9: both "12345678" and "1234567890" fail.
     */
    fun validateSsnFields(digits9SSNString1: String): Boolean {
        val isFieldsValid = if (digits9SSNString1.length != 9) {
            executeWhen { it.showValidationError(11, R.string.validation_signup_9digits_error) }
            false
        } else {
            true
        }

        return isFieldsValid
    }

    override fun onAttachFirst(view: SignupSummaryView) {
        super.onAttachFirst(view)

        // If the client has no current user, the view shows no summary.
        httpRestClient.getCurrentUser()?.let { view.showUserSummary(it) }
    }

    fun onConfirmButtonClicked() {
        // Forwards to the view only; this presenter sends nothing to the server here.
        executeWhen { it.submitSummary() }
    }

    fun updateProfile(firstName: String,
                      lastName: String,
                      dateOfBirth: String,
                      currentAddress: Address,
                      updatedAddress: Address?,
                      deferredSSN: String?,
                      phone: String?,
                      email: String?) {

        // Only the error decides the outcome; the callback's result value is ignored, and
        // addresses are validated only after signup succeeds.
        signupSummaryInteractor.signUpUser(firstName, lastName, dateOfBirth) { _, error ->
            if (error == null) {
                updateAddress(currentAddress, updatedAddress, deferredSSN, phone, email)
            } else {
                executeWhen { it.showServerError(error) }
            }
        }
    }

    fun updateAddress(currentAddress: Address,
                      updatedAddress: Address?,
                      deferredSSN: String?,
                      phone: String?,
                      email: String?) {

        signupSummaryInteractor.validateAddresses(currentAddress, updatedAddress) { _, error ->
            if (error == null) {
                // A non-null SSN is verified first and the questions request follows on success; a
                // null SSN goes straight to the questions request.
                deferredSSN?.let { updateSsn(it, phone, email) } ?: callQuestionsAPI(phone, email)
            } else {
                executeWhen { it.showServerError(error) }
            }
        }
    }

    fun updateSsn(deferredSSN: String, phone: String?, email: String?) {
        signupSummaryInteractor.verifyUser(deferredSSN) { _, error ->
            if (error == null) {
                callQuestionsAPI(phone, email)
            } else {
                executeWhen { it.showServerError(error) }
            }
        }
    }

    private fun callQuestionsAPI(phone: String?, email: String?) {
        // The counter drops before the request, so the callback sees the new value: the first call
        // sees 1 and shows the final-attempt error, while the second sees 0 and calls
        // onSummarySubmitted.
        attemptsLeft--
        val ssnMatched = signupSummaryInteractor.isSignupComplete()

        // Questions count as received only when error is null and questions is non-null with at
        // least one item; every other outcome takes the failure branch.
        signupSummaryInteractor.requestQuestions(phone, email) { questions, _, error ->
            val firstQuestion = questions?.items?.firstOrNull()

            if (error == null && questions != null && firstQuestion != null) {
                val question = firstQuestion.text
                // The question text is compared for equality with the two string resources as
                // resolved at runtime; any other text, including a mismatch in wording, falls
                // through to the normal questions screen.
                when (question) {
                    stringProvider.getString(R.string.signup_otp_selectotp_question) -> { // SelectOTP questions
                        executeWhen {
                            it.showNextScreen(QuestionsNextScreen.SELECTOTP, questions, ssnMatched)
                        }
                    }

                    stringProvider.getString(R.string.signup_otp_sendotp_question) -> { // send OTP screen
                        executeWhen {
                            it.showNextScreen(QuestionsNextScreen.SENDOTP, questions, ssnMatched)
                        }
                    }

                    else -> {// Normal questions
                        executeWhen {
                            it.showNextScreen(QuestionsNextScreen.QUESTIONS, questions, ssnMatched)
                        }
                    }
                }

            } else {
                // Uses the same test as the view branch below, so event 1 is logged only on the
                // first failure and event 2 on every later failure.
                if (attemptsLeft == 1) logQuestionsNotReceived1() else logQuestionsNotReceived2()
                executeWhen {
                    // attemptsLeft == 1 means only the first request has failed so far
                    if (attemptsLeft == 1) {
                        it.showFinalAttemptError()
                    } else {
                        it.onSummarySubmitted()
                    }
                }
            }
        }
    }

    /**
     * Both log methods track a ScreenViewEvent with a fixed name, so the counter alone decides
     * which name is recorded.
     */
    private fun logQuestionsNotReceived2() {
        val event = ScreenViewEvent("Signup - Questions Not Received 2")
        analytics.track(event)
    }

    private fun logQuestionsNotReceived1() {
        val event = ScreenViewEvent("Signup - Questions Not Received 1")
        analytics.track(event)
    }
}
