/*
 * Routes navigation requests to screens. Each request carries a FlowInfo naming the target
 * activity and optional argument data, and may also carry a cash profile. Requests from
 * startCashFlow and the for-result path first pass through handleFlowRouting, which can launch the
 * funnel screen directly or show a blocking dialog instead. Only when nothing was routed does a
 * startCashFlow request reach the two-factor gate and then an intent. The gate reads a remote
 * flag, the flow's twoFAType, the current user and an app-wide OTP-provided flag, then shows
 * either a biometric prompt or the OTP validation screen; both paths end by re-entering startFlow
 * or startCashFlow. Fragment add and replace requests are posted to the main looper and dispatched
 * by the concrete parent activity type.
 */
package com.calravex.cashbase.view.flowcontroller

import android.annotation.SuppressLint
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
import app.dialog.BankingFundsLoadDialogBuilder as NeedsFirstLoadDialog
import app.dialog.InactiveCardAlertDialogBuilder as CardNotActivatedDialog
import app.dialog.UnlockBillPayDialog as NoFundsDialog
import app.dialog.UnlockCashBackOffersDialog as NoFundsOffersDialog
import app.dialog.SetCardPinAlertDialogBuilder as NeedsPinChangeDialog
import app.dialog.SetCardPinDialogBuilder as NoPinDialog
import app.dialog.UnfreezeCardOptionsDialogBuilder as UnfreezeCardDialog
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.flowcontroller.CashProfileBaseFlow.WithCashProfile
import com.calravex.creditbase.domain.CardActionHandler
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
import com.calravex.util.di.scope.ActivityScope
import com.calravex.util.flowinfo.LoginActivityFlowInfo
import com.calravex.util.flowinfo.LoginExistingUserFlowInfo
import com.stack.api.swagger.models.UserProfile
import io.reactivex.disposables.Disposable
import com.calravex.cashbase.data.interactor.CashNetworkInteractor
import app.cashback.ErrorLogger as CashLogger
import app.cashback.findActivity as findAppCompatActivity
import ui.base.CashBaseFragmentActivity as CashBaseActivity
import state.UserState as CashSessionManager
import java.util.concurrent.Executor

/**
 * Bound to one lifecycle owner: the init block registers the instance as that owner's observer, so
 * onDestroy runs when the owner is destroyed.
 */
@ActivityScope
class FlowController(
    private val cashSessionManager: CashSessionManager,
    private val cashNetworkInteractor: CashNetworkInteractor,
    private val restClient: HTTPRestClient,
    private val experimentManager: CardActionHandler,
    private val clientConfigurationManager: ClientConfigurationManager,
    lifecycleOwner: LifecycleOwner,
) : LifecycleObserver {

    /**
     * Subscription released in onDestroy; null means there is nothing to release.
     */
    private var disposable: Disposable? = null

    init {
        // Registering here attaches the observer as soon as the controller is built, so creators
        // need no separate call.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Posting to the main looper always defers the add to a later main-thread message, even when
     * called on the main thread, so this returns before the fragment is added. When the parent is
     * a CashBaseActivity, the fragment must be a CashBaseFragment, because addParentFragment casts
     * it.
     */
    fun addFragmentOnMainThread(parentActivity: FragmentActivity, fragment: Fragment) {
        Handler(Looper.getMainLooper()).post {
            addParentFragment(parentActivity, fragment)
        }
    }

    /**
     * Deferred the same way as addFragmentOnMainThread; the same cast rule applies for a
     * CashBaseActivity parent.
     */
    fun replaceFragmentOnMainThread(parentActivity: FragmentActivity, fragment: Fragment) {
        Handler(Looper.getMainLooper()).post {
            replaceParentFragment(parentActivity, fragment)
        }
    }

    /**
     * Starts a flow whose result comes back to the given fragment under requestCode. Unlike
     * startCashFlow, this skips the two-factor gate, so only handleFlowRouting can intercept it.
     */
    fun startFlowForResult(
        context: Context,
        cashProfileBaseFlow: CashProfileBaseFlow,
        fragment: Fragment,
        requestCode: Int,
    ) {
        // Only WithCashProfile passes its profile on. Any other flow kind is routed with a null
        // profile, so only the funnel check in handleFlowRouting applies to it.
        if (cashProfileBaseFlow is WithCashProfile) {
            startActivityForResultFromFragment(
                context = context,
                flowInfo = cashProfileBaseFlow.flowInfo,
                cashProfileInfo = cashProfileBaseFlow.cashProfileInfo,
                fragment = fragment,
                requestCode = requestCode,
            )
        } else {
            startActivityForResultFromFragment(
                context = context,
                flowInfo = cashProfileBaseFlow.flowInfo,
                cashProfileInfo = null,
                fragment = fragment,
                requestCode = requestCode,
            )
        }
    }

    /**
     * Plain entry point with no profile routing before the gate. If start2FAForInfo shows a prompt
     * or the OTP screen, the launch is left to that path and nothing starts here.
     */
    @SuppressLint("CheckResult")
    fun startFlow(context: Context, flowInfo: FlowInfo<*>) {
        val required2Fa = start2FAForInfo(context, flowInfo)
        // The check above must read twoFAType before it is cleared here. After clearing, a later
        // startFlow call with this same FlowInfo object sees TWOFA_NONE and passes the gate.
        flowInfo.twoFAType = TwoFAType.TWOFA_NONE

        if (!required2Fa) {
            startFlowActivity(context, flowInfo, null)
        }
    }

    /**
     * Launches through an ActivityResultLauncher with no routing, dialogs or 2FA gate. The intent
     * targets the flow's activity class and carries argData under BUNDLE_KEY_ARG_DATA only when it
     * is non-null. requireActivity throws if the fragment is not attached.
     */
    fun launchFlowFromFragment(
        fragment: Fragment,
        flowInfo: FlowInfo<*>,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val parentActivity = fragment.requireActivity()
        val intent = createIntent(parentActivity, flowInfo)
        flowInfo.argData?.let {
            intent.putExtra(BUNDLE_KEY_ARG_DATA, it)
        }
        resultLauncher.launch(intent)
    }

    /**
     * Activity counterpart of launchFlowFromFragment, with the same rules: no routing or gate, and
     * argData is attached only when present.
     */
    fun launchFlowFromActivity(
        activity: FragmentActivity,
        flowInfo: FlowInfo<*>,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent = createIntent(activity, flowInfo)
        flowInfo.argData?.let {
            intent.putExtra(BUNDLE_KEY_ARG_DATA, it)
        }
        resultLauncher.launch(intent)
    }

    /**
     * sendBroadcastSync dispatches to matching registered local receivers before returning, so
     * they run on the calling thread inside this call. Using the application context gives the
     * process-wide manager instance.
     */
    fun sendLocalBroadcast(parentActivity: FragmentActivity, intent: Intent) {
        LocalBroadcastManager.getInstance(parentActivity.applicationContext)
            .sendBroadcastSync(intent)
    }

    /**
     * Full path for cash flows: routing dialogs first, then the 2FA gate, then the launch. Because
     * routing comes first, a blocking dialog such as no first fund appears without asking for a
     * code.
     */
    fun startCashFlow(context: Context, cashProfileBaseFlow: CashProfileBaseFlow) {
        val routed = handleFlowRouting(context, cashProfileBaseFlow.cashProfileInfo, cashProfileBaseFlow.flowInfo)
        if (routed) return

        val required2Fa = start2FAForFlow(context, cashProfileBaseFlow)
        // Cleared only after start2FAForFlow has read it, for the same reason as in startFlow.
        cashProfileBaseFlow.flowInfo.twoFAType = TwoFAType.TWOFA_NONE

        if (!required2Fa) {
            // Neither branch finishes the caller. Only WithCashProfile hands its profile to
            // startFlowActivity, which runs handleFlowRouting again with it.
            when (cashProfileBaseFlow) {
                is WithCashProfile -> {
                    startFlowActivity(
                        context = context,
                        flowInfo = cashProfileBaseFlow.flowInfo,
                        cashProfileInfo = cashProfileBaseFlow.cashProfileInfo,
                        finishParent = false,
                    )
                }
                else -> {
                    startFlowActivity(
                        context = context,
                        flowInfo = cashProfileBaseFlow.flowInfo,
                        cashProfileInfo = null,
                        finishParent = false,
                    )
                }
            }
        }
    }

    /**
     * Reached only after start2FA has seen SECURED or FORCED. Login flows always need the gate,
     * and with no current user nothing is required. Example: a FORCED flow for a user with
     * is2FAActive true becomes SECURED and returns true, which later lets tryBiometric offer a
     * prompt. With is2FAActive false it stays FORCED, returns true and goes to the OTP screen. A
     * SECURED flow returns is2FAActive unchanged.
     */
    private fun is2FARequired(info: FlowInfo<*>): Boolean {
        val isLogin = info is LoginExistingUserFlowInfo || info is LoginActivityFlowInfo
        if (isLogin) return true

        val authCode = restClient.currentUser ?: return false

        // Forced 2FA always needs verification; an already active 2FA turns it into a secured one
        if (info.twoFAType === TwoFAType.TWOFA_FORCED) {
            if (authCode.is2FAActive) {
                info.twoFAType = TwoFAType.TWOFA_SECURED
            }
            return true
        }
        return authCode.is2FAActive
    }

    /**
     * Shows a biometric confirm prompt for a cash flow and routes each outcome. Success marks the
     * OTP token as provided, clears twoFAType and reruns startCashFlow. A rejected match and the
     * negative button both open the OTP screen, and any other error code starts nothing. The
     * activity lookup is forced non-null because tryBiometricForFlow checked it before calling.
     */
    private fun biometricPromptForFlow(
        context: Context,
        cashProfileBaseFlow: CashProfileBaseFlow,
    ) {
        // Callbacks are delivered on the main thread through this executor, so they can start
        // activities directly.
        val executor: Executor = ContextCompat.getMainExecutor(context)
        val activity = context.findAppCompatActivity()!!
        // lateinit lets the failure callback refer to the prompt, which is created only after the
        // callback object.
        lateinit var biometricPrompt: BiometricPrompt

        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)

                    // Only the negative button falls back to the OTP screen; every other error
                    // code leaves the flow unstarted.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        startFlow(
                            context,
                            ValidateOTPCodeFlowInfo(
                                ValidateOTPCodeArgData(
                                    cashProfileBaseFlow.flowInfo,
                                    cashProfileBaseFlow.cashProfileInfo,
                                ),
                            ),
                        )
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // onAuthenticationFailed fires on a rejected attempt while the prompt stays
                    // open. Cancelling closes the prompt, so the OTP screen takes over after a
                    // single miss.
                    biometricPrompt.cancelAuthentication()
                    startFlow(
                        context,
                        ValidateOTPCodeFlowInfo(
                            ValidateOTPCodeArgData(
                                cashProfileBaseFlow.flowInfo,
                                cashProfileBaseFlow.cashProfileInfo,
                            ),
                        ),
                    )
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // This flag is app-wide, so the gate check inside the rerun, and any later
                    // one, sees isOTPTokenProvided and skips 2FA.
                    CalraVexApplication.getInstance().setIsOTPTokenProvided(true)
                    cashProfileBaseFlow.flowInfo.twoFAType = TwoFAType.TWOFA_NONE
                    // Reruns from the start, so handleFlowRouting can still show a dialog instead
                    // of opening the screen.
                    startCashFlow(context, cashProfileBaseFlow)
                }
            }

        biometricPrompt = BiometricPrompt(
            activity,
            executor,
            callback,
        )

        val promptInfo = BiometricUtils.showBiometricConfirmPrompt(context)

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Same outcomes as biometricPromptForFlow but for a plain FlowInfo. The OTP screen gets its
     * argument data from fromFlowInfo, and success reruns startFlow.
     */
    private fun biometricPromptForInfo(
        context: Context,
        info: FlowInfo<*>,
    ) {
        val executor: Executor = ContextCompat.getMainExecutor(context)
        val activity = context.findAppCompatActivity()!!
        lateinit var biometricPrompt: BiometricPrompt

        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)

                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        startFlow(
                            context,
                            ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(info)),
                        )
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    biometricPrompt.cancelAuthentication()
                    startFlow(
                        context,
                        ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(info)),
                    )
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    CalraVexApplication.getInstance().setIsOTPTokenProvided(true)
                    info.twoFAType = TwoFAType.TWOFA_NONE
                    startFlow(context, info)
                }
            }

        biometricPrompt = BiometricPrompt(
            activity,
            executor,
            callback,
        )

        val promptInfo = BiometricUtils.showBiometricConfirmPrompt(context)

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Returns true only when it has shown the prompt. That requires biometrics enabled in
     * preferences, available on the device, an activity reachable from the context, and a flow
     * that is neither a login flow nor still FORCED. A false result sends the caller to the OTP
     * screen instead.
     */
    private fun tryBiometricForFlow(context: Context, cashProfileBaseFlow: CashProfileBaseFlow): Boolean {
        if (CSPreferences.getBiometricEnabled()) {
            if (BiometricUtils.checkForBiometrics(context)) {
                if (context.findAppCompatActivity() != null) {
                    if (cashProfileBaseFlow.flowInfo !is LoginActivityFlowInfo &&
                        cashProfileBaseFlow.flowInfo !is LoginExistingUserFlowInfo &&
                        cashProfileBaseFlow.flowInfo.twoFAType != TwoFAType.TWOFA_FORCED
                    ) {
                        biometricPromptForFlow(context, cashProfileBaseFlow)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same checks as tryBiometricForFlow, applied to a plain FlowInfo.
     */
    private fun tryBiometricForInfo(context: Context, info: FlowInfo<*>): Boolean {
        if (CSPreferences.getBiometricEnabled()) {
            if (BiometricUtils.checkForBiometrics(context)) {
                if (context.findAppCompatActivity() != null) {
                    if (info !is LoginActivityFlowInfo &&
                        info !is LoginExistingUserFlowInfo &&
                        info.twoFAType != TwoFAType.TWOFA_FORCED
                    ) {
                        biometricPromptForInfo(context, info)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true when it has taken over the launch, either with a biometric prompt or by opening
     * the OTP screen; the caller must then not start the flow itself. The conditions short-circuit
     * in order, so is2FARequired, which may change FORCED to SECURED, runs only when the remote
     * flag is on and the type is SECURED or FORCED. Example: flag on, SECURED, user with 2FA
     * active and no OTP token yet gives true; with isOTPTokenProvided set, it gives false and the
     * flow launches directly.
     */
    private fun start2FAForInfo(context: Context, info: FlowInfo<*>): Boolean {
        if (RemoteConfigManager.is2FAEnabled &&
            (info.twoFAType == TwoFAType.TWOFA_SECURED || info.twoFAType == TwoFAType.TWOFA_FORCED) &&
            is2FARequired(info) &&
            !CalraVexApplication.getInstance().isOTPTokenProvided
        ) {
            if (!tryBiometricForInfo(context, info)) {
                // The OTP screen is launched without a profile; its arg data is built from the
                // original flow info.
                startFlowActivity(
                    context = context,
                    flowInfo = ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(info)),
                    cashProfileInfo = null,
                    finishParent = false,
                )
            }

            return true
        }
        return false
    }

    /**
     * Same conditions as start2FAForInfo for a cash flow. The OTP screen receives both the flow
     * info and the profile, in its arg data and as the profile passed to startFlowActivity.
     */
    private fun start2FAForFlow(context: Context, cashProfileBaseFlow: CashProfileBaseFlow): Boolean {
        if (RemoteConfigManager.is2FAEnabled &&
            (cashProfileBaseFlow.flowInfo.twoFAType == TwoFAType.TWOFA_SECURED || cashProfileBaseFlow.flowInfo.twoFAType == TwoFAType.TWOFA_FORCED) &&
            is2FARequired(cashProfileBaseFlow.flowInfo) &&
            !CalraVexApplication.getInstance().isOTPTokenProvided
        ) {
            if (!tryBiometricForFlow(context, cashProfileBaseFlow)) {
                startFlowActivity(
                    context = context,
                    flowInfo = ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData(cashProfileBaseFlow.flowInfo, cashProfileBaseFlow.cashProfileInfo)),
                    cashProfileInfo = cashProfileBaseFlow.cashProfileInfo,
                    finishParent = false,
                )
            }

            return true
        }
        return false
    }

    /**
     * Explicit intent for the activity class the FlowInfo names; callers attach the argument data,
     * not this method.
     */
    private fun createIntent(context: Context, info: FlowInfo<*>) = Intent(context, info.activityClass)

    /**
     * Checks in a fixed order and shows at most one dialog: no first fund, then a PIN never
     * changed, then an INACTIVE card. A true result tells routing to stop the launch. Example: a
     * funded card with a changed PIN and INACTIVE status shows the unfreeze dialog, whose option
     * opens Manage Card.
     */
    private fun showBillPayDashboardDialogs(context: Context, info: CashProfileInfo): Boolean {
        if (!info.receivedFirstFund) {
            NoFundsDialog(context).show()
            return true
        }

        if (!info.changedFirstPin) {
            NoPinDialog(context).show()
            return true
        }

        if (info.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
            UnfreezeCardDialog(
                context = context,
                descriptionRes = R.string.billpay_unfreeze_card_dialog_desc,
                dialogOptions = listOf(
                    DialogOption(
                        context.getString(R.string.common_manage_card),
                        context.getString(R.string.manage_card_click_type),
                        {
                            // Re-enters startCashFlow with ManageCardFlowInfo and the same
                            // profile, so showManageCardDialogs and the gate apply. For a funded,
                            // PIN-changed INACTIVE card, those checks all pass, because the
                            // INACTIVE check there also requires no first fund. Manage Card then
                            // opens after 2FA.
                            openManageCardFromBillPayDashboard(
                                this, context, info,
                            )
                        },
                    ),
                ),
            ).show()
            return true
        }
        return false
    }

    /**
     * Bill payment blocks only an INACTIVE card; funding and PIN are not checked here.
     */
    private fun showBillPaymentDialogs(context: Context, info: CashProfileInfo): Boolean {
        if (info.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
            UnfreezeCardDialog(
                context = context,
                descriptionRes = R.string.bill_pay_unfreeze_card_dialog_desc,
                dialogOptions = listOf(
                    DialogOption(
                        context.getString(R.string.common_manage_card),
                        context.getString(R.string.manage_card_click_type),
                        { openManageCardFromBillPayment(this, context, info) },
                    ),
                ),
            ).show()
            return true
        }
        return false
    }

    /**
     * Called through the lifecycle observer registration made in init when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        disposable?.dispose()
    }

    /**
     * Same order as the dashboard checks but with no card status check; shows the offers variant
     * of the no-funds dialog.
     */
    private fun showOffersAccountDialogs(context: Context, info: CashProfileInfo): Boolean {
        if (!info.receivedFirstFund) {
            NoFundsOffersDialog(context).show()
            return true
        }

        if (!info.changedFirstPin) {
            NoPinDialog(context).show()
            return true
        }

        return false
    }

    /**
     * Returns true when it has handled the request itself, by launching or by showing a dialog, so
     * the caller must stop. The funnel flow is launched at once whatever the profile, without the
     * gate and without its argData attached. Other flows are checked only when a profile is given,
     * each type against its own dialog rules. Unlisted types, and any flow with a null profile,
     * return false.
     */
    private fun handleFlowRouting(
        context: Context,
        cashProfileInfo: CashProfileInfo?,
        flowInfo: FlowInfo<*>,
    ): Boolean {
        if (flowInfo is FunnelTransferFundsFlowInfo) {
            context.startActivity(createIntent(context, flowInfo))
            return true
        } else if (cashProfileInfo != null) {
            when (flowInfo) {
                is ManageCardFlowInfo -> {
                    if (showManageCardDialogs(context, cashProfileInfo)) return true
                }

                is OffersConfirmationFlowInfo -> {
                    if (showOffersConfirmationDialogs(context, cashProfileInfo)) return true
                }

                is OffersAccountDetailFlowInfo -> {
                    if (showOffersAccountDialogs(context, cashProfileInfo)) return true
                }

                is OnlineOffersDetailFlowInfo -> {
                    if (showOnlineOffersDialogs(context, cashProfileInfo)) return true
                }

                is BillPayDashboardFlowInfo -> {
                    if (showBillPayDashboardDialogs(context, cashProfileInfo)) return true
                }
                is BillPaymentFlowInfo -> {
                    if (showBillPaymentDialogs(context, cashProfileInfo)) return true
                }
            }
        }
        return false
    }

    /**
     * Order matters here: an unfunded INACTIVE card gets the not-activated dialog before the
     * needs-first-load dialog can show. Example: an unfunded ISSUED_INACTIVE card shows
     * needs-first-load; a funded card with a changed PIN and ISSUED_INACTIVE status shows
     * not-activated; a funded, PIN-changed INACTIVE card passes through.
     */
    private fun showManageCardDialogs(context: Context, cashProfileInfo: CashProfileInfo): Boolean {
        if (!cashProfileInfo.receivedFirstFund && cashProfileInfo.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
            CardNotActivatedDialog(context).show()
            return true
        }

        if (!cashProfileInfo.receivedFirstFund) {
            // getNeedsFirstLoadCopy receives the five local strings in this order, and the copy it
            // returns fills the dialog.
            NeedsFirstLoadDialog(
                context,
                clientConfigurationManager.getNeedsFirstLoadCopy(
                    context.getString(R.string.needs_first_load_alert_title),
                    context.getString(R.string.needs_first_load_alert_description),
                    context.getString(R.string.load_payroll_alert_button_title),
                    context.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
                    context.getString(R.string.needs_first_load_alert_primary_button_title),
                ),
            ).show()
            return true
        }

        if (!cashProfileInfo.changedFirstPin) {
            NeedsPinChangeDialog(context).show()
            return true
        }

        if (cashProfileInfo.cardStatus == UserProfile.CardStatusEnum.ISSUED_INACTIVE) {
            CardNotActivatedDialog(context).show()
            return true
        }

        return false
    }

    /**
     * Routes with the given profile, then starts the flow's activity for a result delivered to the
     * fragment under requestCode. The context is used only for routing dialogs; the intent is
     * built from the fragment's activity.
     */
    private fun startActivityForResultFromFragment(
        context: Context,
        flowInfo: FlowInfo<*>,
        cashProfileInfo: CashProfileInfo?,
        fragment: Fragment,
        requestCode: Int,
    ) {
        val routed = handleFlowRouting(context, cashProfileInfo, flowInfo)
        if (routed) return

        val parentActivity = fragment.requireActivity()
        val intent = createIntent(parentActivity, flowInfo)
        flowInfo.argData?.let {
            intent.putExtra(BUNDLE_KEY_ARG_DATA, it)
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * Extra key that every launch path in this controller uses for argData.
         */
        private const val BUNDLE_KEY_ARG_DATA = "BUNDLE_KEY_ARG_DATA"

        /**
         * Same cast rule as addParentFragment. This method also accepts WelriTixActivity.
         */
        private fun replaceParentFragment(
            parentActivity: FragmentActivity,
            fragment: Fragment,
        ) {
            // Dispatch depends on the runtime parent type. An unrecognised activity is only
            // logged, and the fragment is never shown.
            when (parentActivity) {
                is MainActivity -> parentActivity.replaceFragment(fragment)
                is WelriTixActivity -> parentActivity.replaceFragment(fragment)
                is CashBaseActivity -> parentActivity.openFragment(fragment as CashBaseFragment<*>)
                else -> CashLogger.log("Unknown parent activity")
            }
        }

        /**
         * For a CashBaseActivity parent, the fragment must be a CashBaseFragment or the cast
         * throws ClassCastException. Any parent type not listed is logged, and the fragment is
         * dropped.
         */
        private fun addParentFragment(
            parentActivity: FragmentActivity,
            fragment: Fragment,
        ) {
            when (parentActivity) {
                is MainActivity -> parentActivity.addFragment(fragment)
                is CashBaseActivity -> parentActivity.replaceFragment(fragment as CashBaseFragment<*>)
                else -> CashLogger.log("Unknown parent activity")
            }
        }

        /**
         * Each openManageCard helper builds the same WithCashProfile request and reruns
         * startCashFlow, so the Manage Card path gets its own routing checks and 2FA. The
         * parameter is the whole profile.
         */
        private fun openManageCardFromBillPayDashboard(
            controller: FlowController,
            context: Context,
            cardStatusEnum: CashProfileInfo,
        ) {
            controller.startCashFlow(
                context,
                WithCashProfile(
                    flowInfo = ManageCardFlowInfo(),
                    cashProfileInfo = cardStatusEnum,
                ),
            )
        }

        /**
         * Used by the unfreeze option of the bill payment dialog.
         */
        private fun openManageCardFromBillPayment(
            controller: FlowController,
            context: Context,
            cardStatusEnum: CashProfileInfo,
        ) {
            controller.startCashFlow(
                context,
                WithCashProfile(
                    flowInfo = ManageCardFlowInfo(),
                    cashProfileInfo = cardStatusEnum,
                ),
            )
        }

        /**
         * Used by the unfreeze option of the offers confirmation dialog.
         */
        private fun openManageCardFromOffers(
            controller: FlowController,
            context: Context,
            cardStatusEnum: CashProfileInfo,
        ) {
            controller.startCashFlow(
                context,
                WithCashProfile(
                    flowInfo = ManageCardFlowInfo(),
                    cashProfileInfo = cardStatusEnum,
                ),
            )
        }

        /**
         * Used by the unfreeze option of the online offers dialog.
         */
        private fun openManageCardFromOnlineOffers(
            controller: FlowController,
            context: Context,
            cardStatusEnum: CashProfileInfo,
        ) {
            controller.startCashFlow(
                context,
                WithCashProfile(
                    flowInfo = ManageCardFlowInfo(),
                    cashProfileInfo = cardStatusEnum,
                ),
            )
        }
    }

    /**
     * Final launch step. It reruns handleFlowRouting with the profile given here, attaches argData
     * if present, and starts the activity from the context. With the same inputs that already
     * passed routing, the second check returns false again.
     */
    private fun startFlowActivity(
        context: Context,
        flowInfo: FlowInfo<*>,
        cashProfileInfo: CashProfileInfo?,
        finishParent: Boolean = false,
    ) {
        val routed = handleFlowRouting(context, cashProfileInfo, flowInfo)
        if (routed) return

        val intent = createIntent(context, flowInfo)
        flowInfo.argData?.let {
            intent.putExtra(BUNDLE_KEY_ARG_DATA, it)
        }

        // Finishing happens before startActivity and only for an Activity context. Every caller in
        // this class passes false, so this branch does not run from here.
        if (finishParent && context is Activity) {
            context.finish()
        }

        context.startActivity(intent)
    }

    /**
     * Five outcomes, in order. An unfunded INACTIVE card shows not-activated, and an unfunded card
     * with any other status shows the offers no-funds dialog. A funded card with an unchanged PIN
     * shows the PIN dialog. A funded, PIN-changed INACTIVE card shows the unfreeze dialog with no
     * custom description. Anything else returns false.
     */
    private fun showOffersConfirmationDialogs(context: Context, info: CashProfileInfo): Boolean {
        if (!info.receivedFirstFund &&
            info.cardStatus == UserProfile.CardStatusEnum.INACTIVE
        ) {
            CardNotActivatedDialog(context).show()
            return true
        }

        if (!info.receivedFirstFund) {
            NoFundsOffersDialog(context).show()
            return true
        }

        if (!info.changedFirstPin) {
            NoPinDialog(context).show()
            return true
        }

        if (info.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
            UnfreezeCardDialog(
                context = context,
                dialogOptions = listOf(
                    DialogOption(
                        context.getString(R.string.common_manage_card),
                        context.getString(R.string.manage_card_click_type),
                        { openManageCardFromOffers(this, context, info) },
                    ),
                ),
            ).show()
            return true
        }
        return false
    }

    /**
     * Online offers block only an INACTIVE card; the unfreeze option opens Manage Card through
     * openManageCardFromOnlineOffers.
     */
    private fun showOnlineOffersDialogs(context: Context, info: CashProfileInfo): Boolean {
        if (info.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
            UnfreezeCardDialog(
                context = context,
                descriptionRes = R.string.cashbackoffers_unfreeze_card_dialog_desc,
                dialogOptions = listOf(
                    DialogOption(
                        context.getString(R.string.common_manage_card),
                        context.getString(R.string.manage_card_click_type),
                        {
                            openManageCardFromOnlineOffers(
                                this, context, info,
                            )
                        },
                    ),
                ),
            ).show()
            return true
        }
        return false
    }
}
