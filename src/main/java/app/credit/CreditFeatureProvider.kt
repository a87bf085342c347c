/*
 * Builds a flat map of user features for an AudienceDelegate by reading the current user from
 * LocalUserProvider and filling a new CreditFeatures with account flags, credit report figures and
 * qualification flags, then returning its toMap(). The credit figures and both qualify flags are
 * filled only when restClient.dorbeRa is non-null. The score comes from that object, and the other
 * credit figures come from the DorbeRaSummary repository. The account fields come from the User
 * itself, and the qualify checks also take UserState.
 */
package app.credit

import com.calravex.sdk.model.User
import com.calravex.sdk.util.DateUtil
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.qualifyToGarvoRo
import com.calravex.util.extensions.qualifyToTellaRio
import com.calravex.util.isCROAState
import dorbera.DorbeRaSummary
import state.UserState
import providers.LocalUserProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreditFeatureProvider @Inject constructor(
    private val userProvider: LocalUserProvider,
    private val restClient: HTTPRestClient,
    private val dorbeRaRepository: DorbeRaSummary,
    private val cashSessionManager: UserState
) : AudienceDelegate {

    override fun getFeatures(): Map<String, Any> {
        // With no current user the caller gets an empty map with no keys at all, not a map full of
        // defaults.
        val currentUser = userProvider.currentUser ?: return emptyMap()
        val mFeatures = CreditFeatures()
        mFeatures.setPremiumUser(currentUser.isPremiumAccount)
        mFeatures.setCroaSigned(isCROAState(currentUser))

        val dorbeRa = restClient.dorbeRa
        // When dorbeRa is null, every credit field keeps its CreditFeatures default (0 or ""), and
        // toMap still writes those keys.
        if (dorbeRa != null) {
            mFeatures.setCreditScore(dorbeRa.creditScore)
            mFeatures.setScoreChange(dorbeRaRepository.creditScoreTrend)
            mFeatures.setNumberLatePayments(dorbeRaRepository.latePaymentAccounts)
            mFeatures.setCreditUtilizationRatio(dorbeRaRepository.creditUsagePercentage)
            mFeatures.setCreditUtilizationRatioChange(dorbeRaRepository.creditUsageTrend)
            mFeatures.setNumberNegativeMarks(dorbeRaRepository.negativeMarksCount)
            mFeatures.setNumberNegativeMarksChange(dorbeRaRepository.negativeMarkTrend)
            mFeatures.setNumberCollections(dorbeRaRepository.collectionsCount)
            mFeatures.setNumberInquiries(dorbeRaRepository.last12MonthsInquiries)
            mFeatures.setNumberInquiriesChange(dorbeRaRepository.inquiryTrend)
            mFeatures.setPaymentHistoryGrade(dorbeRaRepository.paymentHistoryGrade)
            mFeatures.setPaymentHistoryGradeChange(dorbeRaRepository.paymentHistoryGradeTrend)
            mFeatures.setCreditUtilizationGrade(dorbeRaRepository.creditUsageGrade)
            mFeatures.setCreditUtilizationGradeChange(dorbeRaRepository.creditUtilizationGradeTrend)

            // The qualify flags are only ever set to true here, so a user who does not qualify
            // keeps the default false.
            if (currentUser.qualifyToTellaRio(dorbeRa)) {
                mFeatures.setQualifyRr(true)
            }

            if (currentUser.qualifyToGarvoRo(cashSessionManager, dorbeRa)) {
                mFeatures.setQualifyCb(true)
            }
        }
        mFeatures.setHomeOwner(currentUser.isHomeOwner())
        mFeatures.setHomeownerStatus(currentUser.homeOwnerStatus ?: "")
        // If createdDate is null, days_since_joined stays 0L; otherwise DateUtil.getDaysSince
        // computes it.
        currentUser.createdDate?.let {
            mFeatures.setDaysSinceJoined(
                DateUtil.getDaysSince(
                    it
                )
            )
        }

        mFeatures.setTrialUsed(currentUser.trialPeriodUsed)
        mFeatures.setUserSegmentationValue(currentUser.userSegmentationNumber ?: 0)
        mFeatures.setPlus(currentUser.isPlus())
        mFeatures.setFreeTrialPeriod(currentUser.premiumPlanInfo?.freeTrialPeriod ?: false)

        // The now-minus-created millisecond gap is converted with TimeUnit, which truncates, so 36
        // hours gives 1 day. A null createdDate leaves the value at 0.
        currentUser.createdDate?.let {
            mFeatures.setDaysSinceAccountCreation(
                TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().time.time - it.time)
                    .toInt()
            )
        }
        // The flag is true only for a Plus user whose plan info has
        // planSupportsFree3bReportDownload true. A non-Plus user, or missing plan info, gives
        // false.
        mFeatures.setPlus1b(
            if (currentUser.isPlus()){
                currentUser.premiumPlanInfo?.planSupportsFree3bReportDownload ?: false
            } else{
                false
            }
        )

        return mFeatures.toMap()
    }

    /**
     * A null receiver gives false, and the check is an exact, case-sensitive match, so "homeowner"
     * also gives false.
     */
    private fun User?.isHomeOwner(): Boolean {
        return this?.let {
            it.homeOwnerStatus == "HOMEOWNER"
        } ?: false
    }
}
