/*
 * Builds credit coach screen data on top of an injected store: plan loading, dismissal reset and
 * plan saving go to the store, while filterPlanItems turns a plan into a flat list of display
 * items. That list always starts with a top banner item whose model comes from buildBanner.
 * buildBanner picks a continue banner when a plan is cached and a start banner only when the
 * credit profile allows starting. Completed steps are listed in order, the first open step is
 * shown as in progress, and the next open step ends the list as a locked header. Both buildBanner
 * and fetchBannerType read the plan the store currently holds through currentPlan.
 */
package com.calravex.creditbase.domain.creditcoach

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.model.CreditCoachBannerModel
import com.calravex.sdk.model.CreditCoachBannerType
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditcoach.CreditCoachStepStatus
import com.calravex.ui.items.creditcoach.ccstepheader.CreditCoachStepHeaderItem
import com.calravex.ui.items.creditcoach.ccstepsituation.CreditCoachStepSituationItem
import com.calravex.ui.items.creditcoach.cctopbanner.CreditCoachTopBannerItem
import com.calravex.util.extensions.canStartCreditCoach
import com.calravex.util.extensions.getFactorByCode
import com.calravex.util.extensions.getScoreIncrease
import com.calravex.util.extensions.getTipText
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class DefaultCreditCoachInteractor @Inject constructor(
    creditCoachRepository: CreditCoachStore,
    experimentManager: ExperimentsManager,
    localUserProvider: LocalUserProvider,
    httpRestClient: HTTPRestClient,
    sharedPrefDelegate: ProfileSettings,
    stringProvider: StringProvider,
) : CreditCoachRepository {
    private val store = creditCoachRepository
    private val experimentManager = experimentManager
    private val localUserProvider = localUserProvider
    private val httpRestClient = httpRestClient
    private val sharedPrefDelegate = sharedPrefDelegate
    private val stringProvider = stringProvider

    override suspend fun loadAdvicePlans() = store.loadStoredPlan()

    override fun currentPlan(): CreditAdvicePlan? = store.storedPlan

    override suspend fun refreshPlan() = store.setDismissed(false)

    /**
     * Saves the cached plan back to the store when one exists; with no plan nothing is called and
     * the result is null.
     */
    override suspend fun fetchBannerType() = currentPlan()?.let {
        store.savePlan(it)
    }

    /**
     * Example: situations [done, done, open, open, open] give the banner, then a completed header
     * and situation item for positions 1 and 2, an in-progress header and situation item for
     * position 3, and a locked header for position 4; position 5 is left out. An empty situations
     * list yields only the banner item.
     */
    override fun filterPlanItems(
        plan: CreditAdvicePlan,
        showBanner: Boolean
    ): List<Any> {
        val planItems = mutableListOf<Any>()
        // Integer.MAX_VALUE marks that no open step has been seen yet; after the first open step
        // it holds that step's index, so any later open step takes the locked branch.
        var firstInProgressPosition = Integer.MAX_VALUE

        planItems.add(
            CreditCoachTopBannerItem(
                showBanner,
                buildBanner()
            )
        )

        plan.situations.forEachIndexed { index, step ->
            if (step.completedDate.isNullOrEmpty()) {
                if (firstInProgressPosition == Integer.MAX_VALUE) {
                    step.getFactorByCode()
                    // Positions shown are one-based, so index 2 is labeled 3.
                    planItems.add(
                        CreditCoachStepHeaderItem(
                            position = index + 1,
                            stepStatus = CreditCoachStepStatus.IN_PROGRESS,
                            scoreIncrease = step.getScoreIncrease(),
                            title = step.title,
                            description = step.description,
                            tipText = step.getTipText(stringProvider)
                        )
                    )

                    planItems.add(CreditCoachStepSituationItem(step))
                    firstInProgressPosition = index

                    // This only ends the current lambda call and moves on to the next step; it
                    // does not stop the loop.
                    return@forEachIndexed
                } else {
                    // Locked steps hide their score increase and tip and get no situation item.
                    planItems.add(
                        CreditCoachStepHeaderItem(
                            position = index + 1,
                            stepStatus = CreditCoachStepStatus.LOCKED,
                            scoreIncrease = 0,
                            title = step.title,
                            description = step.description,
                            tipText = ""
                        )
                    )

                    // Only the first locked step is listed.
                    return planItems
                }
            } else {
                // Completed headers keep the score increase but drop the description and tip.
                planItems.add(
                    CreditCoachStepHeaderItem(
                        index + 1,
                        stepStatus = CreditCoachStepStatus.COMPLETED,
                        step.getScoreIncrease(),
                        title = step.title,
                        description = "",
                        tipText = ""

                    )
                )

                planItems.add(CreditCoachStepSituationItem(step))
            }
        }

        return planItems
    }

    /**
     * The block given to let returns Unit, so whenever a plan exists the run branch is skipped,
     * even if no banner type was stored.
     */
    fun buildBanner(): CreditCoachBannerModel? {
        var bannerType: CreditCoachBannerType? = null

        currentPlan()?.let {
            // A banner type saved in the store takes priority; a continue type is chosen only when
            // it is null.
            bannerType = store.bannerType
            if (bannerType == null) {
                // A missing current user counts as a free account, here and in the start branch.
                bannerType = if (localUserProvider.currentUser?.premiumAccount == true) {
                    CreditCoachBannerType.PREMIUM_CONTINUE
                } else {
                    CreditCoachBannerType.FREE_CONTINUE
                }
            }
        } ?: run {
            // A START banner comes only when this is true. False or a missing credit profile gives
            // no banner.
            val canStartCreditCoach = httpRestClient.dorbeRa?.canStartCreditCoach()
            if (canStartCreditCoach == true) {
                bannerType = if (localUserProvider.currentUser?.premiumAccount == true) {
                    CreditCoachBannerType.PREMIUM_START
                } else {
                    CreditCoachBannerType.FREE_START
                }
            }
        }

        // No type means no banner; otherwise the store's banner version is attached to the model.
        return bannerType?.let { CreditCoachBannerModel(it, store.bannerVersion) }
    }
}
