/*
 * Builds two ordered lists for an overview screen: a list of ModuleType entries from user data
 * fetched through DataFetcher and passed to buildModules, and a list of integer module ids
 * assembled from REST client data, remote config flags and overview state. The integer list lives
 * in the shared moduleIds field. getAoopModulesToShow refills it, a fixed chain of private
 * placement helpers reorders it in place, and removeUnavailableModules then drops ids whose
 * backing data is missing. loadSummary chooses the plain chain or the simulation chain from
 * getSesamePotentialAction1, and it reuses the last list for the same Location until invalidate
 * clears currentLocation. getOverviewSuggestedCardsItem builds a carousel header whose position
 * comes from a fresh loadData call.
 */
package com.calravex.ui.presenters.overview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.creditbase.domain.featureads.findFeatureAd
import com.calravex.multiverse.presentation.ModuleType
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.autopurchaseaoop.DefaultAutoPurchaseAoopItem
import com.calravex.ui.items.creditcards.CreditCardCarouselModuleItem
import com.calravex.ui.presenters.overview.creditcardcategories.CategoriesLoader
import com.calravex.util.RemoteConfigManager
import app.income.RecertifyCheck as SelfReportedIncomeInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.module.ModuleLayout.buildModules
import providers.StringProvider
import javax.inject.Inject

class DefaultModuleInteractor @Inject constructor(
    private val restClient: HTTPRestClient,
    private val experimentManager: ExperimentsManager,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val overviewInteractor: OverviewState,
    private val selfReportedIncomeInteractor: SelfReportedIncomeInteractor,
    private val getCreditCardCategoriesUseCase: CategoriesLoader,
    private val capitalOnePreScreenUseCase: CapitalOnePreScreenUseCase,
    private val userV2Interactor: DataFetcher,
    private val stringProvider: StringProvider,
    private val context: Context,
) : OverviewDataSource {
    /**
     * Working list of module ids that every helper below mutates in place; loadSummary returns
     * this same list instance, not a copy.
     */
    private val moduleIds: MutableList<Int> = mutableListOf()

    // Screen for which moduleIds was last built; null forces a rebuild.
    private enum class Location {
        // Overview is set by the plain loadSummary path and PotentialOverview by the simulation
        // path.
        Overview, PotentialOverview
    }

    /**
     * Compared with the requested Location before moduleIds is reused; invalidate resets it to
     * null so the next call rebuilds.
     */
    private var currentLocation: Location? = null

    /**
     * Moves 10 and 9 as a pair, 10 before 9, to the index given by getAction2Position. For
     * example, with [9, 5, 10, 3] and position 3, both are removed to give [5, 3], 3 exceeds the
     * new size 2, and the pair is appended: [5, 3, 10, 9].
     */
    private fun reorderModules10And9() {
        // reorder module 10 and 9.
        val keepTogether = mutableListOf<Int>()
        if (moduleIds.contains(10)) {
            keepTogether.add(10)
        }
        if (moduleIds.contains(9)) {
            keepTogether.add(9)
        }
        // Skips the move when 10 and 9 are the only entries, since there would be nothing to place
        // them among.
        if (keepTogether.size > 0 && moduleIds.size > keepTogether.size) {
            val position = restClient.getAction2Position(moduleIds)
            if (position <= moduleIds.size) {
                if (moduleIds.contains(10)) {
                    moduleIds.removeAt(moduleIds.indexOf(10))
                }
                if (moduleIds.contains(9)) {
                    moduleIds.removeAt(moduleIds.indexOf(9))
                }
                // Checked again because removing 10 and 9 shrinks the list, so a position that was
                // valid before removal can now be past the end.
                if (position <= moduleIds.size) {
                    moduleIds.addAll(position, keepTogether)
                } else {
                    moduleIds.addAll(keepTogether)
                }
            }
        }
    }

    /**
     * Called unconditionally on both build paths, and isModuleAvailable has no case for 17, so 17
     * always survives filtering.
     */
    private fun prependModule17() {
        moduleIds.add(0, 17)
    }

    /**
     * Both chains call this after moveDorviRelModuleFirst, so 7 ends up at index 0 and overrides
     * that method's placement until 17 and 15 are prepended.
     */
    private fun moveModule7ToFront() {
        if (moduleIds.contains(7)) {
            moduleIds.removeAt(moduleIds.indexOf(7))
            moduleIds.add(0, 7)
        }
    }

    /**
     * 19 goes just before 20 when 20 is present and the overview state is enabled; otherwise it
     * goes directly after 15.
     */
    private fun placeModule19() {
        if (moduleIds.contains(19)) {
            moduleIds.removeAt(moduleIds.indexOf(19))
            if (moduleIds.contains(20) && overviewInteractor.isEnabled()) {
                moduleIds.add(moduleIds.indexOf(20), 19)
            } else {
                // addModule15First always runs before this in both chains, so indexOf(15) is never
                // -1 here.
                moduleIds.add(moduleIds.indexOf(15) + 1, 19)
            }
        }
    }

    /**
     * Rebuilds moduleIds from scratch from offers, REST data and remote config flags; ordering is
     * left to the caller's helper chain.
     */
    private suspend fun getAoopModulesToShow() {
        moduleIds.clear()
        val aoopOffers = restClient.getAoopOffersList()
        val dorbeRa = restClient.getDorbeRa()
        // Returning here leaves moduleIds empty, and the caller's helpers then work on an empty
        // list.
        if (dorbeRa == null || dorbeRa.creditScoreAnalysis == null || restClient.getCurrentUser() == null) return

        val mortgage = restClient.getMortgageList()?.firstOrNull()
        if (!mortgage?.bestProductLenderLinkURL.isNullOrEmpty()) moduleIds.add(10)
        // Added unconditionally once the early checks pass, so 9 is the anchor later used by
        // addModulesAfterModule9.
        moduleIds.add(9)
        if (restClient.getTopRefinanceOption() != null) moduleIds.add(11)
        // Set when 5 is added, and blocks 8 so that 5 and 8 are never added together.
        var showedGamification = false
        if (RemoteConfigManager.getBooleanValue("show_aoop_selflender") && restClient.canShowSelfLenderOverTime() && restClient.getSelfLenderOverTimeData() != null) {
            moduleIds.add(6)
        }
        if (RemoteConfigManager.getBooleanValue("show_aoop_newcardscoreincrease") && restClient.canShowNewCardScoreIncrease()) {
            moduleIds.add(5)
            showedGamification = true
        }
        if (RemoteConfigManager.getBooleanValue("show_aoop_scoresimulation") && restClient.canShowSimulatorOverTime() && !showedGamification && restClient.getScoreOverTimeData() != null) {
            moduleIds.add(8)
        }

        loop@ for (aoopOffer in aoopOffers) {
            val offers = aoopOffer.offers
            // Acknowledgement runs before the empty-offers check, so it also happens for entries
            // whose offer list is empty.
            if (aoopOffer.needCapOnePrescreenAcknowledge) {
                capitalOnePreScreenUseCase.acknowledge()
            }
            if (offers.isNullOrEmpty()) continue
            when (aoopOffer.module) {
                "CREDIT_USAGE" -> {
                    // break@loop ends the whole offer loop, so any later offer entries are not
                    // processed either.
                    if (!RemoteConfigManager.getBooleanValue("show_aoop_creditusage")) break@loop
                    // A grade of "A" adds 1 only when rewards cards exist; any other grade adds 0.
                    if (dorbeRa.creditScoreAnalysis.creditUsage.grade == "A") {
                        if (restClient.getRewardsCards().isNotEmpty()) moduleIds.add(1)
                    } else {
                        moduleIds.add(0)
                    }
                }
                "CREDIT_LIMIT" -> {
                    if (!RemoteConfigManager.getBooleanValue("show_aoop_creditlimit")) break@loop
                    moduleIds.add(3)
                }
                "CREDIT_FOUNDATION" -> if (!RemoteConfigManager.getBooleanValue("show_aoop_creditfoundation") || restClient.getCurrentUser() == null) break@loop else moduleIds.add(
                    2
                )
                "CREDIT_REPAIR" -> if (restClient.canShowPaymentHistorySimulation()) {
                    // Adds this id and stops the loop; the later branches of this case are reached
                    // only when canShowPaymentHistorySimulation is false.
                    moduleIds.add(48879)
                    break@loop
                } else if (RemoteConfigManager.getBooleanValue("show_aoop_paymenthistory") && restClient.canShowPaymentHistorySimulation() && restClient.paymentHistorySimulationResponse != null && restClient.canShowNegativeMarksNumbersPotencialandCurrent()) {
                    moduleIds.add(7)
                    break@loop
                } else if (RemoteConfigManager.getBooleanValue("show_aoop_lexington")) {
                    if (restClient.canShowDorviRelOffer()) {
                        moduleIds.add(4)
                        break@loop
                    }
                } else break@loop

                else -> {
                }
            }
        }
        // Runs after the loop, even when the loop ended early through break@loop.
        val autoLoan = dorbeRa.debtAnalysis.autoLoanDebt.accountsList
        if (autoLoan.isEmpty()) moduleIds.add(16)

        if (selfReportedIncomeInteractor.isRecertifyRequired()) moduleIds.add(19)
        val creditCardsCategories = getCreditCardCategoriesUseCase.loadCategories()
        // 20 is added only when loadCategories returns at least one category.
        if (creditCardsCategories.isNotEmpty()) moduleIds.add(20)
    }

    /**
     * Builds the simulation variant of the module list on Dispatchers.Default, reusing the cached
     * list when the last build was also for PotentialOverview and is not empty.
     */
    private suspend fun getSimulationAoopModules(): MutableList<Int> {
        return withContext(Dispatchers.Default) {
            if (moduleIds.isNotEmpty() && currentLocation == Location.PotentialOverview) {
                return@withContext moduleIds
            }
            currentLocation = Location.PotentialOverview

            getAoopModulesToShow()
            val gamificationModulesCollection = mutableListOf<Int>()
            val othersCollection = mutableListOf<Int>()
            // Moves 5, 6 and 7 to the front in ascending order, with all other ids kept in their
            // original order after them. For example, [10, 9, 7, 5, 16] becomes [5, 7, 10, 9, 16].
            for (i in moduleIds) {
                if (i == 5 || i == 6 || i == 7) {
                    gamificationModulesCollection.add(i)
                } else {
                    othersCollection.add(i)
                }
            }
            gamificationModulesCollection.sort()
            moduleIds.clear()
            moduleIds.addAll(gamificationModulesCollection)
            moduleIds.addAll(othersCollection)

            reorderModules10And9()
            // Passing true here places 4 or 7 at index 1 rather than 0.
            moveDorviRelModuleFirst(true)
            moveModule7ToFront()
            prependModule17()
            addModule15First()
            addDebtReliefModule()
            addModulesAfterModule9()
            // Unlike loadSummary, this chain dedups before placing 20 and 19, skips
            // moveModule11ToEnd, and does not move 21 to the end.
            restClient.buildDedupedCardsArray(moduleIds)
            placeModule20()
            placeModule19()

            if (moduleIds.remove(-3)) moduleIds.add(-3) // send debt relief to the end of aoop modules
            // Filtering runs last, so ids added by any earlier step can still be dropped here.
            removeUnavailableModules()
            moduleIds
        }
    }

    private fun removeUnavailableModules() {
        moduleIds.removeAll { module ->
            !isModuleAvailable(module)
        }
    }

    /**
     * Checks the current data for the listed ids; any id without a case, such as 15, 17, 19 or 20,
     * is treated as available.
     */
    private fun isModuleAvailable(module: Int): Boolean {
        when (module) {
            1 -> return restClient.getRewardsCards().isNotEmpty()
            // A new DefaultAutoPurchaseAoopItem is created for each check.
            16 -> return DefaultAutoPurchaseAoopItem().getAutoPurchaseAoopItem(restClient) != null
            13 -> return overviewInteractor.isReady()
            -3 -> return restClient.getDebtReliefByName("ClearOne") != null
            11 -> return restClient.getTopRefinanceOption() != null
            // Same condition as the one used to add 10: the first mortgage must have a non-empty
            // lender link.
            10 -> return (restClient.getMortgageList().orEmpty().firstOrNull()?.bestProductLenderLinkURL?.length ?: 0) > 0
            14 -> return overviewInteractor.getState() != null && overviewInteractor.getCount() != null
            2 -> return restClient.getCurrentUser() != null
            6 -> return restClient.getSelfLenderOverTimeData() != null
            7 -> return restClient.paymentHistorySimulationResponse != null
            8 -> return restClient.getScoreOverTimeData() != null
        }
        return true
    }

    private fun moveModule11ToEnd() {
        if (moduleIds.contains(11)) {
            moduleIds.removeAt(moduleIds.indexOf(11))
            moduleIds.add(11)
        }
    }

    private fun placeModule20() {
        if (moduleIds.contains(20)) {
            moduleIds.removeAt(moduleIds.indexOf(20))
            // With the overview state enabled, 20 moves to index 0; otherwise it goes to the end.
            // For example, [15, 20, 9] becomes [20, 15, 9] or [15, 9, 20].
            moduleIds.add(if (overviewInteractor.isEnabled()) 0 else moduleIds.size, 20)
        }
    }

    private fun moveDorviRelModuleFirst(highPriority: Boolean) {
        val isDorviRel = moduleIds.contains(4)
        // Returns when neither 4 nor 7 is present, or when canShowDorviRelModuleHigher is false.
        // When both are present, 4 is the one moved.
        if (!isDorviRel && !moduleIds.contains(7) || !restClient.canShowDorviRelModuleHigher()) return
        // Nothing moves when 4 or 7 is already first.
        if (moduleIds[0] == 4 || moduleIds[0] == 7) return
        moduleIds.removeAt(moduleIds.indexOf(if (isDorviRel) 4 else 7))
        // highPriority puts the module second, behind whatever is first, unless the list became
        // empty after the removal.
        moduleIds.add(
            if (highPriority && moduleIds.isNotEmpty()) 1 else 0,
            if (isDorviRel) 4 else 7
        )
    }

    /**
     * 21 takes precedence: -3 is considered only when no "ADR" debt relief entry exists, so the
     * two are never both added.
     */
    private fun addDebtReliefModule() {
        if (restClient.getDebtReliefByName("ADR") != null) {
            moduleIds.add(0, 21)
        } else {
            if (RemoteConfigManager.getBooleanValue("show_aoop_debtrelief") && restClient.canShowDebtReliefModule() && restClient.getDebtReliefByName("ClearOne") != null) {
                moduleIds.add(0, -3)
            }
        }
    }

    private fun addModule15First() {
        moduleIds.add(0, 15)
    }

    /**
     * Inserts at most one of 18, 13 or 14 around 9, in that priority, and does nothing while the
     * overview state is visible.
     */
    private fun addModulesAfterModule9() {
        if (overviewInteractor.isVisible()) return
        var targetPosition = moduleIds.indexOf(9)
        // When 9 is absent, index 1 is used; 15 and 17 are always prepended beforehand, so the
        // list has at least two entries.
        if (targetPosition == -1) targetPosition = 1

        // 18 takes 9's own index and so lands before 9, while 13 and 14 land right after it.
        if (overviewInteractor.isLoading()) moduleIds.add(targetPosition, 18)
        else if (overviewInteractor.isReady()) moduleIds.add(targetPosition + 1, 13)
        else if (overviewInteractor.getState() != null) moduleIds.add(targetPosition + 1, 14)
    }

    suspend fun getOverviewSuggestedCardsItem(): CreditCardCarouselModuleItem {
        // A missing trend counts as 0, which selects the low-score subtitle.
        val creditScoreIncrease = restClient.dorbeRaTrends?.creditScoreTrend ?: 0
        val title = when {
            creditScoreIncrease > 0 -> {
                val text = stringProvider.getFormattedString(R.string.suggested_cards_subtitle, creditScoreIncrease)
                // The arrow image replaces the single character three places after the first "of";
                // the score digits are colored separately. For example, with an increase of 25,
                // "25" is found and colored over a span of length 2.
                val ofMarker = text.indexOf("of")
                val start = text.indexOf(creditScoreIncrease.toString())
                val subtitle = SpannableStringBuilder(text)
                subtitle.setSpan(ImageSpan(context, R.drawable.ic_arrow_up), ofMarker + 3, ofMarker + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                subtitle.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.system_success_s400, null)), start, start + creditScoreIncrease.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                subtitle
            }
            else -> {
                stringProvider.getString(R.string.suggested_cards_subtitle_low)
            }
        }

        return CreditCardCarouselModuleItem(
            cards = emptyList(),
            maxVisibleCards = clientConfigurationManager.getConfiguration().suggestedCardsModuleCardsNum,
            moduleIndex = loadData().indexOf(ModuleType.SuggestedCards),
            moduleName = "Suggested Cards",
            title = title,
            subtitle = context.resources.getString(R.string.suggested_cards_filters_suggested_cards),
            vertical = "Credit Card"
        )
    }

    /**
     * Provides the list of modules to be shown on the overview page.
     */
    override suspend fun loadData(): List<ModuleType> {
        val dataV2 = userV2Interactor.fetch()
        val cashStatus = dataV2.cashStatus
        val creditScore = dataV2.creditScore
        val hasAutoLoan = dataV2.hasAutoLoan
        // True only when a non-null feature ad exists for the mobile location in the top position.
        val hasFeatureAds = dataV2.featureAds.filterNotNull().findFeatureAd(
            FeatureAdsRepository.Location.MOBILE,
            FeatureAdsRepository.Position.TOP
        ) != null
        val hasMortgage = dataV2.hasMortgage
        val hasPreApprovedCreditCardOffers = dataV2.preApprovedCreditCardOffers.isNotEmpty()
        val isPremiumUser = dataV2.isPremiumUser

        val modules = buildModules(
            cashStatus = cashStatus,
            creditScore = creditScore,
            hasAutoLoan = hasAutoLoan,
            showFeaturedAd = hasFeatureAds,
            hasTellaRio = hasMortgage,
            showPreApprovedCards = hasPreApprovedCreditCardOffers,
            isPremium = isPremiumUser,
            personalLoanStatus = dataV2.personalLoanStatus,
            amount = dataV2.totalCreditCardDebtUsd,
            verticals = dataV2.verticals
        ).toMutableList()

        // SuggestedCards and ExploreCreditCardCategories never appear together; SuggestedCards
        // wins.
        if (modules.contains(ModuleType.SuggestedCards)) {
            modules.remove(ModuleType.ExploreCreditCardCategories)
        }

        if (modules.contains(ModuleType.PreApprovedCards)) {
            val pacCardsCount = restClient.getPreApprovedCards().orEmpty().size
            // PreApprovedCards is kept only when there are zero or one pre-approved cards.
            if (pacCardsCount > 1) modules.remove(ModuleType.PreApprovedCards)
        }

        // Replaces the high-score and low-score personal loan variants in place with the single
        // ApplyForPersonalLoan type, so positions are kept.
        for ((index, module) in modules.withIndex()) {
            if (module == ModuleType.ApplyForPersonalLoanHighScore) {
                modules[index] = ModuleType.ApplyForPersonalLoan
            } else if (module == ModuleType.ApplyForPersonalLoanLowScore) {
                modules[index] = ModuleType.ApplyForPersonalLoan
            }
        }

        return modules
    }

    /**
     * Builds the integer module list on Dispatchers.Default, switching to the simulation chain
     * whenever getSesamePotentialAction1 is positive, before any cache check for Overview.
     */
    override suspend fun loadSummary(): List<Int> {

        return withContext(Dispatchers.Default) {
            if (restClient.getSesamePotentialAction1() > 0) {
                return@withContext getSimulationAoopModules()
            } else {
                // Returns the cached list only when it is non-empty and was last built for
                // Overview; an empty result is always rebuilt.
                if (moduleIds.isNotEmpty() && currentLocation == Location.Overview) {
                    return@withContext moduleIds
                }
                currentLocation = Location.Overview
            }
            getAoopModulesToShow()
            reorderModules10And9()
            moveDorviRelModuleFirst(false)
            moveModule7ToFront()
            prependModule17()
            addModule15First()
            addDebtReliefModule()
            // Only this chain sends 11 to the end, and it does so before 13, 14, 18, 20 and 19 are
            // inserted.
            moveModule11ToEnd()
            addModulesAfterModule9()
            placeModule20()
            placeModule19()
            // Dedup runs after all placement here, unlike the simulation chain.
            restClient.buildDedupedCardsArray(moduleIds)

            if (moduleIds.remove(-3)) moduleIds.add(-3) // send debt relief to the end of aoop modules
            // 21 is moved to the end after -3, and at most one of them is present, so whichever
            // exists ends up last before filtering.
            if (moduleIds.remove(21)) moduleIds.add(21)
            removeUnavailableModules()
            moduleIds
        }
    }

    /**
     * Keeps moduleIds as it is; only the cache key is cleared, so the next loadSummary rebuilds
     * the list.
     */
    override fun invalidate() {
        currentLocation = null
    }
}
