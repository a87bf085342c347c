/*
 * Decides which overview banner, call-to-action and details banner to show for a user's TellaRio
 * enrollment, and passes fetch and submit calls through to a TellaRioDataSource. getTellaRioInfo
 * reads the current user from LocalUserProvider and checks the premium plan's tellaRioIncluded
 * flag. It then reads the response and payments from the repository. A user who cannot start
 * TellaRio gets a mapping from enrollment sub-status, which bank-disconnected or missing-payment
 * banners may then override. Everyone else gets a pre-qualification banner chosen from credit data
 * on HTTPRestClient and an experiment variation. The suspend methods return the repository's
 * Result unchanged, while the other getters call the repository's non-suspending accessors
 * directly.
 */
package com.calravex.creditbase.domain.tellario

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.GetPaymentsResponse
import com.calravex.sdk.model.TellaRioInfoModel
import com.calravex.sdk.model.TellaRioPaymentListItem
import com.calravex.sdk.model.TellaRioResponse
import com.calravex.sdk.model.TellaRioStatus
import com.calravex.sdk.model.TellaRioSubStatus
import com.calravex.sdk.model.UserTellaRioStatus
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.ui.views.RRDetailsBannerType
import com.calravex.util.extensions.canStartTellaRio
import com.calravex.util.extensions.isActionRequiredSubstatus
import providers.LocalUserProvider
import app.cybedex.CybeDexBannerModel
import app.cybedex.CybeDexBannerProvider
import javax.inject.Inject

/**
 * Implements TellaRioStore. Every field is a constructor-injected dependency that is never
 * reassigned, so the class keeps no state of its own between calls.
 */
class DefaultTellaRioInteractor @Inject constructor(
    private val repository: TellaRioDataSource,
    private val localUserProvider: LocalUserProvider,
    private val experimentManager: ExperimentsManager,
    private val tellaRioOverviewBannerDelegate: CybeDexBannerProvider,
    private val httpRestClient: HTTPRestClient
) : TellaRioStore {

    override suspend fun fetchTellaRioStatus(): Result<TellaRioResponse> {
        return repository.fetchStatus()
    }

    override suspend fun fetchTellaRioInfo(): Result<TellaRioResponse> {
        return repository.fetchInfo()
    }

    /**
     * Returns null when there is no current user, no premium plan info, or a plan without
     * TellaRio; otherwise it always returns a model. accountState, ctaType and detailsBannerType
     * each start at a default, and one branch below overwrites them.
     */
    override fun getTellaRioInfo(): TellaRioInfoModel? {

        val currentUser = localUserProvider.currentUser

        currentUser?.let {

            // Because let is inline, this elvis return exits getTellaRioInfo itself, not just the
            // let block.
            val hasTellaRioSubscription =
                currentUser.premiumPlanInfo
                    ?: return null

            if (hasTellaRioSubscription.tellaRioIncluded) {

                var lastPayment = ""

                val response = repository.getTellaRioResponse()

                val statusObject = response?.enrollmentStatus

                var accountState = RRAOOPBannerType.NO_BANNER
                var ctaType = RRAOOPCtaType.GET_STARTED
                var paymentList: List<TellaRioPaymentListItem>? = null
                var limitHit: CybeDexBannerModel? = null
                var detailsBannerType = RRDetailsBannerType.NO_BANNER

                // This branch runs only for a user who has an enrollment status and cannot start
                // rent reporting. A missing status, a missing user or canStartTellaRio()
                // being true all fall to the pre-qualification branch.
                if (statusObject != null && localUserProvider.currentUser?.canStartTellaRio() == false) {

                    // hasDisconnectedBanks must be exactly true; a null payments object counts as
                    // not disconnected.
                    val disconnectBank = repository.getPayments()?.hasDisconnectedBanks == true
                    val enrolled =
                        statusObject.status == TellaRioStatus.ENROLLED

                    // A null payments object or null count becomes 0, so only a positive count
                    // sets the flag: 2 missing gives true, 0 gives false.
                    val hasMissingPayments = (repository.getPayments()?.numMissingPayments ?: 0) > 0
                    // Only enrolled users waiting on a call or a payment may get the bank / missing payment banners
                    var cybeDexTile = true

                    // Most sub-statuses set all three fields to the matching value and clear
                    // cybeDexTile. Only the verification group and the submission group can leave
                    // it true.
                    when (statusObject.subStatus) {

                        TellaRioSubStatus.BANK_ACCOUNT_LINKED, TellaRioSubStatus.IDENTIFY_PAYMENTS -> {
                            accountState = RRAOOPBannerType.IDENTIFY_PAYMENTS
                            ctaType = RRAOOPCtaType.IDENTIFY_PAYMENTS
                            detailsBannerType = RRDetailsBannerType.IDENTIFY_PAYMENTS
                            cybeDexTile = false
                        }

                        TellaRioSubStatus.RENTAL_DETAILS_NEEDED -> {
                            accountState = RRAOOPBannerType.RENTAL_DETAILS
                            ctaType = RRAOOPCtaType.RENTAL_DETAILS
                            detailsBannerType = RRDetailsBannerType.RENTAL_DETAILS
                            cybeDexTile = false
                        }

                        TellaRioSubStatus.BANK_ACCOUNT_NOT_LINKED -> {
                            accountState = RRAOOPBannerType.LINK_YOUR_BANK
                            ctaType = RRAOOPCtaType.LINK_YOUR_BANK
                            detailsBannerType = RRDetailsBannerType.LINK_YOUR_BANK
                            cybeDexTile = false
                        }

                        TellaRioSubStatus.LANDLORD_DETAILS_NEEDED -> {
                            accountState = RRAOOPBannerType.LANDLORD_DETAILS
                            ctaType = RRAOOPCtaType.LANDLORD_DETAILS
                            detailsBannerType = RRDetailsBannerType.LANDLORD_DETAILS
                            cybeDexTile = false
                        }

                        TellaRioSubStatus.WAITING_FOR_INFORMATION -> {
                            accountState = RRAOOPBannerType.WAITING_FOR_INFORMATION
                            ctaType = RRAOOPCtaType.WAITING_FOR_INFORMATION
                            detailsBannerType = RRDetailsBannerType.WAITING_FOR_INFORMATION
                            cybeDexTile = false
                        }

                        TellaRioSubStatus.READY_FOR_VERIFICATION, TellaRioSubStatus.VOR_SENT, TellaRioSubStatus.ESCALATED_VOR,
                        TellaRioSubStatus.CALL_TO_VERIFY, TellaRioSubStatus.PUSHED_TO_SECONDARY_VERIFICATION -> {

                            accountState = RRAOOPBannerType.NO_BANNER
                            ctaType = RRAOOPCtaType.VERIFY

                            // Worked cases: an unenrolled user with VOR_SENT gets VERIFY. An
                            // enrolled user with ESCALATED_VOR gets ENROLLED_CALL_VERIFY.
                            // PUSHED_TO_SECONDARY_VERIFICATION falls to the last else and gets
                            // ENROLLED_STILL_VERIFY or STILL_VERIFY.
                            detailsBannerType =
                                if (statusObject.subStatus == TellaRioSubStatus.READY_FOR_VERIFICATION
                                    || statusObject.subStatus == TellaRioSubStatus.VOR_SENT) {
                                    if (enrolled)
                                        RRDetailsBannerType.ENROLLED_VERIFY
                                    else RRDetailsBannerType.VERIFY
                                } else if (statusObject.subStatus == TellaRioSubStatus.ESCALATED_VOR
                                    || statusObject.subStatus == TellaRioSubStatus.CALL_TO_VERIFY) {
                                    if (enrolled)
                                        RRDetailsBannerType.ENROLLED_CALL_VERIFY
                                    else RRDetailsBannerType.CALL_VERIFY
                                } else {
                                    if (enrolled)
                                        RRDetailsBannerType.ENROLLED_STILL_VERIFY
                                    else RRDetailsBannerType.STILL_VERIFY
                                }

                            // The tile flag survives only for an enrolled user at CALL_TO_VERIFY.
                            // Any other status in this group, or an unenrolled user, clears it.
                            if ((!enrolled) || statusObject.subStatus != TellaRioSubStatus.CALL_TO_VERIFY)
                                cybeDexTile = false
                        }

                        TellaRioSubStatus.VOR_REJECTED -> {
                            accountState = RRAOOPBannerType.VOR_REJECTED
                            ctaType = RRAOOPCtaType.VOR_REJECTED
                            detailsBannerType = RRDetailsBannerType.VOR_REJECTED
                            cybeDexTile = false
                        }

                        TellaRioSubStatus.READY_FOR_SUBMISSION, TellaRioSubStatus.WAITING_FOR_PAYMENT -> {
                            accountState = RRAOOPBannerType.NO_BANNER
                            ctaType = RRAOOPCtaType.DEFAULT
                            // READY_FOR_SUBMISSION gets ENROLLED_ALL_SET and WAITING_FOR_PAYMENT
                            // gets ENROLLED_PAYMENT, whether or not the user is enrolled.
                            detailsBannerType =
                                if (statusObject.subStatus == TellaRioSubStatus.READY_FOR_SUBMISSION)
                                    RRDetailsBannerType.ENROLLED_ALL_SET
                                else RRDetailsBannerType.ENROLLED_PAYMENT

                            // WAITING_FOR_PAYMENT with an enrolled user is the only other case
                            // that keeps the tile flag.
                            if ((!enrolled) || statusObject.subStatus != TellaRioSubStatus.WAITING_FOR_PAYMENT)
                                cybeDexTile = false
                        }

                        TellaRioSubStatus.UNABLE_TO_VERIFY -> {
                            accountState = RRAOOPBannerType.UNABLE_TO_VERIFY
                            ctaType = RRAOOPCtaType.UNABLE_TO_VERIFY
                            detailsBannerType = RRDetailsBannerType.UNABLE_TO_VERIFY
                            cybeDexTile = false
                        }

                        else -> {
                            // Any sub-status not listed above ends here with an UNKNOWN CTA and no
                            // banners. It can never receive the bank or payment overrides.
                            accountState = RRAOOPBannerType.NO_BANNER
                            ctaType = RRAOOPCtaType.UNKNOWN
                            detailsBannerType = RRDetailsBannerType.NO_BANNER
                            cybeDexTile = false
                        }
                    }

                    // Payment text and list are filled for every sub-status. If the payments
                    // object is null, lastPayment keeps its initial value and paymentList stays
                    // null.
                    repository.getPayments()?.let {
                        lastPayment = it.getLastPaymentFormattedString()
                        paymentList = it.getPaymentsItemList()
                    }

                    // This runs after the when block and replaces its values. A disconnected bank
                    // wins over missing payments: an enrolled user at WAITING_FOR_PAYMENT who is
                    // disconnected and has 3 missing payments gets BANK_DISCONNECTED in all three
                    // fields.
                    if (cybeDexTile) {
                        if (disconnectBank) {
                            accountState = RRAOOPBannerType.BANK_DISCONNECTED
                            ctaType = RRAOOPCtaType.BANK_DISCONNECTED
                            detailsBannerType = RRDetailsBannerType.BANK_DISCONNECTED
                        }

                        else if (hasMissingPayments) {
                            accountState = RRAOOPBannerType.PAYMENT_MISSING
                            ctaType = RRAOOPCtaType.PAYMENT_MISSING
                            detailsBannerType = RRDetailsBannerType.PAYMENT_MISSING
                        }
                    }

                } else {
                    // Reached when the status is absent or the user can start TellaRio. Payment
                    // fields keep their defaults here.
                    accountState = getPreQualificationBanner()
                    ctaType = RRAOOPCtaType.GET_STARTED
                    detailsBannerType = RRDetailsBannerType.NO_BANNER
                    // Only this branch sets the feature model; the status branch returns it as
                    // null.
                    limitHit = tellaRioOverviewBannerDelegate.getBannerModel()
                }

                return TellaRioInfoModel(
                    accountState,
                    ctaType,
                    lastPayment,
                    detailsBannerType,
                    payments = paymentList,
                    tellaRioFeatureModel = limitHit
                )
            }
        }
        // Reached when there is no current user or the plan does not include TellaRio.
        return null
    }

    /**
     * Returns null when the repository holds no response or that response has no enrollment
     * status.
     */
    override fun getUserTellaRioStatus(): UserTellaRioStatus? {
        return repository.getTellaRioResponse()?.enrollmentStatus
    }

    /**
     * True only when the plan includes TellaRio and canStartTellaRio() is true; a null user or
     * plan gives false. This is the reverse of the condition that getTellaRioInfo's status branch
     * requires.
     */
    override fun isTellaRioEnabled(): Boolean {
        val currentUser = localUserProvider.currentUser
        return if (currentUser?.premiumPlanInfo?.tellaRioIncluded == true) {
            localUserProvider.currentUser?.canStartTellaRio() ?: false
        } else false
    }

    /**
     * The status string goes to submitTellaRio unchecked; any failure comes back in the Result.
     */
    override suspend fun updateStatus(status: String): Result<TellaRioResponse> {
        return repository.submitTellaRio(status)
    }

    /**
     * False unless the plan includes TellaRio and the user's isActionRequiredSubstatus is true. A
     * null user or plan gives false.
     */
    override fun hasTellaRioAccount(): Boolean {
        val hasTellaRioSubscription = localUserProvider.currentUser?.premiumPlanInfo
        val userIsPremium = hasTellaRioSubscription?.tellaRioIncluded ?: false

        return if (userIsPremium) localUserProvider.currentUser?.isActionRequiredSubstatus ?: false
        else false
    }

    /**
     * Not part of the TellaRioStore overrides, so callers need the concrete type. It returns the
     * repository's fetchResponse Result as-is.
     */
    suspend fun getPayments(): Result<GetPaymentsResponse> {
        return repository.fetchResponse()
    }

    /**
     * Makes a fresh info fetch on every call and returns null if the fetch fails or the response
     * has no redirectUrl.
     */
    suspend fun getTellaRioURL(): String? {
        return fetchTellaRioInfo().getOrNull()?.redirectUrl

    }

    /**
     * Picks PRE_QUALIFICATION or PROMO_CARD only for eligible users. Ineligible users get
     * NO_BANNER and are never activated in the experiment.
     */
    private fun getPreQualificationBanner(): RRAOOPBannerType {
        // Missing credit data at any level counts as 0 home loans.
        val hasMortgage = httpRestClient.dorbeRa?.creditScoreAnalysis?.accountMix?.homeLoans ?: 0
        // A missing score also becomes 0, so a user with no credit data passes both checks (0 <= 0
        // and 0 <= 650). One home loan or a score of 651 makes the user ineligible.
        val isEligible = hasMortgage <= 0 && (httpRestClient.dorbeRa?.creditScore ?: 0) <= 650

        var banner = RRAOOPBannerType.NO_BANNER

        if(isEligible) {

            val experiment = Experiment.PREMIUMRENTREPORTINGPREQUAL_AND

            // Activation runs before the variation is read, and it repeats on every call for an
            // eligible user.
            experimentManager.activate(experiment)

            val experimentVariation = experimentManager.getVariation(experiment)
            val experimentVariationName = experimentVariation.variationName
            // Only the exact name "variation" enables the banner; any other name leads to
            // PROMO_CARD.
            val variationEnabled =
                experimentVariationName == "variation"

            banner = if(variationEnabled)
                RRAOOPBannerType.PRE_QUALIFICATION
            else RRAOOPBannerType.PROMO_CARD
        }

        return banner
    }
}
