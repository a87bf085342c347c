/*
 * Builds a credit coach plan from fetched credit advice, stores it as JSON under one storage key,
 * and keeps a cached copy along with banner state taken from score and factor changes.
 * loadStoredPlan fetches the advice, reorders and trims it in buildAdvicePlan, saves it, then
 * reloads it through setDismissed so the cache matches the stored JSON. setDismissed(true) also
 * compares the current score and factor grades from httpRestClient.dorbeRa with the last trend
 * entries. It appends any changes dated today, sets bannerType and factorIndex for the first
 * change found, and saves the plan again.
 */
package com.calravex.creditbase.data.creditcoach

import com.calravex.creditbase.data.creditadvice.CreditAdviceRemoteSource
import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore
import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.model.API.CreditAdviceSituation
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.GamePlanFactorTrend
import com.calravex.sdk.model.API.GamePlanScoreTrend
import com.calravex.sdk.model.API.GamePlanTrends
import com.calravex.sdk.model.CreditCoachBannerType
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.extensions.getFirstTimeGamePlanFactorTrend
import com.calravex.util.extensions.getFirstTimeGamePlanScoreTrend
import com.calravex.util.getGradeByFactor
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Inject

class DefaultCreditCoachRepository @Inject constructor(
    private val creditAdviceDataSource: CreditAdviceRemoteSource,
    private val generalStorageDataSource: GeneralStorageDataSource,
    private val gson: Gson,
    private val httpRestClient: HTTPRestClient
) : CreditCoachStore {

    /**
     * Only setDismissed fills the backing field and only clear empties it, so this stays null
     * until a stored plan has been read.
     */
    override val storedPlan: CreditAdvicePlan?
        get() = advicePlan

    /**
     * Reports factorIndex, which stays -1 until a factor change sets the banner; a banner set by a
     * score change leaves it unchanged.
     */
    override val bannerVersion: Int
        get() = factorIndex

    /**
     * Set only during the trend update in setDismissed(true); clear does not reset it, so a banner
     * stays set across later loads.
     */
    override var bannerType: CreditCoachBannerType? = null
        private set

    private var advicePlan: CreditAdvicePlan? = null
    private val questionnaireKey = "coachQuestionnaireAnswers"
    private val creditPlanKey = "coachCreditPlan"
    /**
     * Cap applied in buildAdvicePlan: a situation with five strategies keeps only its first three.
     */
    private val maxStrategiesPerSituation = 3
    private var factorIndex = -1

    override suspend fun loadStoredPlan(): Result<CreditAdvicePlan> {
        val adviceResult = creditAdviceDataSource.fetchCreditAdvice()
        val creditAdvice = adviceResult.getOrNull()
            ?: return Result.failure(
                adviceResult.exceptionOrNull()
                    ?: CalraVexException(message = "Unknown error while flat mapping results")
            )
        // Fails with the code "CC_NOINFO" when the fetched advice has no situations or dorbeRa is
        // null, since buildAdvicePlan reads the score, grades and worst factor from dorbeRa.
        if (creditAdvice.situations.isEmpty() || httpRestClient.dorbeRa == null) {
            return Result.failure(CalraVexException(message = "CC_NOINFO"))
        }
        val insertResult = insertCreditAdvice(buildAdvicePlan(creditAdvice))
        // A successful save that carries a null response is also reported as a failure, because
        // only a non-null value passes this check.
        if (insertResult.getOrNull() == null) {
            return Result.failure(
                insertResult.exceptionOrNull()
                    ?: CalraVexException(message = "Unknown error while flat mapping results")
            )
        }
        // Reloads the plan just saved instead of returning the built one, so storedPlan reflects
        // the JSON round trip; passing false skips the trend update.
        return setDismissed(false)
    }

    override suspend fun setDismissed(dismissed: Boolean): Result<CreditAdvicePlan> {
        val loadResult = generalStorageDataSource.loadValue(creditPlanKey)
        val storedJson = loadResult.getOrNull()
            ?: return Result.failure(
                loadResult.exceptionOrNull()
                    ?: CalraVexException(message = "Unknown error while flat mapping results")
            )
        // An empty stored string fails with a bare Throwable and leaves the cached plan as it was.
        if (storedJson.isNotEmpty()) {
            advicePlan = gson.fromJson(storedJson, CreditAdvicePlan::class.java)
            if (dismissed) {
                // Runs after the parsed plan is cached, because the trend update reads and changes
                // advicePlan before it is returned.
                addGamePlanTrendIfChanged()
            }
            return Result.success(advicePlan!!)
        } else {
            return Result.failure(Throwable())
        }
    }

    /**
     * Writes through updateValue, whereas insertCreditAdvice and the trend update use saveValue
     * under the same key.
     */
    override suspend fun savePlan(plan: CreditAdvicePlan): Result<EmptyResponse?> {
        return generalStorageDataSource.updateValue(
            creditPlanKey,
            gson.toJson(plan)
        )
    }

    suspend fun insertCreditAdvice(plan: CreditAdvicePlan): Result<EmptyResponse?> {
        return generalStorageDataSource.saveValue(
            creditPlanKey,
            gson.toJson(plan)
        )
    }

    override fun clear() {
        advicePlan = null
    }

    private suspend fun addGamePlanTrendIfChanged() {
        // Without dorbeRa there is nothing to compare, so the plan and banner stay untouched.
        val dorbeRa = httpRestClient.dorbeRa ?: return
        advicePlan?.let { plan ->
            if (plan.gamePlanTrends == null) {
                plan.gamePlanTrends = GamePlanTrends(
                    emptyList<GamePlanScoreTrend>().toMutableList(),
                    emptyList<GamePlanFactorTrend>().toMutableList(),
                    emptyList<GamePlanFactorTrend>().toMutableList(),
                    emptyList<GamePlanFactorTrend>().toMutableList(),
                    emptyList<GamePlanFactorTrend>().toMutableList(),
                    emptyList<GamePlanFactorTrend>().toMutableList()
                )
            }

            plan.gamePlanTrends?.let { gamePlanTrends ->
                var updated = false

                // The score is checked before the factors so a score change claims bannerType
                // first; the factor checks set the banner only while it is still null. Example:
                // last score 700 and current 680 gives SCORE_DECREASE and appends 680 dated today;
                // 700 to 720 gives SCORE_INCREASE; equal scores add nothing.
                if (gamePlanTrends.scoreTrend.isEmpty() || gamePlanTrends.scoreTrend.last().value != dorbeRa.creditScore) {
                    if (gamePlanTrends.scoreTrend.isNotEmpty()) {
                        if (gamePlanTrends.scoreTrend.last().value > dorbeRa.creditScore) {
                            bannerType = CreditCoachBannerType.SCORE_DECREASE
                        } else {
                            bannerType = CreditCoachBannerType.SCORE_INCREASE
                        }
                    }

                    gamePlanTrends.scoreTrend.add(
                        GamePlanScoreTrend(
                            dorbeRa.creditScore,
                            getTodayDateString()
                        )
                    )
                    updated = true
                }

                // Factors are checked in the order 1, 0, 2, 4, 3, so when several change in one
                // pass, the first of these to change supplies factorIndex and the banner.
                if (addFactorTrendIfChanged(
                        gamePlanTrends.paymentHistoryTrend,
                        1,
                        dorbeRa.getGradeByFactor(1)
                    )
                ) {
                    updated = true
                }

                if (addFactorTrendIfChanged(
                        gamePlanTrends.usageTrend,
                        0,
                        dorbeRa.getGradeByFactor(0)
                    )
                ) {
                    updated = true
                }

                if (addFactorTrendIfChanged(
                        gamePlanTrends.creditAgeTrend,
                        2,
                        dorbeRa.getGradeByFactor(2)
                    )
                ) {
                    updated = true
                }

                if (addFactorTrendIfChanged(
                        gamePlanTrends.creditInquiriesTrend,
                        4,
                        dorbeRa.getGradeByFactor(4)
                    )
                ) {
                    updated = true
                }

                if (addFactorTrendIfChanged(
                        gamePlanTrends.accountMixTrend,
                        3,
                        dorbeRa.getGradeByFactor(3)
                    )
                ) {
                    updated = true
                }

                // Saves only when some list grew, so repeated calls with unchanged values do not
                // rewrite storage.
                if (updated) {
                    insertCreditAdvice(plan)
                }
            }
        }
    }

    /**
     * Returns true when it appended, which lets the caller decide whether to save.
     */
    private fun addFactorTrendIfChanged(
        list: MutableList<GamePlanFactorTrend>,
        index: Int,
        value: String
    ): Boolean {
        if (list.isEmpty() || list.last().value != value) {
            // The comparison is lexicographic on the stored strings: a last value of "B" and a
            // current value of "A" gives FACTOR_INCREASE since "A" < "B", while "C" gives
            // FACTOR_DECREASE.
            if (list.isNotEmpty() && bannerType == null) {
                factorIndex = index
                bannerType =
                    if (value < list.last().value) {
                        CreditCoachBannerType.FACTOR_INCREASE
                    } else {
                        CreditCoachBannerType.FACTOR_DECREASE
                    }
            }
            list.add(
                GamePlanFactorTrend(
                    value,
                    getTodayDateString()
                )
            )
            return true
        } else {
            return false
        }
    }

    /**
     * Seeds the new plan with the current score (0 if dorbeRa is null), today's date in MM_DD_YY
     * and initial trend lists from the extension helpers, then reorders situations and trims
     * strategies.
     */
    private fun buildAdvicePlan(
        plan: CreditAdvicePlan
    ): CreditAdvicePlan {
        val creditAdvicePlan = CreditAdvicePlan(
            httpRestClient.dorbeRa?.creditScore ?: 0,
            DateUtils.stringFromDate(Calendar.getInstance().time, DateFormat.MM_DD_YY),
            plan.situations,
            GamePlanTrends(
                httpRestClient.dorbeRa.getFirstTimeGamePlanScoreTrend(),
                httpRestClient.dorbeRa.getFirstTimeGamePlanFactorTrend(0),
                httpRestClient.dorbeRa.getFirstTimeGamePlanFactorTrend(1),
                httpRestClient.dorbeRa.getFirstTimeGamePlanFactorTrend(2),
                httpRestClient.dorbeRa.getFirstTimeGamePlanFactorTrend(3),
                httpRestClient.dorbeRa.getFirstTimeGamePlanFactorTrend(4)
            )
        )

        val goodSituations = mutableListOf<CreditAdviceSituation>()
        val badSituations = mutableListOf<CreditAdviceSituation>()
        val worstFactor = httpRestClient.dorbeRa?.creditScoreAnalysis?.worstFactor

        val recommendedSituations = mutableListOf<String?>()

        // Situation codes that address the profile's worst credit factor go first
        when (worstFactor) {
            0 -> recommendedSituations.add("HUT")
            1 -> recommendedSituations.add("PPH")
            2 -> {
                recommendedSituations.add("AGE")
                recommendedSituations.add("NTC")
            }
            3 -> {
                recommendedSituations.add("LOR")
                recommendedSituations.add("LOI")
            }
            4 -> recommendedSituations.add("TMI")
        }

        // Stable partition: matching situations move to the front in their fetched order and the
        // rest follow in theirs. With worstFactor 2 and codes [HUT, NTC, AGE], the result is [NTC,
        // AGE, HUT]. A null worstFactor, or any value outside 0 to 4, leaves the order as fetched.
        if (recommendedSituations.isNotEmpty()) {
            plan.situations.forEach { situation ->
                if (recommendedSituations.contains(situation.situationCode)) {
                    goodSituations.add(situation)
                } else {
                    badSituations.add(situation)
                }
            }
            goodSituations.addAll(badSituations)
            creditAdvicePlan.situations = goodSituations
        }

        // Every strategy left after the cap is marked as in the plan.
        creditAdvicePlan.situations.forEach {
            if (it.strategies.size > maxStrategiesPerSituation) {
                it.strategies =
                    it.strategies.subList(0, maxStrategiesPerSituation)
            }
            it.strategies.forEach { it.isInPlan = true }
        }

        return creditAdvicePlan
    }

    /**
     * Uses the same format as the plan's creation date, so trend entries and plan dates are both
     * MM_DD_YY.
     */
    private fun getTodayDateString(): String {
        return DateUtils.stringFromDate(Calendar.getInstance().time, DateFormat.MM_DD_YY)
    }
}
