/*
 * Runs a multi-step cash enrollment flow in one activity, swapping one fragment at a time into
 * R.id.content. currentStep picks the screen, dispatchStep maps it to a show method, and each
 * screen's ValidationListener sets the next currentStep and calls dispatchStep again, so steps
 * chain through callbacks. The launching intent picks the entry point: skip the banner and go to
 * the account step after a KYC fetch, jump to a given step after a KYC fetch, or start at the
 * banner with no fetch. The stored kycResponse decides at the end whether the funding screen opens
 * or the activity just finishes.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.welvonex.AddressValidationFragment
import app.welvonex.BankingEnrollFragment
import app.welvonex.BaseValidationFragment
import app.welvonex.WelvoNexInfoFragment
import app.bellevio.WelvoNexEligibility
import welvonex.segment.WelvoNexSegmentFragment
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.cashbase.data.manager.datastore.sharedpreferences.BooleanInputType
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.KYCVerificationResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.cash.enrollment.account.WelvoNexAddressFragment
import com.calravex.ui.cash.enrollment.banner.WelvoNexStepBannerFragment
import com.calravex.ui.cash.enrollment.banner.CashEnrollmentBannerFragment
import com.calravex.ui.cash.enrollment.funding.WelvoNexStepResultFundingActivity
import com.calravex.ui.cash.enrollment.terms.TermsEnrollFragment
import com.calravex.ui.fragments.PremiumCashOfferFragment
import com.calravex.util.canAddFragment
import di.AppComponentHolder
import javax.inject.Inject

class WelvoNexActivity : CalraVexActivity() {

    /**
     * When true the flow starts at the account step, resetOrFinish finishes instead of returning
     * to the banner, and a REPLACE_FRAGMENT terms retry clears the back stack.
     */
    private var skipBanner = false
    /**
     * Set only when the intent names a start step; then backing out of the account step finishes
     * the activity.
     */
    private var jumpedToStep = false
    private var fromBrazeCard = false
    private var currentFragment: Fragment? = null
    /**
     * Set only by validateAndSaveAddress; a plain start whose banner succeeds never fetches, so
     * this stays null and completeOrContinue takes the completeAndFinish branch.
     */
    var kycResponse: KYCVerificationResponse? = null
        private set
    var mailingAddress: Address? = null
    var residenceAddress: Address? = null
    @Inject lateinit var cashModuleStateInteractor: WelvoNexEligibility

    companion object {
        private const val PARAM_CAN_GO_BACK = "param_can_go_back"
        private const val PARAM_SKIP_BANNER = "param_skip_banner"
        private const val PARAM_NEXT_STEP = "param_next_step"
        private const val PARAM_FROM_BRAZE_CARD = "param_from_braze_card"
        /**
         * Steps 2 and 3 are literal numbers in dispatchStep; apart from each other, only
         * PARAM_NEXT_STEP leads to them.
         */
        private const val STEP_BANNER = 1
        private const val STEP_ACCOUNT = 4
        private const val STEP_TERMS = 5
        private const val STEP_DISCLOSURE = 6
    }

    private var currentStep = STEP_BANNER
    private var canGoBack = true
    private var nextStep = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any step is dispatched because showBannerStep reads
        // cashModuleStateInteractor.
        activityComponent.injectMainWelvoNexActivity(this)
        setContentView(R.layout.activity_cash_enroll)

        if (savedInstanceState == null) {
            canGoBack = intent.getBooleanExtra(PARAM_CAN_GO_BACK, true)
            skipBanner = intent.getBooleanExtra(PARAM_SKIP_BANNER, false)
            nextStep = intent.getIntExtra(PARAM_NEXT_STEP, -1)
            fromBrazeCard = intent.getBooleanExtra(PARAM_FROM_BRAZE_CARD, false)
        } else {
            // On recreation skipBanner still comes from the intent and nextStep is not restored,
            // so unless skipBanner is set the flow restarts at the banner.
            canGoBack = savedInstanceState.getBoolean(PARAM_CAN_GO_BACK, true)
            skipBanner = intent.getBooleanExtra(PARAM_SKIP_BANNER, false)
            fromBrazeCard = savedInstanceState.getBoolean(PARAM_FROM_BRAZE_CARD, false)
        }

        // Only the skip-banner and jump paths fetch KYC before the first screen; the plain start
        // shows the banner at once.
        if (skipBanner) {
            startSkippingBanner()
        } else if (nextStep > 0) {
            currentStep = nextStep
            jumpedToStep = true
            startAtStep()
        } else {
            currentStep = STEP_BANNER
            dispatchStep()
        }
    }

    /* -----------------------------------------------------------------------
     * Step routing
     * ----------------------------------------------------------------------- */

    private fun dispatchStep(serverError: ServerError? = null) {
        // Values outside 1 to 6 match no branch, so no fragment is shown. Example: PARAM_NEXT_STEP
        // 9 fetches KYC, then dispatches to nothing.
        when (currentStep) {
            STEP_BANNER     -> showBannerStep()
            2 -> showPreferencesStep()
            3 -> showReviewStep()
            STEP_ACCOUNT    -> showAccountStep()
            STEP_TERMS -> {
                // REPLACE_FRAGMENT is no real error: it only asks to show the terms screen again
                val error = if (serverError?.code == "REPLACE_FRAGMENT") null else serverError
                // Example: with skipBanner true and code REPLACE_FRAGMENT, terms shows no error
                // and clears the back stack; with skipBanner false it shows no error and is
                // pushed; any other error is shown but not pushed.
                showTermsStep(error, popBackStack = skipBanner && serverError?.code == "REPLACE_FRAGMENT")
            }
            STEP_DISCLOSURE -> showDisclosureStep()
        }
    }

    /* -----------------------------------------------------------------------
     * Step entry points
     * ----------------------------------------------------------------------- */

    private fun startAtStep() {
        // Success and error are ignored; validateAndSaveAddress reports success true even when the
        // fetch fails.
        validateAndSaveAddress(object : BaseValidationFragment.ValidationListener {
            override fun onCompletion(success: Boolean, error: ServerError?) {
                dispatchStep()
            }
            override fun onBackPressed() {}
        })
    }

    private fun startSkippingBanner() {
        validateAndSaveAddress(object : BaseValidationFragment.ValidationListener {
            override fun onCompletion(success: Boolean, error: ServerError?) {
                currentStep = STEP_ACCOUNT
                dispatchStep()
            }
            override fun onBackPressed() {}
        })
    }

    /* -----------------------------------------------------------------------
     * Fragment transitions
     * ----------------------------------------------------------------------- */

    private fun showFragment(
        fragment: Fragment,
        clearBackStack: Boolean = false,
        serverError: ServerError? = null
    ) {
        currentFragment = fragment
        // Pop animations are 0, so popping back to an earlier fragment runs with no animation.
        supportFragmentManager.beginTransaction().let { tx ->
            tx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0)
            if (clearBackStack) {
                tx.replace(R.id.content, fragment)
                // The pop is queued before this transaction is committed, so earlier entries go
                // first and the new fragment becomes the root with nothing to pop back to.
                supportFragmentManager.popBackStack(
                    null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else {
                tx.replace(R.id.content, fragment)
                // Without a back stack entry, a later pop cannot bring back the fragment this one
                // replaced.
                if (serverError == null && fragment !is BankingEnrollFragment) {
                    tx.addToBackStack(null)
                }
            }
            // Allowing state loss lets the commit go through when a callback such as the KYC fetch
            // returns after onSaveInstanceState; the transaction may then be lost on recreation.
            tx.commitAllowingStateLoss()
        }
    }

    private fun showAccountStep() {
        // When canAddFragment refuses, nothing is shown although the caller has already changed
        // currentStep.
        if (canAddFragment(this, supportFragmentManager)) {
            val fragment = WelvoNexAddressFragment.newInstance()
            fragment.listener = object : BaseValidationFragment.ValidationListener {
                // Success is ignored: account always leads to terms, carrying any error to the
                // terms screen.
                override fun onCompletion(success: Boolean, error: ServerError?) {
                    hideLoading()
                    currentStep = STEP_TERMS
                    dispatchStep(error)
                }

                override fun onBackPressed() {
                    if (jumpedToStep) {
                        this@WelvoNexActivity.finish()
                        return
                    }
                    this@WelvoNexActivity.resetOrFinish()
                }
            }
            showFragment(fragment)
        }
    }

    private fun showBannerStep() {
        if (canAddFragment(this, supportFragmentManager)) {
            // fromBrazeCard wins over eligibility, and eligibility over the segment-six flag.
            val fragment = when {
                fromBrazeCard -> PremiumCashOfferFragment.create()
                cashModuleStateInteractor.isEligibleForWelvoNex() -> CashEnrollmentBannerFragment.create()
                cashModuleStateInteractor.isSegmentSixUseCaseEnabled -> WelvoNexSegmentFragment.newInstance()
                else -> WelvoNexStepBannerFragment.newInstance()
            }
            fragment.listener = object : BaseValidationFragment.ValidationListener {
                override fun onCompletion(success: Boolean, error: ServerError?) {
                    if (success) {
                        currentStep = STEP_ACCOUNT
                        dispatchStep()
                    } else {
                        // This same listener is passed on, and validateAndSaveAddress answers with
                        // success true, so after one KYC fetch the flow moves to the account step.
                        validateAndSaveAddress(this)
                    }
                }

                override fun onBackPressed() {
                    if (canGoBack) {
                        this@WelvoNexActivity.finish()
                    }
                }
            }
            // Clearing the back stack makes the banner the root each time resetOrFinish returns
            // here.
            showFragment(fragment, clearBackStack = true)
        }
    }

    private fun showPreferencesStep() {
        if (canAddFragment(this, supportFragmentManager)) {
            val fragment = WelvoNexInfoFragment.newInstance()
            fragment.listener = object : BaseValidationFragment.ValidationListener {
                override fun onCompletion(success: Boolean, error: ServerError?) {
                    // Success skips review and goes to account; failure goes to review.
                    currentStep = if (success) 4 else 3
                    dispatchStep()
                }
                override fun onBackPressed() {
                    this@WelvoNexActivity.resetOrFinish()
                }
            }
            showFragment(fragment)
        }
    }

    private fun showReviewStep() {
        if (canAddFragment(this, supportFragmentManager)) {
            val fragment = AddressValidationFragment.newInstance()
            fragment.listener = object : BaseValidationFragment.ValidationListener {
                override fun onCompletion(success: Boolean, error: ServerError?) {
                    currentStep = 4
                    dispatchStep()
                }
                override fun onBackPressed() {
                    currentStep = 2
                    dispatchStep()
                }
            }
            showFragment(fragment)
        }
    }

    private fun showTermsStep(serverError: ServerError?, popBackStack: Boolean) {
        if (canAddFragment(this, supportFragmentManager)) {
            val fragment = TermsEnrollFragment.newInstance(serverError)
            fragment.listener = object : BaseValidationFragment.ValidationListener {
                override fun onCompletion(success: Boolean, error: ServerError?) {
                    currentStep = STEP_DISCLOSURE
                    dispatchStep()
                }

                override fun onBackPressed() {
                    // currentFragment is cleared first, otherwise the activity's onBackPressed
                    // would route the press back into this listener; with it null the default back
                    // handling runs.
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        currentFragment = null
                        this@WelvoNexActivity.onBackPressed()
                    } else {
                        // currentStep stays STEP_TERMS; currentFragment is re-read so the next
                        // back press reaches the listener of the fragment now shown.
                        supportFragmentManager.popBackStackImmediate()
                        currentFragment = supportFragmentManager.findFragmentById(R.id.content)
                    }
                }
            }
            showFragment(fragment, clearBackStack = popBackStack, serverError = serverError)
        }
    }

    private fun showDisclosureStep() {
        if (canAddFragment(this, supportFragmentManager)) {
            val fragment = BankingEnrollFragment.newInstance()
            fragment.listener = object : BaseValidationFragment.ValidationListener {
                override fun onCompletion(success: Boolean, serverError: ServerError?) {
                    if (!success) {
                        // If success is false, go back to TERMS step
                        currentStep = STEP_TERMS
                        dispatchStep(serverError)
                    } else {
                        completeOrContinue()
                    }
                }
                override fun onBackPressed() {}
            }
            // Shown as the root, so back cannot return to terms, and its listener ignores back
            // presses.
            showFragment(fragment, clearBackStack = true)
        }
    }

    /* -----------------------------------------------------------------------
     * Actions
     * ----------------------------------------------------------------------- */

    fun validateAndSaveAddress(listener: BaseValidationFragment.ValidationListener?) {
        showLoading()
        HTTPRestClient.getInstance(this).getKYCVerification { kycVerificationResponse, error ->
            if (isActivityNotUsable) return@getKYCVerification
            hideLoading()
            // A fetch error stores failKYC instead of the response; the listener gets success true
            // and no error either way.
            kycResponse = if (error != null) KYCVerificationResponse.failKYC else kycVerificationResponse
            listener?.onCompletion(true, null)
        }
    }

    fun resetOrFinish() {
        // Example: back from the account step with skipBanner true finishes; with it false the
        // banner is dispatched again as the root.
        if (skipBanner) {
            finish()
        } else {
            currentStep = STEP_BANNER
            dispatchStep()
        }
    }

    /**
     * Goes on from the banner to the account step, as the banner step's listener does: with
     * success false the KYC result is fetched again first.
     */
    fun proceedOptIntoCashTab(success: Boolean) {
        if (success) {
            currentStep = STEP_ACCOUNT
            dispatchStep()
        } else {
            validateAndSaveAddress(object : BaseValidationFragment.ValidationListener {
                override fun onCompletion(success: Boolean, error: ServerError?) {
                    // Calling back with true ends the recursion after a single fetch.
                    proceedOptIntoCashTab(true)
                }
                override fun onBackPressed() {}
            })
        }
    }

    fun completeAndFinish() {
        // sendBroadcastSync runs the registered receivers before returning, so they see the
        // enrollment before the preference is written and the activity finishes.
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcastSync(Intent("ENROLL_CASH"))
        AppComponentHolder.get().getCashPreferences()
            .saveBoolean(BooleanInputType.EXP_ONBOARDING_SHOULD_ELIGIBLE, true)
        finish()
    }

    private fun completeOrContinue() {
        val resp = kycResponse
        // A match sends the same broadcast and opens the funding screen but writes no onboarding
        // preference; null or non-matching results go to completeAndFinish.
        if (resp != null && resp.match) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcastSync(Intent("ENROLL_CASH"))
            Intent(this, WelvoNexStepResultFundingActivity::class.java).let {
                startActivity(it)
            }
            finish()
        } else {
            completeAndFinish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only these three flags are saved; currentStep, jumpedToStep and kycResponse start over
        // on recreation.
        outState.putSerializable(PARAM_CAN_GO_BACK, canGoBack)
        outState.putBoolean(PARAM_SKIP_BANNER, skipBanner)
        outState.putBoolean(PARAM_FROM_BRAZE_CARD, fromBrazeCard)
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.slide_in_up, R.anim.anim_hold)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.anim_hold, R.anim.slide_out_down)
    }

    override fun onBackPressed() {
        currentFragment?.let {
            // The cast throws if the current fragment does not extend BaseValidationFragment; if
            // it refuses back navigation, default handling runs instead.
            if ((it as BaseValidationFragment).allowsBackNavigation()) {
                it.listener?.onBackPressed()
                return
            }
        }
        super.onBackPressed()
    }

    fun setKycMatch(match: Boolean) {
        // Does nothing while kycResponse is null; the match flag decides completeOrContinue's
        // branch.
        kycResponse?.match = match
    }
}
