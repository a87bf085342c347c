/*
 * Routes the app from one screen flow to another and decides before each launch whether a gate
 * dialog, a biometric prompt or an OTP screen must come first. The entry points navigate and
 * navigateTo run the gate and two-factor checks, then hand off to startFlow, which builds an
 * Intent for the flow's activity class and attaches its argData. The for-result and launcher entry
 * points skip the two-factor check. Gate checks read a CashProfileInfo and return true when they
 * have shown a dialog, which tells the caller to stop. Two-factor state lives in the mutable
 * twoFAType of each FlowInfo and in the isOtpRequired flag on the application instance, and a
 * successful biometric prompt re-enters navigation.
 */
package app.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bankdata.CashProfileNetworkInteractor
import app.cashback.ErrorLogger
import app.cashback.findActivity
import app.dialog.BankingFundsLoadDialogBuilder
import app.dialog.InactiveCardAlertDialogBuilder
import app.dialog.SetCardPinAlertDialogBuilder
import app.dialog.SetCardPinDialogBuilder
import app.dialog.UnfreezeCardOptionsDialogBuilder
import app.dialog.UnlockBillPayDialog
import app.dialog.UnlockCashBackOffersDialog
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DialogOption
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.billpay.BillPayDashboardFlowInfo
import com.calravex.ui.cash.billpay.billpayment.BillPaymentFlowInfo
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.offers.OffersAccountDetailFlowInfo
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeArgData
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeFlowInfo
import com.calravex.util.BiometricUtils
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.flowinfo.LoginActivityFlowInfo
import com.calravex.util.flowinfo.LoginExistingUserFlowInfo
import com.stack.api.swagger.models.UserProfile.CardStatusEnum
import io.reactivex.disposables.Disposable
import state.UserState
import ui.base.CashBaseFragmentActivity
import javax.inject.Inject

/**
 * The owner is not kept as a field; it is only used once, to register this observer.
 */
class FlowNavigator @Inject constructor(
    private val cashSessionManager: UserState,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val restClient: HTTPRestClient,
    private val experimentManager: ExperimentsManager,
    private val clientConfigurationManager: ClientConfigurationManager,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Released in onDestroy; the safe call there does nothing while this is still null.
     */
    private var disposable: Disposable? = null

    init {
        // This registration is what makes onDestroy run when the owner reaches ON_DESTROY; without
        // it the disposable would never be released.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Decides whether two-factor applies to this flow, and as a side effect downgrades FORCED to
     * SECURED when the user already has 2FA active. Example: FORCED with is2FAActive true becomes
     * SECURED and returns true, so tryBiometricAuth may later offer biometrics. FORCED with
     * is2FAActive false stays FORCED and returns true, so tryBiometricAuth refuses and the OTP
     * screen is used.
     */
    private fun isTwoFARequired(flowProfileInfo: FlowInfo<*>): Boolean {
        // Login flows need no current user check
        return when (flowProfileInfo) {
            is LoginActivityFlowInfo -> true
            is LoginExistingUserFlowInfo -> true
            else -> {
                val user = restClient.currentUser
                if (user != null) {
                    if (flowProfileInfo.twoFAType == TwoFAType.TWOFA_FORCED) {
                        //if is 2fa active
                        if (user.is2FAActive) {
                            flowProfileInfo.twoFAType = TwoFAType.TWOFA_SECURED
                        }

                        // FORCED always requires two-factor, whether or not the type was just
                        // downgraded.
                        true
                    } else {
                        // For any other type the answer follows the user's own 2FA setting.
                        user.is2FAActive
                    }
                } else {
                    // With no current user, non-login flows are not asked for a second factor.
                    false
                }
            }
        }
    }
    
    /**
     * Shows the biometric prompt for a FlowInfo navigation and resumes that navigation from its
     * callbacks. Success clears the flow's twoFAType, sets isOtpRequired and calls navigateTo
     * again, which then skips the two-factor branch and starts the flow. A failed match or the
     * negative button falls back to the OTP screen for the same flow. If the context has no
     * activity, nothing happens.
     */
    private fun authenticateWithBiometrics(context: Context, flowInfo: FlowInfo<*>) {
        // The callbacks run on the main thread through this executor, so they can navigate
        // directly.
        val executor = ContextCompat.getMainExecutor(context)
        val fragmentActivity = context.findActivity()

        fragmentActivity?.let {
            // lateinit lets the callback refer to the prompt it is passed to, which is only
            // assigned once the constructor returns.
            lateinit var biometricPrompt: BiometricPrompt
            biometricPrompt = BiometricPrompt(
                fragmentActivity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        val userPressedNegativeButton =
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        // Only the negative button leads to OTP; any other error code launches
                        // nothing and leaves the user on the current screen.
                        if (userPressedNegativeButton) {
                            navigateTo(
                                context,
                                ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(flowInfo)),
                            )
                        }
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        // Cancelling dismisses the prompt, so a single failed match sends the user
                        // to OTP instead of letting them retry.
                        biometricPrompt.cancelAuthentication()
                        navigateTo(
                            context,
                            ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(flowInfo))
                        )
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        // While this flag is true, requireOtpValidation returns false at its inner
                        // check, so later navigations skip both biometrics and OTP.
                        CalraVexApplication.getInstance().isOtpRequired = true
                        // Clearing the type also makes requireOtpValidation return false on the
                        // re-entry below, before the flag is even consulted.
                        flowInfo.twoFAType = TwoFAType.TWOFA_NONE
                        navigateTo(context, flowInfo)
                    }
                }
            )

            val promptInfo = BiometricUtils.showBiometricConfirmPrompt(context)
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Same prompt and outcomes as authenticateWithBiometrics, but for a ProfileBundle. The OTP
     * fallback is built from the bundle, and success re-enters navigate, so the gate checks run
     * again on the bundle's cash profile before the flow starts.
     */
    private fun authenticateWithBiometricsFlow(context: Context, profileBundle: ProfileBundle) {
        val executor = ContextCompat.getMainExecutor(context)
        val fragmentActivity = context.findActivity()

        fragmentActivity?.let {
            lateinit var biometricPrompt: BiometricPrompt
            biometricPrompt = BiometricPrompt(
                fragmentActivity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        val userPressedNegativeButton =
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        if (userPressedNegativeButton) {
                            navigateTo(
                                context,
                                ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowData(profileBundle)),
                            )
                        }
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        biometricPrompt.cancelAuthentication()
                        navigateTo(
                            context,
                            ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowData(profileBundle))
                        )
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        CalraVexApplication.getInstance().isOtpRequired = true
                        // Same reset as the FlowInfo variant, applied to the bundle's flow info
                        // before navigate re-enters.
                        profileBundle.flowProfileInfo.twoFAType = TwoFAType.TWOFA_NONE
                        navigate(context, profileBundle)
                    }
                }
            )

            val promptInfo = BiometricUtils.showBiometricConfirmPrompt(context)
            biometricPrompt.authenticate(promptInfo)
        }
    }
    
    /**
     * Returns true only when it has taken over by showing the biometric prompt. False tells
     * requireOtpValidation to open the OTP screen instead. Login flows and a still-FORCED type
     * always get false, so they go straight to OTP.
     */
    private fun tryBiometricAuth(context: Context, flowInfo: FlowInfo<*>): Boolean {
        val isBiometricOn = CSPreferences.getBiometricEnabled()
        if (!isBiometricOn) {
            return false
        }

        val biometricAvailable = BiometricUtils.checkForBiometrics(context)
        if (!biometricAvailable) {
            return false
        }

        val fragmentActivity = context.findActivity()
        if (fragmentActivity == null) {
            return false
        }

        val isExistingUserFlow = flowInfo is LoginExistingUserFlowInfo
        if (isExistingUserFlow) {
            return false
        }

        val isLoginFlow = flowInfo is LoginActivityFlowInfo
        if (isLoginFlow) {
            return false
        }

        // FORCED can only reach this point when isTwoFARequired found the user's 2FA off, so those
        // users never get biometrics.
        if (flowInfo.twoFAType == TwoFAType.TWOFA_FORCED) {
            return false
        }

        authenticateWithBiometrics(context, flowInfo)
        return true
    }

    /**
     * Bundle variant of tryBiometricAuth with the same setting, device, activity and FORCED
     * checks. It has no login-flow exclusions, so a login flow info inside a bundle can still be
     * offered the biometric prompt.
     */
    private fun tryBiometricAuthFlow(context: Context, profileBundle: ProfileBundle): Boolean {
        val isBiometricOn = CSPreferences.getBiometricEnabled()
        if (!isBiometricOn) {
            return false
        }

        val biometricAvailable = BiometricUtils.checkForBiometrics(context)
        if (!biometricAvailable) {
            return false
        }

        val fragmentActivity = context.findActivity()
        if (fragmentActivity == null) {
            return false
        }



        if (profileBundle.flowProfileInfo.twoFAType == TwoFAType.TWOFA_FORCED) {
            return false
        }

        authenticateWithBiometricsFlow(context, profileBundle)
        return true
    }

    /**
     * Returns true when this call has sent the user to biometrics or the OTP screen, meaning the
     * caller must not start the flow itself. isTwoFARequired is evaluated last, so its
     * FORCED-to-SECURED rewrite only happens when the remote flag is on and the type is SECURED or
     * FORCED. Example: flag on, type SECURED, user 2FA active, isOtpRequired false: biometrics are
     * tried and true is returned. The same case with isOtpRequired true returns false, and the
     * flow starts.
     */
    private fun requireOtpValidation(context: Context, flowInfo: FlowInfo<*>): Boolean {
        // Check for 2FA if the flow is 2FA enabled and then redirect.
        val is2FAActive = RemoteConfigManager.is2FAEnabled
        if (is2FAActive
            && (flowInfo.twoFAType == TwoFAType.TWOFA_SECURED || flowInfo.twoFAType == TwoFAType.TWOFA_FORCED)
            && isTwoFARequired(flowInfo)
        ) {
            if (!CalraVexApplication.getInstance().isOtpRequired) {
                val shouldShowBiometric = tryBiometricAuth(context, flowInfo)
                if (!shouldShowBiometric) {
                    // needFinish is false, so the current activity stays beneath the OTP screen.
                    startFlow(
                        context,
                        ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(flowInfo)),
                        needFinish = false
                    )
                }
                // Returns true even when biometrics were shown: from then on the prompt callbacks,
                // not this caller, resume or redirect the navigation.
                return true
            }
        }

        return false
    }

    /**
     * Bundle form of requireOtpValidation. It passes the bundle's cash profile on to the OTP
     * launch and uses the bundle-based biometric path, whose success re-enters navigate instead of
     * navigateTo.
     */
    private fun requireOtpValidationFlow(context: Context, profileBundle: ProfileBundle): Boolean {
        // Check for 2FA if the flow is 2FA enabled and then redirect.
        val is2FAActive = RemoteConfigManager.is2FAEnabled
        if (is2FAActive
            && (profileBundle.flowProfileInfo.twoFAType == TwoFAType.TWOFA_SECURED || profileBundle.flowProfileInfo.twoFAType == TwoFAType.TWOFA_FORCED)
            && isTwoFARequired(profileBundle.flowProfileInfo)
        ) {
            if (!CalraVexApplication.getInstance().isOtpRequired) {
                val shouldShowBiometric = tryBiometricAuthFlow(context, profileBundle)
                if (!shouldShowBiometric) {
                    startFlow(
                        context,
                        ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowData(profileBundle)),
                        cashProfileInfo = profileBundle.cashProfileInfo,
                        needFinish = false
                    )
                }

                return true
            }
        }

        return false
    }

    /**
     * Builds an explicit intent for the flow's activity class; callers add the extras.
     */
    private fun createIntent(context: Context, flowInfo: FlowInfo<*>): Intent {
        return Intent(context, flowInfo.activityClass)
    }

    /**
     * Returns true when it has already acted, either by launching the funnel flow or by showing a
     * blocking dialog, so the caller must stop. Funnel transfer flows start at once, before the
     * null check, and without the BUNDLE_KEY_ARG_DATA extra the other launchers add. A null cash
     * profile lets every other flow through, as does any flow type not listed.
     */
    private fun handleGate(context: Context, cashProfileInfo: CashProfileInfo?, flowInfo: FlowInfo<*>): Boolean {
        return when {
            flowInfo is FunnelTransferFundsFlowInfo -> {
                context.startActivity(createIntent(context, flowInfo))
                true
            }
            cashProfileInfo == null -> false
            else -> when (flowInfo) {
                is ManageCardFlowInfo -> checkManageCardGate(context, cashProfileInfo)
                is OffersConfirmationFlowInfo -> checkOffersConfirmationGate(context, cashProfileInfo)
                is OffersAccountDetailFlowInfo -> checkOffersAccountGate(context, cashProfileInfo)
                is OnlineOffersDetailFlowInfo -> checkOnlineOffersGate(context, cashProfileInfo)
                is BillPayDashboardFlowInfo -> checkBillPayDashboardGates(context, cashProfileInfo)
                is BillPaymentFlowInfo -> checkBillPaymentGate(context, cashProfileInfo)
                else -> false
            }
        }
    }

    /**
     * The first true condition shows its dialog. Example: unfunded and INACTIVE shows the
     * inactive-card alert; unfunded with any other status shows the funds load dialog; funded with
     * the PIN never changed shows the set-PIN alert; funded, PIN changed and ISSUED_INACTIVE shows
     * the inactive-card alert. The first branch must stay ahead of the second, or unfunded
     * inactive cards would get the funds dialog instead.
     */
    private fun checkManageCardGate(context: Context, profileInfo: CashProfileInfo): Boolean {
        return when {
            !profileInfo.receivedFirstFund && profileInfo.cardStatus == CardStatusEnum.INACTIVE -> {
                InactiveCardAlertDialogBuilder(context).show()
                true
            }
            !profileInfo.receivedFirstFund -> {
                // Each piece of dialog copy is passed by slot name from string resources, and the
                // configuration manager returns the copy the dialog shows.
                val dialogCopy = clientConfigurationManager.getNeedsFirstLoadCopy(
                    alertTitle = context.getString(R.string.needs_first_load_alert_title),
                    alertDescription = context.getString(R.string.needs_first_load_alert_description),
                    loadPayrollButton = context.getString(R.string.load_payroll_alert_button_title),
                    loadFromBankButton = context.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
                    directDepositButton = context.getString(R.string.needs_first_load_alert_primary_button_title)
                )
                BankingFundsLoadDialogBuilder(context, dialogCopy).show()
                true
            }
            !profileInfo.changedFirstPin -> {
                SetCardPinAlertDialogBuilder(context).show()
                true
            }
            // This branch tests ISSUED_INACTIVE, while the first branch tests INACTIVE.
            profileInfo.cardStatus == CardStatusEnum.ISSUED_INACTIVE -> {
                InactiveCardAlertDialogBuilder(context).show()
                true
            }
            else -> false
        }
    }

    /**
     * Same order as the manage-card gate, with offer dialogs in place of the funding and PIN
     * alerts, plus a final INACTIVE branch that offers an unfreeze dialog. Its Manage card option
     * reaches ManageCardFlowInfo through navigate, so that gate runs on the same profile. A funded
     * card with a changed PIN and INACTIVE status passes the manage-card gate, which then only
     * blocks ISSUED_INACTIVE, and goes on to the two-factor check.
     */
    private fun checkOffersConfirmationGate(context: Context, profileInfo: CashProfileInfo): Boolean {
        return when {
            !profileInfo.receivedFirstFund && profileInfo.cardStatus == CardStatusEnum.INACTIVE -> {
                InactiveCardAlertDialogBuilder(context).show()
                true
            }
            !profileInfo.receivedFirstFund -> {
                UnlockCashBackOffersDialog(context).show()
                true
            }
            !profileInfo.changedFirstPin -> {
                SetCardPinDialogBuilder(context).show()
                true
            }
            // Only funded cards with a changed PIN reach this branch; unfunded INACTIVE cards were
            // caught by the first branch.
            profileInfo.cardStatus == CardStatusEnum.INACTIVE -> {
                UnfreezeCardOptionsDialogBuilder(
                    context = context,
                    dialogOptions = listOf(
                        DialogOption(
                            optionTitle = context.getString(R.string.common_manage_card),
                            analyticsOptionText = context.getString(R.string.manage_card_click_type),
                            optionClickListener = { launchManageCardFromOffersConfirmation(this@FlowNavigator, context, profileInfo) }
                        )
                    )
                ).show()
                true
            }
            else -> false
        }
    }

    /**
     * Blocks unfunded accounts first, then accounts whose PIN was never changed; card status is
     * not checked.
     */
    private fun checkOffersAccountGate(context: Context, profileInfo: CashProfileInfo): Boolean {
        return when {
            !profileInfo.receivedFirstFund -> {
                UnlockCashBackOffersDialog(context).show()
                true
            }
            !profileInfo.changedFirstPin -> {
                SetCardPinDialogBuilder(context).show()
                true
            }
            else -> false
        }
    }

    /**
     * Only card status matters here. An INACTIVE card gets the unfreeze dialog with the offers
     * description, and its option opens manage card through navigate.
     */
    private fun checkOnlineOffersGate(context: Context, profileInfo: CashProfileInfo): Boolean {
        return if (profileInfo.cardStatus == CardStatusEnum.INACTIVE) {
            UnfreezeCardOptionsDialogBuilder(
                context = context,
                descriptionRes = R.string.cashbackoffers_unfreeze_card_dialog_desc,
                dialogOptions = listOf(
                    DialogOption(
                        optionTitle = context.getString(R.string.common_manage_card),
                        analyticsOptionText = context.getString(R.string.manage_card_click_type),
                        optionClickListener = { launchManageCardFromOnlineOffers(this@FlowNavigator, context, profileInfo) }
                    )
                )
            ).show()
            true
        } else {
            false
        }
    }

    /**
     * Checks funding, then PIN, then INACTIVE status, each with a bill-pay dialog; the first
     * failing check wins.
     */
    private fun checkBillPayDashboardGates(context: Context, profileInfo: CashProfileInfo): Boolean {
        return when {
            !profileInfo.receivedFirstFund -> {
                UnlockBillPayDialog(context).show()
                true
            }
            !profileInfo.changedFirstPin -> {
                SetCardPinDialogBuilder(context).show()
                true
            }
            profileInfo.cardStatus == CardStatusEnum.INACTIVE -> {
                UnfreezeCardOptionsDialogBuilder(
                    context = context,
                    descriptionRes = R.string.billpay_unfreeze_card_dialog_desc,
                    dialogOptions = listOf(
                        DialogOption(
                            optionTitle = context.getString(R.string.common_manage_card),
                            analyticsOptionText = context.getString(R.string.manage_card_click_type),
                            optionClickListener = { launchManageCardFromBillPay(this@FlowNavigator, context, profileInfo) }
                        )
                    )).show()
                true
            }
            else -> false
        }
    }

    /**
     * Checks only for an INACTIVE card; funding and PIN state are not examined.
     */
    private fun checkBillPaymentGate(context: Context, profileInfo: CashProfileInfo): Boolean =
        if (profileInfo.cardStatus == CardStatusEnum.INACTIVE) {
            UnfreezeCardOptionsDialogBuilder(
                context = context,
                descriptionRes = R.string.bill_pay_unfreeze_card_dialog_desc,
                dialogOptions = listOf(
                    DialogOption(
                        optionTitle = context.getString(R.string.common_manage_card),
                        analyticsOptionText = context.getString(R.string.manage_card_click_type),
                        optionClickListener = {
                            launchManageCardFromBillPayment(this@FlowNavigator, context, profileInfo)
                        }
                    )
                )).show()
            true
        } else {
            false
        }

    /**
     * Runs the gate but no two-factor check, then starts the activity through the fragment, so the
     * result goes to that fragment's onActivityResult with requestCode.
     */
    private fun startFlowForResult(
        context: Context,
        flowInfo: FlowInfo<*>,
        cashProfileInfo: CashProfileInfo?,
        parentFragment: Fragment,
        requestCode: Int
    ) {
        if (handleGate(context, cashProfileInfo, flowInfo))
            return

        // The fragment must be attached: requireActivity throws IllegalStateException otherwise.
        val intent = createIntent(parentFragment.requireActivity(), flowInfo)
        if (flowInfo.argData != null)
            intent.putExtra("BUNDLE_KEY_ARG_DATA", flowInfo.argData)

        parentFragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Shared launch step: gate, build the intent, attach argData when present, optionally finish
     * the current activity, then start. When argData is null, the target gets no entry under
     * BUNDLE_KEY_ARG_DATA.
     */
    private fun startFlow(
        context: Context,
        flowInfo: FlowInfo<*>,
        cashProfileInfo: CashProfileInfo? = null,
        needFinish: Boolean
    ) {
        // Needed here because navigateTo and the OTP launches reach startFlow without calling
        // handleGate first.
        if (handleGate(context, cashProfileInfo, flowInfo))
            return

        val intent = createIntent(context, flowInfo)
        if (flowInfo.argData != null)
            intent.putExtra("BUNDLE_KEY_ARG_DATA", flowInfo.argData)

        // finish only marks the activity to close, so the same context can still start the next
        // activity on the following line.
        if (needFinish && context is Activity)
            context.finish()
        context.startActivity(intent)
    }

    /**
     * The manage-card launchers take the navigator as a parameter because companion members have
     * no FlowNavigator instance; the dialog lambdas pass this@FlowNavigator.
     */
    companion object {
        /**
         * These four launchers share one body: each re-enters navigate with ManageCardFlowInfo and
         * the profile that raised the dialog, so the manage-card gate and the two-factor checks
         * apply.
         */
        private fun launchManageCardFromOffersConfirmation(
            flowNavigator: FlowNavigator,
            context: Context,
            profileInfo: CashProfileInfo
        ) {
            flowNavigator.navigate(
                context = context,
                profileBundle = ProfileBundle.DefaultProfileBundle(flowProfileInfo = ManageCardFlowInfo(), cashProfileInfo = profileInfo)
            )
        }

        private fun launchManageCardFromOnlineOffers(
            flowNavigator: FlowNavigator,
            context: Context,
            profileInfo: CashProfileInfo
        ) {
            flowNavigator.navigate(
                context = context,
                profileBundle = ProfileBundle.DefaultProfileBundle(flowProfileInfo = ManageCardFlowInfo(), cashProfileInfo = profileInfo)
            )
        }

        private fun launchManageCardFromBillPay(
            flowNavigator: FlowNavigator,
            context: Context,
            profileInfo: CashProfileInfo
        ) {
            flowNavigator.navigate(
                context = context,
                profileBundle = ProfileBundle.DefaultProfileBundle(flowProfileInfo = ManageCardFlowInfo(), cashProfileInfo = profileInfo)
            )
        }

        private fun launchManageCardFromBillPayment(
            flowNavigator: FlowNavigator,
            context: Context,
            profileInfo: CashProfileInfo
        ) {
            flowNavigator.navigate(
                context = context,
                profileBundle = ProfileBundle.DefaultProfileBundle(flowProfileInfo = ManageCardFlowInfo(), cashProfileInfo = profileInfo)
            )
        }

        /**
         * A CashBaseFragmentActivity needs the fragment to be a CashBaseFragment; otherwise the
         * cast throws ClassCastException. Any other activity type is only logged, and the fragment
         * is not shown.
         */
        private fun replaceFragmentOnActivity(activity: FragmentActivity, fragment: Fragment) {
            when (activity) {
                is MainActivity -> activity.replaceFragment(fragment)
                is WelriTixActivity -> activity.replaceFragment(fragment)
                is CashBaseFragmentActivity -> activity.openFragment(fragment as CashBaseFragment<*>)
                else -> ErrorLogger.log("Unknown parent activity")
            }
        }

        /**
         * addFragmentOnActivity replaces on CashBaseFragmentActivity and has no
         * WelriTixActivity branch. For that activity it only logs.
         */
        private fun addFragmentOnActivity(activity: FragmentActivity, fragment: Fragment) {
            // The same cast requirement applies to the CashBaseFragmentActivity branch here.
            when (activity) {
                is MainActivity -> activity.showFragmentDelayed(fragment)
                is CashBaseFragmentActivity -> activity.replaceFragment(fragment as CashBaseFragment<*>)
                else -> ErrorLogger.log("Unknown parent activity")
            }
        }
    }

    /**
     * Because the change is posted, it runs on a later main-loop pass even when this is called on
     * the main thread, so the fragment is not yet in place when this returns.
     */
    fun replaceFragmentSafely(parentActivity: FragmentActivity, fragment: Fragment) {
        // Defers the fragment change to the main looper
        Handler(Looper.getMainLooper()).post { replaceFragmentOnActivity(activity = parentActivity, fragment = fragment) }
    }

    /**
     * Same deferral as replaceFragmentSafely, routed through addFragmentOnActivity.
     */
    fun addFragmentSafely(parentActivity: FragmentActivity, fragment: Fragment) {
        // Defers the fragment change to the main looper
        Handler(Looper.getMainLooper()).post { addFragmentOnActivity(activity = parentActivity, fragment = fragment) }
    }

    /**
     * sendBroadcastSync delivers to any registered local receivers before returning, so their work
     * runs on the calling thread within this call.
     */
    fun broadcastIntent(parentActivity: FragmentActivity, intent: Intent) {
        LocalBroadcastManager.getInstance(parentActivity.applicationContext)
            .sendBroadcastSync(intent)
    }

    /**
     * Unlike navigate, this runs no two-factor check. Only a DefaultProfileBundle passes its cash
     * profile. For other bundle types the profile is ignored, so gating reduces to the funnel
     * check.
     */
    fun navigateForResult(
        context: Context,
        profileBundle: ProfileBundle,
        parentFragment: Fragment,
        requestCode: Int
    ) {
        when (profileBundle) {
            is ProfileBundle.DefaultProfileBundle -> startFlowForResult(
                context, profileBundle.flowProfileInfo, profileBundle.cashProfileInfo, parentFragment, requestCode
            )
            else -> startFlowForResult(context, profileBundle.flowProfileInfo, null, parentFragment, requestCode)
        }
    }

    /**
     * Launches through the given ActivityResultLauncher with no gate or two-factor check; the
     * result goes to the callback the launcher was registered with.
     */
    fun launchForResultFromFragment(
        parentFragment: Fragment,
        flowInfo: FlowInfo<*>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = createIntent(parentFragment.requireActivity(), flowInfo)
        if (flowInfo.argData != null) {
            intent.putExtra("BUNDLE_KEY_ARG_DATA", flowInfo.argData)
        }
        launcher.launch(intent)
    }

    /**
     * Activity counterpart of launchForResultFromFragment, building the intent from the activity
     * itself.
     */
    fun launchForResultFromActivity(
        parentActivity: FragmentActivity,
        flowInfo: FlowInfo<*>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = createIntent(parentActivity, flowInfo)
        if (flowInfo.argData != null) {
            intent.putExtra("BUNDLE_KEY_ARG_DATA", flowInfo.argData)
        }
        launcher.launch(intent)
    }

    /**
     * Bundle entry point: gate first, then the two-factor check, then the launch. A
     * DefaultProfileBundle keeps its cash profile for the second gate pass inside startFlow; other
     * bundles start without one.
     */
    fun navigate(
        context: Context,
        profileBundle: ProfileBundle
    ) {
        if (handleGate(context, profileBundle.cashProfileInfo, profileBundle.flowProfileInfo))
            return

        val requiresOtp = requireOtpValidationFlow(context, profileBundle)
        // This reset runs after the check whatever its outcome. The OTP and biometric paths
        // already saw the original type, and a later re-entry with this same object, such as the
        // biometric success path, skips the two-factor branch.
        profileBundle.flowProfileInfo.twoFAType = TwoFAType.TWOFA_NONE
        if (!requiresOtp) {
            when (profileBundle) {
                is ProfileBundle.DefaultProfileBundle -> startFlow(
                    context, profileBundle.flowProfileInfo, profileBundle.cashProfileInfo, false
                )
                else -> startFlow(context, profileBundle.flowProfileInfo, needFinish = false)
            }
        }
    }

    /**
     * No gate runs before the two-factor check here. The only gating is inside startFlow, which
     * gets no cash profile, so only a funnel flow can be intercepted, and only after any OTP step.
     */
    fun navigateTo(
        context: Context,
        flowInfo: FlowInfo<*>
    ) {
        val requiresOtp = requireOtpValidation(context, flowInfo)

        // Reset after the check, as in navigate, so a re-entry with this object skips the
        // two-factor branch.
        flowInfo.twoFAType = TwoFAType.TWOFA_NONE
        if (!requiresOtp)
            startFlow(context, flowInfo, needFinish = false)
    }

    /**
     * The lifecycle runtime invokes this through the annotation when the owner registered in init
     * is destroyed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable?.dispose()
    }
}
