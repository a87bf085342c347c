/*
 * Assembles the premium credit report screen's item list and passes report, trial and
 * profile-update requests on to HTTPRestClient, CreditReportsRepository and
 * PremiumConvertTrialSource. getCreditReports and observeCreditReports both sort purchased reports
 * by createDate, newest first, and judge from the age of the first one whether another report can
 * be bought, so the private time helpers depend on that ordering. Nothing is cached between calls:
 * each call reads the current user and the clock again.
 */
package com.calravex.ui.credit.premium.creditreport

import app.pelriro.PremiumReportPelriRoFeatureDelegate
import app.premium.trial.PremiumConvertTrialSource
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.creditreports.CreditReportsRepository
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BRepository
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.PremiumConvertTrialFeatureModel
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditreport.cralacartebanner.CRPelriRoBannerItem
import com.calravex.ui.items.creditreport.crfooter.CRFooterItem
import com.calravex.ui.items.creditreport.crmodule.CRModuleItem
import com.calravex.ui.items.creditreport.crrowitem.CRRowItem
import com.calravex.ui.items.creditreport.free3b.Free3BPelriRoItem
import com.calravex.util.extensions.canShow3BReportModule
import com.calravex.util.extensions.getBureauBasedOnPremium
import com.calravex.util.extensions.getConvertCreditReportModel
import com.calravex.util.extensions.getGenericCreditReportsModel
import com.calravex.util.extensions.isPaymentPending
import providers.LocalUserProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The premium credit report list and its reports: the download module, the one-time 3B offer, the
 * purchased reports (newest first) and the support footer. A one-time 3B report can be bought
 * again only 24 hours after the last one.
 */
class DefaultPremiumCreditReportInteractor @Inject constructor(
    private val client: HTTPRestClient,
    private val profileSettings: ProfileSettings,
    private val localUserProvider: LocalUserProvider,
    private val creditReportsRepository: CreditReportsRepository,
    private val premiumConvertTrialSource: PremiumConvertTrialSource,
    private val pelriRoFeatureDelegate: PremiumReportPelriRoFeatureDelegate,
    private val experimentsManager: ExperimentsManager,
    private val creditScore3BRepository: CreditScore3BRepository
) : PremiumCreditReportRepository {

    /** Called with: free user, a new report can be downloaded, converting a free trial, the purchased reports. */
    override fun getCreditReports(
        isActive: Boolean,
        isEligibleBasicReport: Boolean,
        isPremiumLimitOut: Boolean,
        purchasedCreditReportsResponse: PurchasedCreditReportsResponse?
    ): List<*> {
        val user = localUserProvider.getCurrentUser()
        // A null response or null items becomes an empty list, which the helpers below treat as no
        // previous purchase: buying is allowed and the wait is 0 hours.
        val reports = newestFirst(purchasedCreditReportsResponse)
        // Items are of unrelated types, hence Any; the order of adds is the display order: module,
        // at most one promotional item, purchased rows, footer.
        val items = ArrayList<Any>()
        // paymentPendingDays is null when no payment is pending; otherwise it is the user's
        // daysToUpdateBillingInfo, falling back to 0 when that is missing.
        items.add(
            CRModuleItem(
                formattedSource = user?.getBureauBasedOnPremium(),
                isFreeUser = isActive,
                canDownloadCreditReport = isEligibleBasicReport,
                canShow3BReportModule = user.canShow3BReportModule(),
                subscription3BFailed = CreditReportWarningType.fromString(profileSettings.warningType3B) ==
                        CreditReportWarningType.SUBSCRIPTION_ERROR,
                convert3BModel = if (isPremiumLimitOut) {
                    // The conversion model is built only when the premium limit is out; a null
                    // trial feature passes a null text along.
                    user.getConvertCreditReportModel(getConvertTrialFeature()?.creditReportsText)
                } else {
                    null
                },
                genericCreditReportsModel = user.getGenericCreditReportsModel(),
                paymentPendingDays = if (isPaymentPending(user)) user?.premiumPlanInfo?.daysToUpdateBillingInfo ?: 0 else null
            )
        )
        // Active callers always get the free 3B item. Others get the banner only when the delegate
        // returns a model for two inputs: whether buying is blocked and how many hours remain.
        // Example: a latest report 10 hours old gives blocked true and 14 hours, while one 30
        // hours old gives blocked false and 0.
        if (isActive) {
            items.add(Free3BPelriRoItem())
        } else if (pelriRoFeatureDelegate.getFeatureModel(!canPurchaseAgain(reports), hoursUntilNextPurchase(reports)) != null) {
            items.add(CRPelriRoBannerItem())
        }
        // Rows follow newestFirst's order, so the latest purchase is listed first.
        reports.forEach { items.add(CRRowItem(it)) }
        items.add(CRFooterItem())
        return items
    }

    override fun getConvertTrialFeature(): PremiumConvertTrialFeatureModel? =
        premiumConvertTrialSource.getTrialFeatureModel()

    override fun getCreditReportByID(reportID: Int, callBack: CallBack.GetCreditReportCallback) {
        client.getCreditReportByID(reportID, callBack)
    }

    /** Called with true for the 1-bureau report, false for the 3-bureau one. */
    override suspend fun fetchCreditReports(shouldForce: Boolean): Result<GetCreditReportResponse> =
        if (shouldForce) creditReportsRepository.get1BCreditReport() else creditReportsRepository.get3BCreditReport()

    override suspend fun observeCreditReports(resultCallback: (Boolean) -> Unit) {
        // Suspends until the client's callback fires and ignores its second argument; a null
        // reports value is treated as no purchases and reported as true.
        val response = suspendCoroutine { continuation ->
            client.getPurchasedCreditReports { reports, _ -> continuation.resume(reports) }
        }
        resultCallback(canPurchaseAgain(newestFirst(response)))
    }

    /**
     * Same request as observeCreditReports, but the caller handles the raw response through its
     * own callback.
     */
    override fun getPurchasedCreditReports(callBack: CallBack.PurchasedCreditReportsCallback) {
        client.getPurchasedCreditReports(callBack)
    }

    /** Asks for the profile update and reports its outcome (a null error when it loaded). */
    override fun registerErrorCallback(errorCallback: CallBack.ErrorCallback) {
        client.getDorbeRaUpdateTrigger(UPDATE_TRIGGER, errorCallback)
    }

    private fun newestFirst(response: PurchasedCreditReportsResponse?): List<PurchasedCreditReport> =
        response?.items.orEmpty().sortedByDescending { it.createDate }

    /**
     * toHours truncates, so a report 23 hours 59 minutes old counts as 23 hours. The result is
     * null only when there are no reports.
     */
    private fun hoursSinceLatest(reports: List<PurchasedCreditReport>): Long? =
        reports.firstOrNull()?.let { TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - it.createDate.time) }

    /**
     * Exactly 24 hours since the latest report already allows buying again.
     */
    private fun canPurchaseAgain(reports: List<PurchasedCreditReport>): Boolean =
        hoursSinceLatest(reports)?.let { it >= PURCHASE_INTERVAL_HOURS } ?: true

    /**
     * Negative remainders are clamped: a 30-hour-old report gives 24 - 30 = -6, which becomes 0.
     */
    private fun hoursUntilNextPurchase(reports: List<PurchasedCreditReport>): Long =
        hoursSinceLatest(reports)?.let { PURCHASE_INTERVAL_HOURS - it }?.takeIf { it > 0 } ?: 0

    private companion object {
        const val PURCHASE_INTERVAL_HOURS = 24L
        const val UPDATE_TRIGGER = "CLIENT_ON_DEMAND_FREE_FULL_CREDIT_PROFILE"
    }
}
