/*
 * Drives the My Credit screen through a CreditLockView. On attach it shows loading, clears the tab
 * cache (first attach only), requests the credit report tab container, then picks view calls from
 * the modules that hasModule reports. Credit lock status and lock/unlock results come from
 * CreditLockFeatureDelegate and are turned into CreditLockModuleStatus values, with specific
 * server error codes mapped to specific states. Refresh, footer clicks and tracking helpers all
 * send analytics under the screen name "Analysis - My Credit".
 */
package com.calravex.ui.credit.mycredit

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.billing.BillingNetworkDataSource
import com.calravex.creditbase.data.creditlock.CreditLockFeatureDelegate
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.API.personalizationmodule.ModuleName
import com.calravex.sdk.model.LockUnlockAction
import com.calravex.sdk.model.convertToCreditLockModuleStatus
import com.calravex.sdk.model.getTransunionStatus
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.ui.views.CreditLockModuleStatus
import com.calravex.util.extensions.isPaymentPending
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenEvent
import providers.LocalUserProvider
import providers.StringProvider
import java.util.Calendar
import javax.inject.Inject

class MyCreditPresenter @Inject constructor(
    val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val credentialsDataStore: UserPreferences,
    private val billingNetworkDataSource: BillingNetworkDataSource,
    private val currentDataUseCase: CurrentDataUseCase,
    private val getCreditReportAfterConvertSuccessUseCase: GetCreditReportAfterConvertSuccessUseCase,
    private val sharedPrefDelegate: ProfileSettings,
    private val premiumCreditReportInteractor: PremiumCreditReportRepository,
    private val localUserProvider: LocalUserProvider,
    private val creditLockFeatureDelegate: CreditLockFeatureDelegate,
    private val devToolsEnvironment : DevToolsEnvironment,
    private val creditReportTabUseCase: CreditReportDataUseCase
) : BasePresenter<CreditLockView>(), FooterViewClickListeners {

    /**
     * Uses the same screen name as the other tracking methods, so footer clicks are grouped with
     * this screen's other events.
     */
    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(type, "Analysis - My Credit")
    }

    /**
     * The loading indicator is shown before the execute block and hidden as its last step, so it
     * stays up while the container and module checks run.
     */
    override fun onAttach(view: CreditLockView, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)

        view.loadingView?.setLoadingVisible(true)

        execute { _, _ ->
            if (isFirstAttach) {
                // The cache is cleared only on the first attach, so a re-attach or restore keeps
                // the cached tab data.
                creditReportTabUseCase.clearTabCache()
                // When there is no current user, the payment-pending check and its dialog are
                // skipped.
                localUserProvider.currentUser?.let {
                    if (com.calravex.util.extensions.isPaymentPending(it))
                        view.showUnlockDialog()
                }
            }

            // The container is requested before checkModulesVisibility, so every hasModule check
            // in that method runs after this call.
            creditReportTabUseCase.getCreditReportTabContainer()
            checkModulesVisibility(isFirstAttach)

            view.loadingView?.setLoadingVisible(false)
        }
    }

    /**
     * Eligibility takes precedence: an eligible user gets only refreshLockStatus. Otherwise the
     * status is fetched only when the CREDIT_LOCK module is present and the experiment is enabled.
     * If neither holds, nothing happens.
     */
    private fun checkCreditLockFirstTime() {
        execute { view, _ ->
            if (creditLockFeatureDelegate.isCreditLockEligible())
                view.refreshLockStatus()
            else if (creditReportTabUseCase.hasModule(ModuleName.CREDIT_LOCK) &&
                    creditLockFeatureDelegate.isCreditLockExperimentEnabled()
            ) {
                    view.showLoading()
                    checkCreditLockStatus()
                }
        }
    }

    /**
     * setLockEnabled is called on every pass, with true or false depending on whether
     * MONTHLY_SCORE_TRENDS is present. setLockedState runs only when the CREDIT_REPORT module
     * exists, and the first-time credit lock check runs only on the first attach.
     */
    private fun checkModulesVisibility(isFirstAttach: Boolean) {
        execute { view, _ ->
            if (isFirstAttach)
                checkCreditLockFirstTime()

            if (creditReportTabUseCase.hasModule(ModuleName.CREDIT_REPORT)) {
                view.setLockedState(isFirstAttach)
            }
            view.setLockEnabled(
                creditReportTabUseCase.hasModule(
                    ModuleName.MONTHLY_SCORE_TRENDS
                )
            )
        }
    }

    fun getCreditReportURL(isFirstTime: Boolean) {
        execute { view, _ ->
            val url = devToolsEnvironment.morpheusUrl + stringProvider.getFormattedString(
                R.string.json_creditreport_generic_path,
                localUserProvider.currentUser?.premiumPlanInfo?.isPlus1BPaid().toString(),
                creditReportTabUseCase.hasModule(ModuleName.DISCREPANCIES),
                creditReportTabUseCase.canShowDisputeDashboard()
            )

            // The built URL and the first-time flag are handed to the view together.
            view.showLockError(url, isFirstTime)
        }
    }

    /**
     * Returns false, not null, when there is no current user or no plan info.
     */
    fun isOnPlus1BFreeTrial(): Boolean =
        localUserProvider.currentUser?.premiumPlanInfo?.isPlus1BFreeTrial() == true

    fun lockUnlockCreditReport(action: LockUnlockAction, bureau: String) {
        execute { view, _ ->
            creditLockFeatureDelegate.lockUnlockCreditReport(action, bureau)
                .onSuccess {
                    // On success the requested action decides the state: LOCK becomes LOCKED and
                    // any other action becomes UNLOCKED, with no message and no timestamp.
                    view.loadCreditLockStatus(if (action == LockUnlockAction.LOCK) CreditLockModuleStatus.LOCKED else CreditLockModuleStatus.UNLOCKED, null, null)
                }.onFailure {
                    // Only a CalraVexException carries a server code. CL_1001 and CL_1002 are
                    // shown as locked and unlocked, stamped with the current time rather than a
                    // server time. Any other failure, including other exception types, shows
                    // SERVICE_DOWN.
                    when ((it as? CalraVexException)?.serverError?.code) {
                        "CL_1001" -> view.loadCreditLockStatus(
                            CreditLockModuleStatus.LOCKED,
                            null,
                            Calendar.getInstance().time
                        )

                        "CL_1002" -> view.loadCreditLockStatus(
                            CreditLockModuleStatus.UNLOCKED,
                            null,
                            Calendar.getInstance().time
                        )

                        else -> view.loadCreditLockStatus(CreditLockModuleStatus.SERVICE_DOWN, null, null)
                    }
                }
        }
    }

    /**
     * Cached entries are invalidated before refreshAll runs. After that, the convert path sets the
     * paid user property, stores hasConvertedFreeTrial and fetches the credit report. Any other
     * refresh reloads the user profile instead.
     */
    fun refreshScreen(isConvert: Boolean = false, onFinishRefresh: () -> Unit) {
        executeWhen {
            execute { view, _ ->
                view.loadingView?.setLoadingVisible(true)
                currentDataUseCase.invalidateCachedEntries()
                currentDataUseCase.refreshAll()
                if (isConvert) {
                    analyticsComposer.setUserProperty("User Type", "Paid - Active")
                    sharedPrefDelegate.hasConvertedFreeTrial = true
                    getCreditReportAfterConvertSuccessUseCase.invoke()
                } else
                    billingNetworkDataSource.refreshUserProfile()

                view.loadingView?.setLoadingVisible(false)
                // The callback runs only after loading is hidden, as the last step of the block.
                onFinishRefresh()
            }
        }
    }

    /**
     * The module name and the "Subscription" value are fixed, so only the click type varies
     * between these events.
     */
    fun trackCreditLockClick(clickType: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                "Analysis - My Credit",
                mapOf("Module Name" to "Credit Lock - Plus 3B"),
                "Subscription"
            )
        )
    }

    /**
     * The same screen event is used for every module, and only the "Module Name" property changes.
     */
    fun trackModuleSeen(moduleName: String) {
        analyticsComposer.track(
            ScreenEvent(
                "Analysis - My Credit", "Seen Module", mapOf("Module Name" to moduleName)
            )
        )
    }

    /**
     * The status string is sent unchanged as the "Credit Lock Status" property.
     */
    fun trackCreditLockStatus(status : String) {
        analyticsComposer.track(ModuleSeenEvent(screenName = "Analysis - My Credit", moduleName = "Credit Lock - Plus 3B", properties = mapOf<String, Any?>(
            "Credit Lock Status" to status)))
    }

    /**
     * The view receives the footer link's URL through showError before the click is tracked.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showError(webUrl)
            trackFooterClick(clickType)
        }
    }

    /**
     * The disclaimer type goes to the view as it is, and the footer click is then tracked with its
     * type.
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.showLockCount(disclaimerType)
            trackFooterClick(clickType)
        }
    }

    /**
     * A failed TransUnion enrollment short-circuits to UNAVAILABLE without calling the delegate.
     * On success, a missing TransUnion entry gives SERVICE_DOWN. Otherwise the entry's status is
     * converted and its own timestamp is passed on.
     */
    fun checkCreditLockStatus() {
        execute { view, lifecycle ->
            if (localUserProvider.currentUser?.tuEnrollmentFailed == true) {
                view.loadCreditLockStatus(CreditLockModuleStatus.UNAVAILABLE, null, null)
                return@execute
            }

            creditLockFeatureDelegate.getCreditLockStatusWithFallback()
                .onSuccess {
                    it.getTransunionStatus()?.let { status ->
                        view.loadCreditLockStatus(
                            status.status.convertToCreditLockModuleStatus(),
                            null,
                            status.timestamp
                        )
                    } ?: view.loadCreditLockStatus(CreditLockModuleStatus.SERVICE_DOWN, null, null)
                }.onFailure {
                    // Codes CL_1003 and CL_1005 forward the server message, giving UNAVAILABLE and
                    // SERVICE_DOWN respectively. Any other code, or a non-CalraVexException error,
                    // gives SERVICE_DOWN with no message. No failure branch here passes a
                    // timestamp.
                    val serverError = (it as? CalraVexException)?.serverError
                    when (serverError?.code) {
                        "CL_1003" -> view.loadCreditLockStatus(
                            CreditLockModuleStatus.UNAVAILABLE,
                            serverError?.message,
                            null
                        )

                        "CL_1005" -> view.loadCreditLockStatus(
                            CreditLockModuleStatus.SERVICE_DOWN,
                            serverError?.message,
                            null
                        )

                        else -> view.loadCreditLockStatus(CreditLockModuleStatus.SERVICE_DOWN, null, null)
                    }
                }
        }
    }

    fun checkIfUserCanPurchasePelriRo() {
        execute { view, lifecycle ->
            view.loadingView?.setLoadingVisible(true)
            // Loading is hidden inside the callback, so it stays visible until
            // observeCreditReports reports a result. A true result calls hideProgress, and false
            // shows the credit_report_24_hours_error_message string.
            premiumCreditReportInteractor.observeCreditReports {
                view.loadingView?.setLoadingVisible(false)

                if (it)
                    view.hideProgress()
                else
                    view.showMessage(stringProvider.getString(R.string.credit_report_24_hours_error_message))
            }
        }
    }
}
