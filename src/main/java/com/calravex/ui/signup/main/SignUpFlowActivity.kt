/*
 * Hosts the sign-up steps as fragments swapped into R.id.content, always through replaceFragment.
 * Each step fragment gets a ResultCallback whose onResult chooses the next step, so the flow is a
 * chain of these callbacks plus the presenter calling the SignUpFlowView overrides. onCreate
 * either opens the duplicate-SSN login or routes by the current user's status. routeByUserStatus
 * is also where a finished sign-up ends, sending an active user to LoginActivity.
 * questionsResponse, serverError and duplicateSsnInfo carry data between steps, and most failures
 * end in setNextEnabled, which logs out and shows CreditFileErrorFragment.
 */
package com.calravex.ui.signup.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import callbacks.ResultCallback
import com.calravex.R
import com.calravex.cashbase.data.manager.datastore.sharedpreferences.BooleanInputType
import com.calravex.creditbase.view.ScoreRefreshView
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DuplicateSSNMaskedInfo
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.signup.address.SignupStepAddressFragment
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.ui.signup.digitalverification.SignupDigitalVerificationFragment
import com.calravex.ui.signup.phonenumber.PhoneNumberFragment
import com.calravex.ui.signup.prefill.editandsubmit.PrefillEditAndSubmitActivity
import com.calravex.ui.signup.profile.SignupStepProfileFragment
import com.calravex.ui.signup.questions.SignupStepQuestionsFragment
import com.calravex.ui.signup.sendotp.SignupStepSendOTPFragment
import com.calravex.ui.signup.sendotpchallenge.SignupSendOtpChallengeFragment
import com.calravex.ui.signup.ssn.SignupStepSSNFragment
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.SignupAlarmManager
import com.calravex.util.canAddFragment
import com.calravex.util.hideKeyboard
import ui.signup.contactsupport.ContactSupportFragment
import signup.creditfile.CreditFileErrorFragment
import app.signup.dupssn.DuplicateSsnLoginFragment
import di.AppComponentHolder
import javax.inject.Inject
import app.signup.otp.SignupOtpRequestFragment
import app.signup.personal.PersonalInfoFragment
import signupotp.SignupOtpFragment

class SignUpFlowActivity : CalraVexViewControllerActivity(), SignUpFlowView {
    /**
     * Injected in onCreate before super.onCreate; reading this lateinit before then throws.
     */
    @Inject
    lateinit var presenter: SignupMainPresenter

    /**
     * Changed only by replaceFragment, and only when the transaction is actually made;
     * onBackPressed reads it.
     */
    var currentFragment: Fragment? = null
        private set
    /**
     * Cached by navigateToNextScreen; the OTP steps read it with !!, so it must be non-null before
     * they are shown.
     */
    var questionsResponse: QuestionsResponse? = null
    /**
     * Not assigned in this class; showValidationStep and showErrorMessage use it as the fallback
     * error.
     */
    var serverError: ServerError? = null
    /**
     * Comes from the "param_maskedinfo" extra or from a server error in the SSN step, and is
     * passed to DuplicateSsnLoginFragment.
     */
    var duplicateSsnInfo: DuplicateSSNMaskedInfo? = null

    /**
     * While false, a pending questions user goes through the OTP info screen first instead of
     * straight to the questions.
     */
    private var hasAnsweredQuestions = false
    /**
     * Read once from the "param_dupssn" extra; it is passed to the questions fragment and
     * suppresses trackSignUpComplete.
     */
    private var isDuplicateSsnFlow = false

    override fun showStart() {
        // Every step is guarded by canAddFragment; when it fails, nothing changes.
        if (canAddFragment(this, supportFragmentManager)) {
            // Not added to the back stack, so replaceFragment first clears any stacked steps.
            replaceFragment(PersonalInfoFragment.newInstance(), false)
        }
    }

    override fun showProgress(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            // Address step: its result asks the presenter to show loading, and back returns to the
            // profile step without stacking.
            replaceFragment(SignupStepAddressFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    override fun onResult(result: Boolean) {
                        this@SignUpFlowActivity.presenter.showLoading()
                    }

                    override fun onBackPressed() = showProfileStep(false)
                }
            }, addToBackStack)
        }
    }

    override fun hideProgress() {
        // Leaves sign-up for DigitalVerificationErrorActivity and closes this activity, so back
        // does not return here.
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    override fun setBackEnabled(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            // Phone-number step: its result pushes the SSN step onto the back stack, and back
            // returns to the address step.
            replaceFragment(PhoneNumberFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    override fun onResult(result: Boolean) = showSsnStep(true)
                    override fun onBackPressed() = showProgress(false)
                }
            }, addToBackStack)
        }
    }

    override fun setNextEnabled(enabled: Boolean) {
        // Ends the session, then shows CreditFileErrorFragment through showErrorFragment.
        restClient.logOut()
        showErrorFragment(true)
    }

    override fun navigateToNextScreen(
        nextScreen: QuestionsNextScreen,
        response: QuestionsResponse?,
        addToBackStack: Boolean,
    ) {
        // Stored before branching because the SELECTOTP and SENDOTP steps read the field, not the
        // argument.
        questionsResponse = response

        when (nextScreen) {
            QuestionsNextScreen.SELECTOTP -> showSelectOtpStep(false)
            QuestionsNextScreen.SENDOTP -> showSendOtpStep(false)
            else -> showQuestionsStep(response)
        }
    }

    override fun showErrorMessage(message: String) {
        forceLogout(message)
    }

    private fun showProfileStep(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(SignupStepProfileFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    // The profile result only sets the presenter's password-updating state; no
                    // next step is shown from here.
                    override fun onResult(result: Boolean) = this@SignUpFlowActivity.presenter.setPasswordUpdatingState(true)
                    override fun onBackPressed() { }
                }
            }, addToBackStack)
        }
    }

    fun showSsnStep(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(SignupStepSSNFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    override fun onResult(result: Boolean) = showValidationStep()
                    // Back on the SSN step calls presenter.setLoading(false) rather than leaving
                    // the screen.
                    override fun onBackPressed() = this@SignUpFlowActivity.presenter.setLoading(false)
                }

                setErrorListener(object : SignupStepSSNFragment.ServerErrorListener {

                    override fun onServerError(error: ServerError) {
                        // Two possibilities: duplicate ssn, else handle default error
                        if (error.code.equals("SU_1057", ignoreCase = true) &&
                            RemoteConfigManager.getBooleanValue("ssnduplicate_enable")) {

                            val maskedInfo = DuplicateSSNMaskedInfo.fromServerError(error)
                            // Stored so that showDuplicateSsnFlow can pass it to its fragment.
                            duplicateSsnInfo = maskedInfo

                            // A user who is neither funded nor has a linked account skips the
                            // duplicate login and goes straight to validation.
                            if (!maskedInfo.isFundedUser() && !maskedInfo.hasLinkedAccount()) {
                                showValidationStep()
                            } else {
                                showDuplicateSsnFlow(false)
                            }
                        } else {
                            showDefaultError()
                        }
                    }
                })

                setActivityResumed(true)
            }, addToBackStack)
        }
    }

    fun showErrorMessage(serverError: ServerError?) {
        // A null argument falls back to the stored serverError, which may itself be null.
        presenter.handleServerError(serverError ?: this.serverError)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles data back from other activity
        when {
            // Only the 701 request answered with 702 re-shows the SSN step, this time added to the
            // back stack; other results are ignored.
            requestCode == ON_BACK_FROM_DUPLICATESSN_REQ &&
                    resultCode == RESULT_ON_BACK_FROM_DUPLICATESSN_REQ -> showSsnStep(true)
        }
    }

    override fun onBackPressed() {
        (currentFragment as? ScoreRefreshView)?.apply {
            // While a refresh is available, back only resets it and is consumed here.
            if (isRefreshAvailable) {
                resetRefreshState()
                return
            }
        }

        // Leaving the last screen ends a logged-in session before the default handling closes the
        // activity.
        if (supportFragmentManager.backStackEntryCount == 0 && restClient.isLoggedIn() == true) {
            restClient.logOut()
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so presenter is set before the base onCreate can reach
        // createPresenter.
        activityComponent.injectSignUpFlowActivity(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_up)
        // Called on every creation, before any step is chosen.
        presenter.savePhoneNumberPref()

        // Both extras are optional: the cast yields null when the key is absent, and the flag
        // defaults to false.
        duplicateSsnInfo = (intent.getSerializableExtra("param_maskedinfo") as DuplicateSSNMaskedInfo?)
        isDuplicateSsnFlow = intent.getBooleanExtra("param_dupssn", false)

        // The duplicate flow starts on the login fragment; otherwise the user's status picks the
        // first screen.
        if (isDuplicateSsnFlow) {
            showDuplicateSsnFlow(false)
        } else {
            routeByUserStatus(false)
        }
    }

    override fun onPause() {
        // Alarms are armed only while the flow is off screen and cancelled in onResume.
        SignupAlarmManager.getInstance(this).setAlarms(true)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SignupAlarmManager.getInstance(this).cancelAlarms()
    }

    override fun createPresenter(): SignupMainPresenter = presenter

    private fun showSelectOtpStep(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(
                SignupOtpRequestFragment.newInstance(questionsResponse!!).apply {
                    backPressedListener = object : ResultCallback {
                        // Choosing an OTP option moves on to sending it.
                        override fun onResult(result: Boolean) { goToSendOtp() }
                        override fun onBackPressed() { }
                    }
                }, addToBackStack)
        }
    }

    private fun showSendOtpStep(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(SignupStepSendOTPFragment.newInstance(questionsResponse!!).apply {
                backPressedListener = object : ResultCallback {
                    // A successful send finishes sign-up; a failed one ends in the logout and
                    // credit-file error path.
                    override fun onResult(result: Boolean) { if (result) trackAndFinish(this@apply) else {
                        hideLoading()
                        setNextEnabled(false)
                    } }
                    override fun onBackPressed() { }
                }
            }, addToBackStack)
        }
    }

    private fun showOtpChallengeStep(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(SignupSendOtpChallengeFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    override fun onResult(result: Boolean) {
                        // After a passed challenge the questions resume; a failed challenge logs
                        // out and shows the credit-file error.
                        if (result) resumeQuestions() else { hideLoading(); setNextEnabled(false) }
                    }
                    override fun onBackPressed() { }
                }
            }, addToBackStack)
        }
    }

    private fun showInfoScreen(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(SignupOtpFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    // Leads from the info screen to the OTP challenge.
                    override fun onResult(result: Boolean) { goToOtpChallenge() }
                    override fun onBackPressed() { }
                }
            }, addToBackStack)
        }
    }

    private fun goToSendOtp() {
        hideLoading()
        showSendOtpStep(false)
    }

    private fun goToOtpChallenge() {
        hideLoading()
        showOtpChallengeStep(false)
    }

    private fun resumeQuestions() {
        // Without a cached response the presenter reloads the questions; otherwise the cached ones
        // are shown again without a new load.
        if (questionsResponse == null) {
            presenter.loadQuestions(false)
        } else {
            showQuestionsStep(questionsResponse)
        }
    }

    private fun showQuestionsStep(response: QuestionsResponse?) {
        if (canAddFragment(this, supportFragmentManager)) {
            // Built outside apply so the listener can pass this exact instance to trackAndFinish.
            val fragment = SignupStepQuestionsFragment.newInstance(questionsResponse = response, isDupSsn = isDuplicateSsnFlow)

            fragment.backPressedListener = object : ResultCallback {
                override fun onResult(result: Boolean) {
                    if (result) {
                        trackAndFinish(fragment)
                    } else {
                        hideLoading()
                        // Failed questions, like other failures, log out and show the credit-file
                        // error.
                        setNextEnabled(true)
                    }
                }
                override fun onBackPressed() { }
            }
            replaceFragment(fragment, false)
        }
    }

    private fun showValidationStep() {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(SignupDigitalVerificationFragment.newInstance().apply {
                backPressedListener = object : ResultCallback {
                    // Success continues after the questions; on failure, a stored serverError goes
                    // to the presenter, otherwise the user is logged out and shown the credit-file
                    // error.
                    override fun onResult(result: Boolean) { if (result) proceedAfterQuestions() else if (serverError == null) setNextEnabled(false) else showErrorMessage(null)}
                    override fun onBackPressed() { }
                }
            }, false)
        }
    }

    fun showDuplicateSsnFlow(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            // addToBackStack only becomes fromOtp. This transaction never joins the back
            // stack.
            replaceFragment(
                DuplicateSsnLoginFragment.newInstance(
                    errorInfo = duplicateSsnInfo,
                    fromOtp = addToBackStack
                ).apply {
                    backPressedListener = object : ResultCallback {
                        // Asks the presenter to update the password, then moves on to validation.
                        override fun onResult(result: Boolean) { this@SignUpFlowActivity.presenter.updatePassword(); showValidationStep() }
                        override fun onBackPressed() { }
                    }
                }, false
            )
        }
    }

    private fun showErrorFragment(addToBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            // The flag goes to the fragment's own newInstance; the transaction itself never joins
            // the back stack.
            replaceFragment(CreditFileErrorFragment.newInstance(addToBackStack), false)
        }
    }
    fun showDefaultError() {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(ContactSupportFragment.newInstance(), false)
        }
    }

    fun cancelCallback(callback: ResultCallback?) {
        // Reports a failed result to the callback; a null callback is ignored.
        callback?.onResult(false)
    }

    fun proceedAfterQuestions() {
        hideLoading()
        // A missing response counts as not eligible, so control goes back to status routing.
        if (questionsResponse?.isOtpEligible == true) {
            showSelectOtpStep(false)
        } else {
            routeByUserStatus(false)
        }
    }

    fun forceLogout(message: String) {
        // clear our user session
        restClient.logOut()
        val intent = Intent(applicationContext, LoginActivity::class.java)
        intent.putExtra(LoginActivity.getErrorMessageParam(), message)
        // NEW_TASK with CLEAR_TASK removes this task's activities, so back from the login screen
        // cannot reach sign-up.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * This method will take the current logged in user and route them to the correct sign up screen, depending on what
     * status/pending reason was sent by the API
     */
    fun routeByUserStatus(addToBackStack: Boolean) {
        hideKeyboard(this)
        val currentUser = restClient.currentUser
        // Statuses and pending reasons are matched case-sensitively; a null user or null status
        // falls to the final setNextEnabled(false).
        currentUser?.status?.let {
            when (it) {
                "deceased" -> {
                    restClient.logOut()
                    // The error object, built from 15 and the deceased message, is passed to the
                    // login screen; unlike forceLogout, no task flags are set.
                    val error = getErrorRequest(
                        15,
                        getString(R.string.server_error_ssn_deceased)
                    )
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    intent.putExtra(LoginActivity.getErrorMessageParam(), error)
                    startActivity(intent)
                    finish()
                }
                "blocked" -> setNextEnabled(false)
                "deleted" -> setNextEnabled(true)
                "lockout" -> setNextEnabled(true)
                "pending" -> {
                    // Any pending reason not listed matches no branch, so the current screen
                    // stays.
                    when (currentUser?.pendingReason) {
                        "ssn" -> launchPrefillEditAndSubmit()
                        "address" -> launchPrefillEditAndSubmit()
                        "profile" -> launchPrefillEditAndSubmit()
                        "questions", "ssn_match_questions" -> if (!hasAnsweredQuestions) showInfoScreen(addToBackStack) else resumeQuestions()
                        "validation" -> showValidationStep()
                        "noReason" -> setNextEnabled(false)
                    }
                }
                "active" -> {
                    // An active user, including one who has just finished sign-up, goes to the
                    // login screen with create-PIN and source-signup flags.
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    intent.putExtra(LoginActivity.getCreatePinParam(), true)
                    intent.putExtra(LoginActivity.getIsSourceSignupParam(), true)
                    startActivity(intent)
                    finish()
                }
                else -> setNextEnabled(false)
            }
        } ?: setNextEnabled(false)
    }

    private fun launchPrefillEditAndSubmit() {
        val intent = Intent(this, PrefillEditAndSubmitActivity::class.java)
        // The prefill screen continues with the current session token and identifier; this
        // activity then finishes.
        intent.putExtra("PREFILL_SESSION_ID", credentialsDataStore.sessionToken)
        intent.putExtra("PREFILL_SESSION_IDENTIFIER", credentialsDataStore.sessionIdentifier)
        intent.putExtra("PREFILL_FLOW", 2)
        // The person's phone and email fill the form; the flow holds no SSN, so its field starts empty.
        intent.putExtra("PREFILL_PHONE", restClient.currentUser?.contactPhoneNumber.orEmpty())
        intent.putExtra("PREFILL_EMAIL", restClient.currentUser?.email.orEmpty())
        intent.putExtra("PREFILL_SSN", "")
        startActivity(intent)
        finish()
    }

    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        // While the activity is not resumed, the request is dropped and currentFragment keeps its
        // old value.
        if (isActivityResumed) {
            currentFragment = fragment

            supportFragmentManager.beginTransaction().apply {
                // Only enter and exit animations are set; pops run without animation.
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0)
                replace(R.id.content, fragment)
                if (addToBackStack) {
                    addToBackStack(null)
                } else {
                    // A non-stacked step clears every earlier stacked step, so back cannot return
                    // into them.
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // Allows the commit even after state is saved, at the cost of the change being
                // lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    private fun trackAndFinish(fragment: CreditCardsOffersFragment) {
        val currentUser = restClient.currentUser
        // Tracking happens only for a user whose status is "active", ignoring case; the callback
        // ignores both the result and the error.
        if (currentUser != null && currentUser.status.equals("active", ignoreCase = true)) {
            restClient.getDorbeRa { _: DorbeRa?, _: ServerError? ->
                if (!isDuplicateSsnFlow) {
                    fragment.trackSignUpComplete()
                }
            }
        }
        // Runs at once and does not wait for the getDorbeRa callback.
        enrollBankingThenFinish()
    }


    private fun enrollBankingThenFinish() {
        // Enrolment runs only for a cash sign-up; the eligibility flag is saved only when there is
        // no error, but sign-up completes either way.
        if (CSPreferences.getCashSignup()) {
            restClient.bankingEnroll { result, e ->
                if (e == null) {
                    AppComponentHolder.get().getCashPreferences()
                        .saveBoolean(BooleanInputType.EXP_ONBOARDING_SHOULD_ELIGIBLE, true)
                }
                completeSignUp()
            }
        } else {
            completeSignUp()
        }
    }

    private fun completeSignUp() {
        hideLoading()

        // The cash sign-up flag is cleared and the just-finished flags are set before re-routing,
        // so the screens that follow can tell a new sign-up apart.
        CSPreferences.setCashSignup(false)
        CSPreferences.setHasJustFinishedSignup(true)
        CSPreferences.setIsFirstTimeInProfileAfterCompleteSignUp(true)

        // Re-routes with the now updated user status, which normally reaches the "active" branch.
        routeByUserStatus(false)
    }

    companion object SignUpFlowLauncher {
        /**
         * Request and result codes matched in onActivityResult to return from the duplicate-SSN
         * screen.
         */
        const val ON_BACK_FROM_DUPLICATESSN_REQ =  701
        const val RESULT_ON_BACK_FROM_DUPLICATESSN_REQ = 702

        fun start(context: Context) {
            // Starts with no extras, so onCreate routes by user status rather than opening the
            // duplicate-SSN flow.
            context.startActivity(Intent(context, SignUpFlowActivity::class.java))
        }
    }
}
