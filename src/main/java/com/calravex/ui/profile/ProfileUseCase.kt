/*
 * Builds the item list for the credit profile overview screen from personalization modules fetched
 * through ProfileDataRepository, and serves the follow-up actions that screen triggers.
 * getViewModels loads the TODAY container, sorts its modules by moduleOrder and maps each module
 * type to list items such as headers, offer cards, carousels and component tiles. It then puts a
 * grade item from the CREDIT_PROFILE container in front, appends the footer items and drops
 * stacked section headers. Experiments, the current user and remote config decide which variants
 * appear. A category pill tap goes through onCreditCardCategorySelected, which hands the caller a
 * placeholder list first and the rebuilt suggested cards list afterwards, through the same
 * callback.
 */
package com.calravex.ui.profile

import android.content.Context
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.analytics.resolveName
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.activateAndGetVariation
import com.calravex.creditbase.domain.isControl
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.API.personalizationmodule.ActionsModule
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.AutoLoanModule
import com.calravex.sdk.model.API.personalizationmodule.AutoLoanRefinanceModule
import com.calravex.sdk.model.API.personalizationmodule.AvailableForYouModule
import com.calravex.sdk.model.API.personalizationmodule.CreditToolsModule
import com.calravex.sdk.model.API.personalizationmodule.ExploreOffersModule
import com.calravex.sdk.model.API.personalizationmodule.FeaturedAdModule
import com.calravex.sdk.model.API.personalizationmodule.InsuranceModule
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.API.personalizationmodule.MortgageModule
import com.calravex.sdk.model.API.personalizationmodule.PartnerDisclaimerModule
import com.calravex.sdk.model.API.personalizationmodule.PersonalLoanOfferType
import com.calravex.sdk.model.API.personalizationmodule.PersonalLoanJaldelinModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.API.personalizationmodule.SectionHeaderModule
import com.calravex.sdk.model.API.personalizationmodule.SubscriptionOverviewBannerModule
import com.calravex.sdk.model.API.personalizationmodule.SuggestedCreditCardsModule
import com.calravex.sdk.model.API.personalizationmodule.ViewedAppliedCardsModule
import com.calravex.sdk.model.API.personalizationmodule.toViewModels
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.button.OverviewLinkAction
import com.calravex.ui.items.creditcards.AutoLoanComponent
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.creditcards.ComponentItem
import com.calravex.ui.items.creditcards.CreditCardComponent
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardLiteItem
import com.calravex.ui.items.creditcards.HomeLoanComponent
import com.calravex.ui.items.creditcards.PersonalLoanComponent
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryPillsItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryZeroStateItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.insuranceoffer.InsuranceTypeTile
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.toAutoLoanOfferItem
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.ui.items.loanoffer.toPersonalLoanHighDebtItem
import com.calravex.ui.items.loanoffer.toPersonalLoanLowScoreItem
import com.calravex.ui.items.loanoffer.toPersonalLoanOfferExperimentItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.ui.items.sectionheader.SectionHeaderItem
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.text.ItalicTextItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageCardItem
import com.calravex.util.DateFormat
import com.calravex.util.RemoteConfigManager
import com.calravex.util.extensions.isNullOrZero
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.orNull
import com.calravex.util.getOrNull
import com.calravex.util.retryUntilAnyNonEmpty
import com.calravex.util.toHtml
import com.calravex.util.toList as toCardList
import grade.GradeItem
import app.insurance.config.InsuranceOptionsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.personalloan.PersonalLoanLowScoreContentProvider
import app.personalloan.PersonalLoanOfferItemFactory
import providers.LocalUserProvider
import providers.StringProvider
import repository.CreditCardsRepository
import app.creditcards.SeeAllCreditCardsItem
import app.creditcard.CreditCardItemFactory
import app.creditcard.GuaranteeBadgeExperiment
import app.creditcard.RecentlyViewedExperiment
import usecase.mapCreditCardItem
import com.calravex.sdk.model.API.ScoreRefreshResponse
import com.calravex.sdk.model.API.ServerError
import javax.inject.Inject

/**
 * Holds no mutable state of its own; every result is rebuilt from the injected collaborators on
 * each call. Several getters ask profileDataRepository.getContainer for the same container with
 * the same ranking, vri and guarantee badge arguments. Whether those repeated calls reuse a
 * response depends on the repository, not on this class.
 */
class ProfileUseCase @Inject constructor(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val localUserProvider: LocalUserProvider,
    private val profileDataRepository: ProfileDataRepository,
    private val creditScoreDataSource: ScoreRefreshController,
    private val experimentManager: ExperimentsManager,
    private val mapper: CreditCardItemFactory,
    private val creditCardsRepository: CreditCardsRepository,
    private val goalsInteractor: GoalsInteractor,
    private val getProfileCreditToolsViewModelsUseCase: GetProfileCreditToolsViewModelsUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getVriUseCase: GetVriUseCase,
    private val getSubscriptionBannerViewModelUseCase: PlusOverviewBannerProvider,
    private val insuranceOptionsUseCase: InsuranceOptionsRepository,
    private val personalLoanLowScoreUseCase: PersonalLoanLowScoreContentProvider,
    private val personalLoanJaldelinOfferModuleExperimentUseCase: PersonalLoanOfferItemFactory,
    private val recentlyViewedCreditCardsUseCase: RecentlyViewedExperiment,
    private val httpRestClient: HTTPRestClient
) {

    /**
     * Returns null when the repository gives no result or getOrNull() yields nothing, and a copy
     * of the module list otherwise. getViewModels treats both null and an empty list as "no data"
     * and shows the header placeholder instead.
     */
    private suspend fun getModules(): List<Module>? {
        // Only this request passes plTabTargeting and isFairPlus. The other TODAY container
        // requests below leave them at the repository's defaults, so the module set they see can
        // differ from the one this call renders.
        return profileDataRepository.getContainer(
            container = PersonalizationContainer.TODAY,
            version = getProductRankingUseCase.getVersion(),
            vri = getVriUseCase.getVriVersion(),
            sortByType = getProductRankingUseCase.getSortType(),
            activateGuaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge(),
            isPlusSubscriber = localUserProvider.currentUser.isPlus(),
            plTabTargeting = getPlUpsellModuleTargeting(),
            isFairPlus = 1
        )?.getOrNull()?.modules?.toList()
    }

    /**
     * Maps the experiment variation to the integer flag the container request takes: 1 when the
     * user is in a variation and 0 otherwise. activateAndGetVariation activates the experiment as
     * a side effect each time the modules are loaded.
     */
    private fun getPlUpsellModuleTargeting(): Int {
        val variation = experimentManager.activateAndGetVariation(Experiment.PL_UPSELL_MODULE_TARGETING_ANDROID)

        return when (variation.isVariation) {
            true -> 1
            false -> 0
        }
    }

    suspend fun getAlertItem(): Any? {
        return null
    }

    /**
     * Makes its own TODAY container request and picks the first SuggestedCreditCardsModule from
     * it. Any non-Success result, or a response without that module, gives null.
     */
    suspend fun getSuggestedCreditCardsModule(): SuggestedCreditCardsModule? {
        val result = profileDataRepository.getContainer(
            container = PersonalizationContainer.TODAY,
            version = getProductRankingUseCase.getVersion(),
            vri = getVriUseCase.getVriVersion(),
            sortByType = getProductRankingUseCase.getSortType(),
            activateGuaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge(),
            isPlusSubscriber = localUserProvider.currentUser.isPlus()
        )
        // Only HTTPRestClient.Result.Success carries data; every other result type falls through
        // to null rather than raising.
        return when (result) {
            is HTTPRestClient.Result.Success -> {
                result.data.modules.filterIsInstance<SuggestedCreditCardsModule>().firstOrNull()
            }

            else -> null
        }
    }

    /**
     * Same request pattern as getSuggestedCreditCardsModule, returning the first
     * AutoLoanRefinanceModule or null on a failed request or a missing module.
     */
    suspend fun getAutoRefinanceModule(): AutoLoanRefinanceModule? {
        return when (val result = profileDataRepository.getContainer(
            container = PersonalizationContainer.TODAY,
            version = getProductRankingUseCase.getVersion(),
            vri = getVriUseCase.getVriVersion(),
            sortByType = getProductRankingUseCase.getSortType(),
            activateGuaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge(),
            isPlusSubscriber = localUserProvider.currentUser.isPlus()
        )) {
            is HTTPRestClient.Result.Success -> {
                result.data.modules.filterIsInstance<AutoLoanRefinanceModule>().firstOrNull()
            }

            else -> null
        }
    }

    /**
     * Reads the CREDIT_PROFILE container, not TODAY, and does not send isPlusSubscriber.
     * getGradeModule uses the result to colour the grade item.
     */
    private suspend fun getAllBureauCreditFactorsModule(): AllBureauCreditFactorsModule? {
        return when (val result = profileDataRepository.getContainer(
            container = PersonalizationContainer.CREDIT_PROFILE,
            version = getProductRankingUseCase.getVersion(),
            vri = getVriUseCase.getVriVersion(),
            sortByType = getProductRankingUseCase.getSortType(),
            activateGuaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
        )) {
            is HTTPRestClient.Result.Success -> {
                // The cast to the nullable type is safe because firstOrNull only returns a
                // matching module or null.
                result.data.modules.firstOrNull {
                    it is AllBureauCreditFactorsModule
                } as AllBureauCreditFactorsModule?
            }

            else -> null
        }
    }

    /**
     * Gives the container's is3bReportDownloaded flag on success and null on any other result, so
     * callers can tell "unknown" apart from false.
     */
    private suspend fun getIs3bReportDownloaded(): Boolean? {
        return when (val result = profileDataRepository.getContainer(
            container = PersonalizationContainer.CREDIT_PROFILE,
            version = getProductRankingUseCase.getVersion(),
            vri = getVriUseCase.getVriVersion(),
            sortByType = getProductRankingUseCase.getSortType(),
            activateGuaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
        )) {
            is HTTPRestClient.Result.Success -> result.data.is3bReportDownloaded
            else -> null
        }
    }

    /**
     * Looks in the CREDIT_PROFILE container for the first ProfilePageEventEngagementModule;
     * getEngagementEvent then gates it behind an experiment.
     */
    private suspend fun getEventEngagementModule(): ProfilePageEventEngagementModule? {
        return when (val result = profileDataRepository.getContainer(
            container = PersonalizationContainer.CREDIT_PROFILE,
            version = getProductRankingUseCase.getVersion(),
            vri = getVriUseCase.getVriVersion(),
            sortByType = getProductRankingUseCase.getSortType(),
            activateGuaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
        )) {
            is HTTPRestClient.Result.Success -> {
                result.data.modules.filterIsInstance<ProfilePageEventEngagementModule>().firstOrNull()
            }

            else -> null
        }
    }

    /**
     * Entry point for the overview list. Example: a failed request gives null and an empty
     * container gives an empty list; both produce just a PotentialHeaderPlaceholderItem, and any
     * modules at all go through the private getViewModels overload.
     */
    suspend fun getViewModels(): List<Any> {
        val data = getModules()

        return when (data.isNullOrEmpty()) {
            true -> getPotentialHeaderPlaceholderItems()
            else -> getViewModels(data)
        }
    }

    /**
     * Delegates directly to GetProfileCreditToolsViewModelsUseCase. getViewModels also calls it
     * for a CreditToolsModule, passing false and the module's moduleOrder as the page index.
     */
    suspend fun getCreditCardRecommendations(
        loadMoreTiers: Boolean, selectedPageIdx: Int = 0,
    ): List<Any> {
        return getProfileCreditToolsViewModelsUseCase(loadMoreTiers, selectedPageIdx)
    }

    /**
     * Inserts three placeholder cards at index and immediately hands the whole list to
     * onItemReady, so the screen shows a loading state while the cards for the new filter are
     * fetched. index must lie within 0..viewModels.size or addAll throws
     * IndexOutOfBoundsException.
     */
    private fun addPlaceholderItems(
        viewModels: MutableList<Any>,
        index: Int,
        onItemReady: (List<Any>) -> Unit
    ) {
        // The placeholders carry the "Suggested Cards" module name, so isCategoryItemFiltered
        // matches them and the later removeAll in onCreditCardCategorySelected takes them out
        // again.
        viewModels.addAll(
            index,
            listOf(
                PotentialFactorPlaceholderItem("Suggested Cards"),
                PotentialFactorPlaceholderItem("Suggested Cards"),
                PotentialFactorPlaceholderItem("Suggested Cards")
            )
        )

        // The same mutable list is passed on and later changed by the caller of this method, so
        // the callback receives a live list, not a snapshot.
        onItemReady(viewModels)
    }

    /**
     * Builds the advertiser disclosure item from string resources; the disclaimer text comes from
     * ClientConfigurationManager with the local message as its fallback argument. Only
     * PartnerDisclaimerModule actually shows it; the other call sites wrap it in takeIf { false }.
     */
    private fun getPartnerDisclaimerItem(): PartnerDisclaimerItem {
        return PartnerDisclaimerItem(
            stringProvider.getString(R.string.debt_calculator_advertiser_disclosure_label),
            stringProvider.getString(R.string.credit_advertiser_disclosure_title),
            clientConfigurationManager.getDisclaimer(
                0,
                stringProvider.getString(R.string.credit_advertiser_disclosure_message)
            )
        )
    }

    /**
     * A missing user, a missing plan info or a null freeTrialPeriod all count as false.
     */
    fun hasFreeTrialPeriod(): Boolean {
        return localUserProvider.currentUser?.premiumPlanInfo?.freeTrialPeriod == true
    }

    /**
     * The credit tools items (the Plus tiles or the premium item); a refresh also updates the rent
     * reporting info first for a premium user.
     */
    suspend fun loadPremiumItems(refresh: Boolean): List<Any> = getProfileCreditToolsViewModelsUseCase(refresh, 0)

    /**
     * Pure pass-through to the score refresh controller; the callbacks run wherever that
     * controller invokes them.
     */
    fun onRequestRefreshScore(onSuccess: (ScoreRefreshResponse) -> Unit, onError: (ServerError) -> Unit) =
        creditScoreDataSource.refreshScore(onSuccess, onError)

    /**
     * Single-item list shown when the TODAY container cannot be loaded or is empty.
     */
    fun getPotentialHeaderPlaceholderItems(): List<Any> {
        return listOf<Any>(
            PotentialHeaderPlaceholderItem()
        )
    }

    /**
     * Redraws only the suggested cards module after a pill tap, in two steps. It first removes
     * that module's cards and zero states, inserts placeholders after the pills and emits them. It
     * then refetches the modules, builds the module for selectedFilter and swaps it in at the
     * module's original position. Example: items [Grade, Pills, CardA, CardB, Footer] give a pills
     * index of 2. The first emission is [Grade, Pills, P, P, P, Footer], with P standing for a
     * placeholder card. The second removes the pills and placeholders and inserts the new header,
     * pills and cards at index 1.
     */
    suspend fun onCreditCardCategorySelected(
        selectedFilter: CreditCardFilter?,
        items: List<Any>,
        onItemsReady: (List<Any>) -> Unit
    ) {
        // Where the module's first matching item sits in the incoming list; the rebuilt module
        // items are inserted here. If nothing matches, this is -1 and the later addAll throws
        // IndexOutOfBoundsException.
        val suggestedCardsStartIndex = items.indexOfFirst {
            it.isCategoryItemFiltered()
        }
        // The position just after the pills, where the placeholders go. Without a pills item,
        // indexOfFirst gives -1 and the placeholders land at index 0.
        val categoryPillsIndex = items.indexOfFirst { it is CreditCardCategoryPillsItem } + 1

        // Keep the header and the pills of the suggested cards module, drop its cards and zero states
        val itemsToRender = items.filterNot {
            (it.isCategoryItemFiltered() && it !is HeaderSeeMoreItem && it !is CreditCardCategoryPillsItem)
                    || it.isZeroStateItem()
        }.toMutableList()
        // Emits the loading state before the suspending fetch below, so the user sees placeholders
        // while the network calls run.
        addPlaceholderItems(itemsToRender, categoryPillsIndex, onItemsReady)

        // first() throws NoSuchElementException when the refetched modules hold no
        // SuggestedCreditCardsModule; in that case the caller gets no second callback.
        val suggestedCreditCardsModule = (getModules() ?: emptyList())
            .filterIsInstance<SuggestedCreditCardsModule>()
            .first()
        val suggestedCreditCardsModuleItems = getSuggestedCreditCardModuleItems(
            suggestedCreditCardsModule,
            selectedFilter
        )

        // Clears everything that belongs to the module, including the pills, the header when it is
        // marked shouldBeFiltered and the placeholders added above, before the fresh items go in.
        itemsToRender.removeAll { it.isCategoryItemFiltered() }
        // Index computed on the original list. It matches the rebuilt list as long as nothing
        // before the module's first item was removed by the earlier filter.
        itemsToRender.addAll(suggestedCardsStartIndex, suggestedCreditCardsModuleItems)

        onItemsReady(itemsToRender)
    }

    /**
     * Both zero-state kinds, the plain one and the saved one, are dropped on a pill tap so they do
     * not linger next to the new cards.
     */
    private fun Any?.isZeroStateItem(): Boolean {
        return this is CreditCardCategoryZeroStateItem || this is CreditCardCategorySavedZeroStateItem
    }

    /**
     * Decides whether an item belongs to the "Suggested Cards" module by pulling a name from it.
     * Pills and placeholders always expose their module name. Headers and card data items count
     * only when shouldBeFiltered is set. Other analytics items use resolveName(). Because the
     * explicit types come first in the when, an item that is also an AnalyticsItem is judged by
     * its own branch.
     */
    private fun Any?.isCategoryItemFiltered(): Boolean {
        val name = when (this) {
            is CreditCardCategoryPillsItem -> moduleName
            is PotentialFactorPlaceholderItem -> moduleName
            is HeaderSeeMoreItem -> if (shouldBeFiltered) moduleProperties.moduleHeading else null
            is CreditCardDataItem -> if (shouldBeFiltered) offerProperties.moduleName else null
            is AnalyticsItem -> resolveName()
            else -> null
        }
        // Plain string equality; any module named differently, or a null name, is left alone by
        // the pill logic.
        return name == "Suggested Cards"
    }

    /**
     * Turns the sorted modules into one flat list. Each branch returns a list that may contain
     * nulls, so the disclaimers hidden with takeIf { false } become null entries, which
     * removeDuplicateSectionHeaders later drops. Unknown module types give nothing.
     */
    private suspend fun getViewModels(
        modules: List<Module>,
    ): List<Any> {
        // Fetched before the module loop; the grade item always leads the final list, even when
        // its request failed.
        val gradeItems = getGradeModule()
        val viewModels = mutableListOf<Any?>()

        // sortedBy is stable, so modules sharing a moduleOrder keep the order the server sent them
        // in.
        modules.sortedBy { it.moduleOrder }.forEach { module ->
            val moduleItems: List<Any?> = when (module) {
                is ActionsModule -> getActionsModuleItems(module)
                is AutoLoanModule -> {
                    val offers = module.offers
                    // A null or empty offer list hides the whole auto loan module, header
                    // included.
                    if (!offers.isNullOrEmpty()) {
                        val type = ExploreOfferType.AUTO_LOAN
                        val headerItem = HeaderSeeMoreItem(
                            id = type,
                            title = module.additionalData.titleText,
                            subTitle = module.additionalData.subTitleText,
                            cta = stringProvider.getString(R.string.overview_redesign_offers_common_ctas_see_all),
                            moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                type.vertical,
                                module.moduleOrder,
                                "Auto Loan Purchase"
                            )
                        )
                        // The partner disclaimer is built but not shown
                        listOf(headerItem, getPartnerDisclaimerItem().takeIf { false }) +
                                offers.mapIndexed { index, loan ->
                                    loan.toAutoLoanOfferItem("Auto Loan Purchase", module.moduleOrder, index)
                                }
                    } else {
                        emptyList()
                    }
                }

                is AutoLoanRefinanceModule -> {
                    // Only the first refinance offer is rendered, even when more are returned.
                    val offers = module.offers
                    if (!offers.isNullOrEmpty()) {
                        val loan = offers.first()
                        // A missing savings value counts as 0.0 and hides the module. Example:
                        // savings of 49.99 give an empty list, while 50.0 shows the header plus
                        // one AutoLoanRefinanceItem.
                        if ((loan.averagePaymentSavings ?: 0.0) < 50.0) {
                            emptyList()
                        } else {
                            val type = ExploreOfferType.AUTO_LOAN_REFINANCE
                            val headerItem = HeaderSeeMoreItem(
                                id = type,
                                title = module.additionalData.titleText,
                                subTitle = module.additionalData.subTitleText,
                                cta = stringProvider.getString(R.string.overview_redesign_offers_common_ctas_see_all),
                                moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                    type.vertical,
                                    module.moduleOrder,
                                    "Auto Loan Refinance"
                                )
                            )
                            // The partner disclaimer is built but not shown
                            val disclaimerItem = getPartnerDisclaimerItem().takeIf { false }
                            // Missing fields fall back to an empty name, 0.0 amounts and a term of
                            // 0, so AutoLoanRefinanceItem always gets non-null values.
                            val openLoanName = module.additionalData.openLoanName ?: ""
                            val averagePaymentSavings = loan.averagePaymentSavings ?: 0.0
                            val apr = loan.apr ?: 0.0
                            val monthlyPayment = loan.monthlyPayment ?: 0.0
                            val term = loan.term ?: 0
                            val moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                "Auto Loan",
                                module.moduleOrder,
                                "Auto Loan Refinance"
                            )
                            // The single offer is tracked with offerIndex 1 and the fixed vertical
                            // "Auto Loan", not with the header's type.vertical.
                            val offerProperties = listOf(
                                OfferTrackingEvent.OfferProperties(
                                    offerIndex = 1,
                                    moduleIndex = module.moduleOrder,
                                    moduleName = "Auto Loan Refinance",
                                    partner = loan.provider.partnerCode,
                                    productKey = loan.productKey,
                                    vertical = "Auto Loan",
                                )
                            )
                            listOf(
                                headerItem,
                                disclaimerItem,
                                AutoLoanRefinanceItem(
                                    loan,
                                    openLoanName,
                                    averagePaymentSavings,
                                    apr,
                                    monthlyPayment,
                                    term,
                                    moduleProperties,
                                    offerProperties
                                )
                            )
                        }
                    } else {
                        emptyList()
                    }
                }

                is AvailableForYouModule -> getAvailableForYouModuleItems(module, modules)
                is CreditToolsModule -> getCreditCardRecommendations(false, module.moduleOrder)
                is ExploreOffersModule -> getOfferCarouselItems(module)
                is FeaturedAdModule -> module.toViewModels()
                is InsuranceModule -> {
                    getInsuranceModuleItems(module)
                }

                is MortgageModule -> {
                    val offers = module.offers
                    if (!offers.isNullOrEmpty()) {
                        val headerItem = HeaderSeeMoreItem(
                            id = ExploreOfferType.HOME_LOAN,
                            title = module.additionalData.titleText,
                            subTitle = module.additionalData.subTitleText,
                            moduleProperties = ModuleTrackingEvent.ModuleProperties(
                                "Mortgage",
                                module.moduleOrder,
                                "Home Loan Purchase"
                            )
                        )
                        listOf(headerItem) + offers.mapIndexed { index, mortgage ->
                            mortgage.toLoanOfferItem(
                                stringProvider,
                                moduleName = "Home Loan Purchase",
                                moduleIndex = module.moduleOrder,
                                index = index
                            )
                        }
                    } else {
                        emptyList()
                    }
                }

                is PartnerDisclaimerModule -> listOf(getPartnerDisclaimerItem())
                is PersonalLoanJaldelinModule -> {
                    // Builds the header up front, but the final takeIf below drops it when the
                    // chosen offer type produced no items.
                    val type = ExploreOfferType.PERSONAL_LOAN
                    val titleText = module.additionalData.titleText
                    val subTitleText = module.additionalData.subTitleText
                    val seeMoreButtonText = personalLoanJaldelinOfferModuleExperimentUseCase.getSeeAllCtaText(module)
                    // Maps the offer type to the analytics module name used by the header and by
                    // the matching offer items. A null offerInfo gives an empty name and, further
                    // down, no items at all.
                    val moduleTitle = when (module.offerInfo) {
                        null -> ""
                        PersonalLoanOfferType.PERSONAL_LOAN_OFFER -> "PL Jaldelin Offer"
                        PersonalLoanOfferType.PERSONAL_LOAN_HIGH_DEBT -> "PL Jaldelin High Cc Debt"
                        PersonalLoanOfferType.PERSONAL_LOAN_LOW_SCORE -> "PL Low Score"
                        PersonalLoanOfferType.PERSONAL_LOAN_HIGH_SCORE -> "PL High Score"
                    }
                    val headerItem = HeaderSeeMoreItem(
                        id = type,
                        title = titleText,
                        subTitle = subTitleText,
                        cta = seeMoreButtonText,
                        moduleProperties = ModuleTrackingEvent.ModuleProperties(
                            type.vertical,
                            module.moduleOrder,
                            moduleTitle
                        )
                    )
                    // One branch per offer type. Each non-null type yields at least one item
                    // except PERSONAL_LOAN_OFFER, which can end empty.
                    val offerItems: List<Any> = when (module.offerInfo) {
                        PersonalLoanOfferType.PERSONAL_LOAN_OFFER -> {
                            val items = mutableListOf<Any>()
                            // The experiment item, when the factory returns one, replaces the
                            // regular offer list entirely; the two are never shown together.
                            val experimentItem = personalLoanJaldelinOfferModuleExperimentUseCase.createOfferExperimentItem(
                                "PL Jaldelin Offer",
                                module.moduleOrder,
                                1
                            )
                            // Falls back to one loan offer item per offer. A null offer list
                            // leaves items empty, so the module disappears.
                            if (experimentItem != null) {
                                items.add(experimentItem)
                            } else {
                                module.offers?.let { offers ->
                                    items.addAll(offers.mapIndexed { index, loan ->
                                        loan.toLoanOfferItem(
                                            stringProvider,
                                            "PL Jaldelin Offer",
                                            module.moduleOrder,
                                            index
                                        )
                                    })
                                }
                            }
                            items
                        }

                        PersonalLoanOfferType.PERSONAL_LOAN_HIGH_DEBT -> mutableListOf<Any>().apply {
                            add(module.toPersonalLoanHighDebtItem("PL Jaldelin High Cc Debt", module.moduleOrder))
                        }

                        PersonalLoanOfferType.PERSONAL_LOAN_LOW_SCORE -> mutableListOf<Any>().apply {
                            add(
                                personalLoanLowScoreUseCase.lowScoreContent
                                    .toPersonalLoanLowScoreItem("PL Low Score", module.moduleOrder)
                            )
                        }

                        PersonalLoanOfferType.PERSONAL_LOAN_HIGH_SCORE -> {
                            // A null dorbeRa or missing debt data counts as 0 debt and a 0 score.
                            // Example: both missing give 0 < 3000 but 0 >= 650 is false, so the
                            // purposes tiles are shown.
                            val totalDebt = httpRestClient.dorbeRa?.debtAnalysis?.creditCardDebt?.totalDebt ?: 0
                            val creditScore = httpRestClient.dorbeRa?.creditScore ?: 0
                            // Low debt and a good score get the upsell tiles, everybody else the loan purposes
                            val iconCardItems = if (totalDebt < 3000 && creditScore >= 650) {
                                // One tile per PersonalLoanUpsellHighScore entry, in declaration
                                // order. The index becomes offerIndex, and the card name is the
                                // localized title followed by " Loan Vertical Card".
                                PersonalLoanUpsellHighScore.entries.mapIndexed { index, score ->
                                    val title = stringProvider.getString(score.titleRes)
                                    val iconRes = score.iconRes
                                    val contentDescription = stringProvider.getString(score.contentDescriptionRes)
                                    val cardName = String.format(
                                        "%s Loan Vertical Card",
                                        stringProvider.getString(score.titleRes)
                                    )
                                    IconCardItem(
                                        score,
                                        iconRes,
                                        title,
                                        contentDescription,
                                        OfferTrackingEvent.OfferProperties(
                                            offerIndex = index,
                                            moduleIndex = module.moduleOrder,
                                            moduleName = "PL High Score",
                                            cardName = cardName,
                                            vertical = "Personal Loan",
                                        )
                                    )
                                }
                            } else {
                                // Same tile shape as the upsell branch, built from
                                // PersonalLoanPurpose entries, with the same "PL High Score"
                                // module name.
                                PersonalLoanPurpose.entries.mapIndexed { index, purpose ->
                                    val title = stringProvider.getString(purpose.titleRes)
                                    val iconRes = purpose.iconRes
                                    val contentDescription = stringProvider.getString(purpose.contentDescriptionRes)
                                    val cardName = String.format(
                                        "%s Loan Vertical Card",
                                        stringProvider.getString(purpose.titleRes)
                                    )
                                    IconCardItem(
                                        purpose,
                                        iconRes,
                                        title,
                                        contentDescription,
                                        OfferTrackingEvent.OfferProperties(
                                            offerIndex = index,
                                            moduleIndex = module.moduleOrder,
                                            moduleName = "PL High Score",
                                            cardName = cardName,
                                            vertical = "Personal Loan",
                                        )
                                    )
                                }
                            }
                            // All tiles go into one horizontal carousel whose offer properties
                            // list mirrors the tiles in order.
                            mutableListOf<Any>().apply {
                                add(
                                    HorizontalRecyclerViewItem(
                                        iconCardItems,
                                        offerProperties = iconCardItems.map { it.offerProperties }
                                    )
                                )
                            }
                        }

                        // A null offerInfo adds nothing, so only the header is left and the size
                        // check below removes it.
                        null -> emptyList()
                    }
                    // Without any offer item the header is not shown either
                    (listOf(headerItem) + offerItems).takeIf { it.size > 1 } ?: emptyList()
                }

                is SectionHeaderModule -> getSectionHeaderItems(module)
                is SubscriptionOverviewBannerModule -> getSubscriptionBannerViewModelUseCase.plusOverviewBanners()
                is SuggestedCreditCardsModule -> getSuggestedCreditCardModuleItems(module)
                is ViewedAppliedCardsModule -> getViewedAppliedCardItems(module)
                else -> emptyList()
            }
            // Items are appended in module order; nulls are kept for now and removed in the final
            // pass.
            viewModels.addAll(moduleItems)
        }

        // Final layout: the grade item, then module items with stacked section headers and nulls
        // removed, then the footer.
        return gradeItems + removeDuplicateSectionHeaders(viewModels) + getFooterItems()
    }

    /**
     * Builds the suggested cards module: the header, the category pills, then either cards with a
     * see-all link or a zero state. getViewModels calls it with no filter, and a pill tap calls it
     * with the chosen one.
     */
    private suspend fun getSuggestedCreditCardModuleItems(
        module: SuggestedCreditCardsModule,
        filterToShow: CreditCardFilter? = null
    ): List<Any> {
        // A failed filter request yields an empty list. With no filterToShow and no filters, the
        // suggested filter is used.
        val cciCards = creditCardsRepository.getCreditCardFilters(false).getOrNull() ?: emptyList()
        // Example: no tapped filter and filters [HIGHEST_APPROVAL_ODDS, SAVED] select
        // HIGHEST_APPROVAL_ODDS. No tapped filter and an empty list select SUGGESTED.
        val filter = filterToShow
            ?: cciCards.firstOrNull() ?: CreditCardFilter.SUGGESTED
        // SUGGESTED reuses the cards that came with the module, minus nulls, without another
        // request.
        val cardList = if (filter == CreditCardFilter.SUGGESTED) {
            module.offers?.filterNotNull() ?: emptyList()
        } else {
            // Any other filter fetches its cards and keeps at most the module's configured offer
            // count. Example: 8 returned cards with a count of 3 show 3; a failed request shows
            // the zero state.
            val apiCards = creditCardsRepository.getCardsForFilter(filter).getOrNull()
            (apiCards ?: emptyList()).take(module.additionalData.offers.count)
        }

        val moduleType = ExploreOfferType.CREDIT_CARD
        val headerModuleItem = HeaderSeeMoreItem(
            id = moduleType,
            title = module.additionalData.titleText,
            subTitle = module.additionalData.subTitleText,
            cta = stringProvider.getString(R.string.overview_redesign_offers_common_ctas_see_more),
            moduleProperties = ModuleTrackingEvent.ModuleProperties(
                moduleType.vertical,
                module.moduleOrder,
                "Suggested Cards"
            )
        )
        val creditCardCategoryPillsItem = CreditCardCategoryPillsItem(
            cciCards, filter, "Suggested Cards"
        )
        // The partner disclaimer is built but not shown
        val partnerDisclaimerItem = PartnerDisclaimerItem(
            stringProvider.getString(R.string.debt_calculator_advertiser_disclosure_label),
            stringProvider.getString(R.string.credit_advertiser_disclosure_title),
            clientConfigurationManager.getDisclaimer(
                0,
                stringProvider.getString(R.string.credit_advertiser_disclosure_message)
            ),
            moduleProperties = ModuleTrackingEvent.ModuleProperties(
                "Credit Card",
                module.moduleOrder,
                "Suggested Cards"
            )
        )

        // buildList is only used to assemble the list, which let then returns from the method.
        buildList {
            add(headerModuleItem)
            addAll(listOfNotNull(creditCardCategoryPillsItem, partnerDisclaimerItem.takeIf { false }))

            // An empty card list for the chosen filter shows a zero state instead of cards.
            if (cardList.isEmpty()) {
                add(
                    when (filter) {
                        // The saved filter has its own zero state; every other filter gets a
                        // generic one labelled with that filter's display string.
                        CreditCardFilter.SAVED -> CreditCardCategorySavedZeroStateItem()
                        else -> CreditCardCategoryZeroStateItem(
                            stringProvider.getString(filter.displayStringResId),
                            "Suggested Cards"
                        )
                    }
                )
            } else {
                addAll(
                    getCreditCardDataItems(
                        creditCards = cardList,
                        moduleType = "Suggested Cards",
                        moduleIndex = module.moduleOrder,
                        categoryTapped = filter
                    )
                )
            }

            // The see-all link appears only under actual cards, never under a zero state.
            if (cardList.isNotEmpty()) {
                add(
                    SeeAllCreditCardsItem(
                        moduleType,
                        stringProvider.getString(R.string.overview_redesign_offers_credit_card_ctas_see_all_credit_cards),
                        ModuleTrackingEvent.ModuleProperties(
                            moduleType.vertical,
                            module.moduleOrder,
                            "Suggested Cards"
                        )
                    )
                )
            }
        }.let {
            return it
        }
    }

    /**
     * Renders the "Finish What You Started" card for the most recent viewed or applied card. It
     * gives nothing when the experiment is off, the configuration is missing, there is no offer,
     * or the event type is neither apply nor view.
     */
    private fun getViewedAppliedCardItems(
        module: ViewedAppliedCardsModule
    ): List<Any> {
        // The feature check comes first, so a disabled experiment never reads the configuration or
        // the offers.
        if (!recentlyViewedCreditCardsUseCase.isEnabled()) return emptyList()
        val configuration = recentlyViewedCreditCardsUseCase.getConfiguration() ?: return emptyList()
        val card = module.offers?.firstOrNull() ?: return emptyList()
        // Chooses the copy set from the card's last activity: an apply click uses the applied copy
        // and a details view uses the viewed copy.
        val tier = when (card.cardActivityEventType) {
            EventType.CLICK_APPLY -> configuration.copy.applied
            EventType.VIEW_DETAILS -> configuration.copy.viewed
            else -> return emptyList()
        }
        // randomOrNull picks one copy at random, so repeated loads can show different texts; an
        // empty copy set hides the module.
        val copy = tier.randomOrNull() ?: return emptyList()

        return buildList {
            addAll(getCreditCardLiteItems(
                creditCards = card.toCardList(),
                titleMessage = copy.title,
                titleMessageHighlight = copy.titleHighlight,
                bodyMessage = copy.body,
                bodyMessageHighlight = copy.bodyHighlight,
                mainTitle = "Finish What You Started",
                moduleIndex = module.moduleOrder,
                recentlyViewedState = copy.id,
                recentlyViewedTitle = copy.title,
            ))

            // The "see more" button is added only when the module reports more than one card to
            // display, although only the first card is rendered.
            if (module.offerDisplayCount > 1) {
                add(
                    TextButtonItem(
                        text = stringProvider.getString(R.string.overview_redesign_finish_what_you_started_see_more_cta),
                        isCentered = true,
                        moduleProperties = ModuleTrackingEvent.ModuleProperties(
                            "Credit Card",
                            module.moduleOrder,
                            "Finish What You Started",
                        ),
                    )
                )
            }
        }
    }

    /**
     * Maps cards to CreditCardDataItem, pairing each card's view model with its analytics
     * properties, which use the card's position in the list as offerIndex. A null moduleIndex
     * becomes 0.
     */
    private fun getCreditCardDataItems(
        creditCards: List<CreditCard>,
        moduleType: String,
        moduleIndex: Int? = null,
        categoryTapped: CreditCardFilter? = null,
        isVerifiedVisibleImpression: Boolean? = true
    ): List<CreditCardDataItem> {
        val safeModuleIndex = moduleIndex ?: 0
        // Example: in the OVERVIEW_CATEGORY_PILLS control group with HIGHEST_APPROVAL_ODDS or
        // SUGGESTED, this is true. Any variation group, any other filter or a null filter gives
        // false, because null differs from both filters.
        val showPersonalizedTitleAndRatingSlider = when {
            !experimentManager.isControl(Experiment.OVERVIEW_CATEGORY_PILLS) -> false
            categoryTapped != CreditCardFilter.HIGHEST_APPROVAL_ODDS && categoryTapped != CreditCardFilter.SUGGESTED -> false
            else -> true
        }

        // The same personalization flag is applied to every card in the list.
        return creditCards
            .mapIndexed { cardPosition, creditCard ->
                val creditCardItem = mapper.mapCreditCardItem(
                    creditCard,
                    safeModuleIndex,
                    cardPosition,
                    moduleType,
                    categoryTapped = categoryTapped,
                    showPersonalizedTitleAndRatingSlider = showPersonalizedTitleAndRatingSlider
                )
                // categoryTapped contributes only its analytics filter type, which stays null when
                // no filter was given.
                val offerProperties = OfferTrackingEvent.OfferProperties(
                    offerIndex = cardPosition,
                    moduleIndex = safeModuleIndex,
                    moduleName = moduleType,
                    productKey = creditCard.productKey,
                    cardName = creditCard.name.toHtml().toString(),
                    approvalOdds = creditCard.approvalOdds,
                    approvalOddsSource = creditCard.approvalOddsSource,
                    observedApprovalOdds = creditCard.observedApprovalOdds,
                    initialApprovalOdds = creditCard.initialApprovalOdds,
                    initialApprovalOddsModelId = creditCard.initialApprovalOddsModelId,
                    initialApprovalOddsPredictedProbability = creditCard.initialApprovalOddsPredictedProbability,
                    vertical = "Credit Card",
                    filterType = categoryTapped?.analyticsCardFilterType,
                    cciModelId = creditCard.cciModelId,
                    ccInterestRank = creditCard.ccInterestRank,
                    saved = creditCard.savedCard,
                )

                CreditCardDataItem(
                    creditCard,
                    creditCardItem,
                    offerProperties,
                    isVerifiedVisibleImpression ?: true,
                    true,
                )
            }
    }

    /**
     * Lighter variant of getCreditCardDataItems for the recently viewed module: it attaches the
     * chosen copy texts and records the copy id and title in the analytics properties.
     */
    private fun getCreditCardLiteItems(
        creditCards: List<CreditCard>,
        titleMessage: String,
        titleMessageHighlight: String?,
        bodyMessage: String,
        bodyMessageHighlight: String?,
        mainTitle: String,
        moduleIndex: Int?,
        recentlyViewedState: String,
        recentlyViewedTitle: String,
    ): List<CreditCardLiteItem> {
        val safeModuleIndex = moduleIndex ?: 0

        // The mapper gets mainTitle as the module type and no category or personalization
        // arguments.
        return creditCards.mapIndexed { position, creditCard ->
            val creditCardItem = mapper.mapCreditCardItem(
                creditCard,
                safeModuleIndex,
                position,
                mainTitle,
            )
            val offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = position,
                moduleIndex = safeModuleIndex,
                moduleName = mainTitle,
                clickTitle = recentlyViewedTitle,
                productId = recentlyViewedState,
                productKey = creditCard.productKey,
                cardName = creditCard.name.toHtml().toString(),
                approvalOdds = creditCard.approvalOdds,
                approvalOddsSource = creditCard.approvalOddsSource,
                observedApprovalOdds = creditCard.observedApprovalOdds,
                initialApprovalOdds = creditCard.initialApprovalOdds,
                initialApprovalOddsModelId = creditCard.initialApprovalOddsModelId,
                initialApprovalOddsPredictedProbability = creditCard.initialApprovalOddsPredictedProbability,
                vertical = "Credit Card",
                saved = creditCard.savedCard,
            )

            CreditCardLiteItem(
                creditCard = creditCard,
                creditCardItem = creditCardItem,
                title = titleMessage,
                titleHighlight = titleMessageHighlight,
                subTitle = bodyMessage,
                subTitleHighlight = bodyMessageHighlight,
                offerProperties = offerProperties,
            )
        }
    }

    /**
     * Only when event info exists is the ENGAGEMENT_MODULE experiment activated, because &&
     * short-circuits. Users without an event are therefore not enrolled, and control users get
     * null.
     */
    suspend fun getEngagementEvent(): ProfilePageEventEngagementModule.EventInfo? {
        val eventInfo = getEventEngagementModule()?.additionalData?.eventInfo
        return if (eventInfo != null &&
            experimentManager.activateAndGetVariation(Experiment.ENGAGEMENT_MODULE).isVariation
        ) {
            eventInfo
        } else {
            null
        }
    }

    /**
     * Builds the offer carousel as one horizontal item of icon tiles.
     */
    private fun getOfferCarouselItems(module: ExploreOffersModule): List<Any> {
        val moduleProperties = ModuleTrackingEvent.ModuleProperties(
            "Not Applicable",
            module.moduleOrder,
            "Offer Carousel",
        )

        // Hide the Business tile unless the feature flag is on and the score is at least 530
        val filteredTiles = module.tiles.filter { tile ->
            when (tile.tileType) {
                // The business tile needs both the remote flag and the controller's
                // getRefreshCount() to be 530 or more; every other tile type passes.
                ExploreOfferType.BUSINESS -> {
                    RemoteConfigManager.getBooleanValue("business_category_enabled") &&
                            creditScoreDataSource.getRefreshCount() >= 530
                }
                else -> true
            }
        }

        // Create icon card items from filtered tiles
        // A tile without a type has no icon or vertical and gives no item.
        val exploreOfferIconCardItems = filteredTiles.mapIndexedNotNull { index, tile ->
            val tileType = tile.tileType ?: return@mapIndexedNotNull null
            val offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = index,
                moduleIndex = module.moduleOrder,
                moduleName = "Offer Carousel",
                vertical = tileType.vertical
            )
            IconCardItem(
                tileType,
                tileType.iconRes,
                tile.titleText.orEmpty(),
                offerProperties = offerProperties
            )
        }

        // offerIndex comes from the position in the filtered list before null-type tiles are
        // dropped. Example: if tile 0 has no type, the first rendered tile carries offerIndex 1.
        val baseList = mutableListOf<IconCardItem>()
        baseList.addAll(exploreOfferIconCardItems)

        // Create list of offer properties from icon card items
        val offerPropertiesList = baseList.map { it.offerProperties }

        // Create horizontal recycler view item
        val horizontalRecyclerViewItem = HorizontalRecyclerViewItem(baseList, moduleProperties, offerPropertiesList)

        return listOf(horizontalRecyclerViewItem)
    }

    /**
     * Personal loan offer first; the credit card lookup, which makes network calls, runs only when
     * there is no personal loan item.
     */
    private suspend fun getAvailableForYouModuleItems(
        module: AvailableForYouModule,
        modules: List<Module>
    ): List<Any> = coroutineScope {
        val personalLoanOfferExperimentItem = getPersonalLoanOfferExperimentItem(module, modules)
        // At most one of the two offer items is non-null by construction.
        val creditCardItem = if (personalLoanOfferExperimentItem == null) {
            checkForAvailableForYouCreditCard(module)
        } else {
            null
        }

        // Passes the first module of each kind from the full list so the component tiles can
        // summarize those modules; missing modules come through as null.
        buildAvailableForYouItems(
            module,
            personalLoanOfferExperimentItem,
            creditCardItem,
            modules.filterIsInstance<SuggestedCreditCardsModule>().firstOrNull(),
            modules.filterIsInstance<PersonalLoanJaldelinModule>().firstOrNull(),
            modules.filterIsInstance<AutoLoanModule>().firstOrNull(),
            modules.filterIsInstance<AutoLoanRefinanceModule>().firstOrNull()
        )
    }

    /**
     * Assembles the "Available for You" block: padding, title, the single offer card, the summary
     * tiles and a "show more" row. Null entries such as the hidden disclaimer or a missing offer
     * are dropped by listOfNotNull.
     */
    private suspend fun buildAvailableForYouItems(
        module: AvailableForYouModule,
        personalLoanItem: PersonalLoanOfferExperimentItem?,
        creditCardItem: CreditCardDataItem?,
        suggestedModule: SuggestedCreditCardsModule?,
        personalLoanModule: PersonalLoanJaldelinModule?,
        autoLoanModule: AutoLoanModule?,
        autoLoanRefinanceModule: AutoLoanRefinanceModule?
    ): List<Any> = coroutineScope {
        // The tiles get fixed analytics indexes 1 to 4. Missing or ineligible modules drop out,
        // but the home loan tile is always present, so the list is never empty.
        val components = listOfNotNull(
            getSuggestedCreditCardComponentItem(suggestedModule, 1),
            getPersonalLoanComponentItem(personalLoanModule, 2),
            getAutoLoanComponentItem(autoLoanModule, autoLoanRefinanceModule, 3),
            getHomeLoanComponentItem(4)
        )
        // Analytics for the block use moduleOrder minus one, and the SeeMoreItem below does the
        // same.
        val moduleProperties = ModuleTrackingEvent.ModuleProperties(
            "Credit Card",
            module.moduleOrder - 1,
            "Available for You"
        )
        // The personal loan item's properties win over the credit card's; with neither, the block
        // gets an empty offer properties list.
        val offerProperties = personalLoanItem?.offerProperties ?: creditCardItem?.offerProperties
        val availableForYouItem = AvailableForYouItem(components, listOfNotNull(offerProperties), moduleProperties)
        val paddingItem = PaddingItem()
        val titleItem = TextItem(
            text = stringProvider.getString(R.string.credit_credit_card_available_for_you_module_title),
            gravity = 17,
            style = R.style.ScLatoBold16,
            backgroundColor = android.R.color.transparent
        )
        // The partner disclaimer is built but not shown
        val disclaimerItem = getPartnerDisclaimerItem().takeIf { false }
        // Either the personal loan offer or the credit card offer is shown
        val offerItem: Any? = personalLoanItem ?: creditCardItem
        val seeMoreText = stringProvider.getString(R.string.credit_credit_card_available_for_you_show_more_offers)

        // listOfNotNull fixes the rendering order, so reordering these arguments reorders the
        // screen.
        listOfNotNull(
            paddingItem,
            titleItem,
            disclaimerItem,
            offerItem,
            availableForYouItem,
            SeeMoreItem(
                text = seeMoreText,
                moduleIndex = module.moduleOrder - 1,
                marginTop = R.dimen.spacing_xxxs,
                styleRes = R.style.ScLatoMdm14,
                textColorResId = R.color.text_primary,
                imageDrawableRes = R.drawable.chevron_down,
                backgroundColorRes = android.R.color.transparent
            )
        )
    }

    /**
     * Picks one credit card for the block. A highest approval odds card is preferred over a
     * suggested one, and the card must have approval odds above fair, or nothing is shown.
     */
    private suspend fun checkForAvailableForYouCreditCard(
        module: AvailableForYouModule,
    ): CreditCardDataItem? = coroutineScope {
        // The fetch is wrapped in retryUntilAnyNonEmpty; the pair becomes a two-element list,
        // highest approval odds first and suggested second.
        val offers = retryUntilAnyNonEmpty {
            fetchAvailableForYouCreditCardOffers().toList()
        }
        // Relies on that order from fetchAvailableForYouCreditCardOffers: index 0 is the highest
        // odds list and index 1 the suggested list.
        val maxApprovalOddsJobCards = offers[0]
        val suggestedCardsJobCards = offers[1]

        // Example: an empty highest odds list and a non-empty suggested list select SUGGESTED and
        // its first card. Both empty end with null.
        val categoryTappedAndCard = when {
            maxApprovalOddsJobCards.isNotEmpty() ->
                CreditCardFilter.HIGHEST_APPROVAL_ODDS to maxApprovalOddsJobCards.firstOrNull()
            suggestedCardsJobCards.isNotEmpty() ->
                CreditCardFilter.SUGGESTED to suggestedCardsJobCards.firstOrNull()

            else -> return@coroutineScope null
        }
        val (categoryTapped, card) = categoryTappedAndCard
        // A card whose odds are fair or lower hides the offer; the category is not consulted
        // again.
        if (card != null && !card.isApprovalOddsHigherThanFair) return@coroutineScope null
        if (card == null) return@coroutineScope null

        val creditCard = card
        val offerProperties = OfferTrackingEvent.OfferProperties(
            offerIndex = 0,
            moduleIndex = module.moduleOrder - 1,
            moduleName = "Available for You",
            productKey = creditCard.productKey,
            cardName = creditCard.name.toHtml().toString(),
            approvalOdds = creditCard.approvalOdds,
            approvalOddsSource = creditCard.approvalOddsSource,
            observedApprovalOdds = creditCard.observedApprovalOdds,
            initialApprovalOdds = creditCard.initialApprovalOdds,
            initialApprovalOddsModelId = creditCard.initialApprovalOddsModelId,
            initialApprovalOddsPredictedProbability = creditCard.initialApprovalOddsPredictedProbability,
            vertical = "Credit Card",
            filterType = categoryTapped.analyticsCardFilterType,
            cciModelId = creditCard.cciModelId,
            ccInterestRank = creditCard.ccInterestRank,
            saved = creditCard.savedCard,
        )
        val creditCardItem = mapper.mapCreditCardItem(
            creditCard,
            module.moduleOrder,
            0,
            "Available for You",
            categoryTapped = categoryTapped,
        )

        // The item's properties are copied with moduleIndex set to moduleOrder, replacing the
        // moduleOrder minus one used above, and the item is marked shouldBeFiltered so pill taps
        // treat it as a suggested card item.
        val card2 = CreditCardDataItem(
            creditCard = creditCard,
            viewModel = creditCardItem,
            offerProperties = offerProperties.copy(moduleIndex = module.moduleOrder),
            shouldBeFiltered = true,
            isSavedCardEnabled = true,
        )

        card2
    }

    /**
     * Fetches both filters concurrently inside one coroutine scope. A failed request yields an
     * empty list, so only an exception escapes.
     */
    suspend fun fetchAvailableForYouCreditCardOffers(): Pair<List<CreditCard>, List<CreditCard>> = coroutineScope {
        val highestAsync = async {
            creditCardsRepository.getCardsForFilter(CreditCardFilter.HIGHEST_APPROVAL_ODDS).getOrNull().orEmpty()
        }
        val suggestedAsync = async {
            creditCardsRepository.getCardsForFilter(CreditCardFilter.SUGGESTED).getOrNull().orEmpty()
        }
        // awaitAll keeps argument order, so results[0] is the highest odds list and results[1] the
        // suggested list.
        val results = awaitAll(highestAsync, suggestedAsync)
        results[0] to results[1]
    }

    /**
     * Offers the personal loan card only when an Explore Offers module exists, its first tile is a
     * personal loan and the user is in the PL_ON_AVAILABLE_FOR_YOU_ANDROID control group.
     */
    private fun getPersonalLoanOfferExperimentItem(
        module: AvailableForYouModule,
        moduleItems: List<Module>
    ): PersonalLoanOfferExperimentItem? {
        val exploreOfferModule =
            moduleItems.firstOrNull { it is ExploreOffersModule } as? ExploreOffersModule
                ?: return null
        // Only offered when the first Explore Offers tile is a personal loan
        val explorePLTile = exploreOfferModule.tiles?.firstOrNull() ?: return null

        // The experiment check runs only after the tile check passes, because && short-circuits.
        return if (explorePLTile.tileType == ExploreOfferType.PERSONAL_LOAN &&
            experimentManager.isControl(Experiment.PL_ON_AVAILABLE_FOR_YOU_ANDROID)
        ) {
            getJaldelinOfferExperimentItem(module, moduleItems)
        }
        else null
    }

    /**
     * Builds the personal loan card from the offer list sorted by lowest monthly payment, using
     * offerIndex 0 and the "Available for You" module name.
     */
    private fun getJaldelinOfferExperimentItem(
        module: AvailableForYouModule,
        moduleItems: List<Module>,
    ): PersonalLoanOfferExperimentItem? {
        // Only a jaldelin module of type PERSONAL_LOAN_OFFER qualifies; any other type or a missing
        // module gives null.
        val personalLoanJaldelinModule = (moduleItems
            .firstOrNull { it is PersonalLoanJaldelinModule } as? PersonalLoanJaldelinModule)
            ?.takeIf { it.offerInfo == PersonalLoanOfferType.PERSONAL_LOAN_OFFER }

        // The offer with the lowest monthly payment is shown
        personalLoanJaldelinModule?.additionalData?.offersSortedByLowestMonthlyPayment?.firstOrNull()?.let { offer ->
            return offer.toPersonalLoanOfferExperimentItem(
                stringProvider,
                "Available for You",
                module.moduleOrder,
                0
            )
        }
        // Reached when the module is missing, has another offer type or has no sorted offers.
        return null
    }

    /**
     * Summary tile for credit cards. The module must pass shouldShowCreditCardComponent, and a
     * missing odds key or count falls back to an empty key and 0.
     */
    private fun getSuggestedCreditCardComponentItem(
        module: SuggestedCreditCardsModule?,
        moduleIndex: Int
    ): ComponentItem? {
        if (module != null && shouldShowCreditCardComponent(module)) {
            val totalReturnedOfferCount = module.additionalData.totalReturnedOfferCount
            val key = module.additionalData.approvalOddsCount?.key ?: ""
            val count = module.additionalData.approvalOddsCount?.count ?: 0
            // Reads the link color from resources so the component can highlight text with it.
            val color = context.getColor(R.color.text_link_default)
            val component = CreditCardComponent(totalReturnedOfferCount, key, count, color, stringProvider)
            val offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = 0,
                moduleIndex = moduleIndex,
                moduleName = "Available for You",
                vertical = "Credit Card",
            )
            return ComponentItem(component, offerProperties)
        }
        return null
    }

    // Needs offers, an approval odds key other than fair or poor and at least two cards
    private fun shouldShowCreditCardComponent(module: SuggestedCreditCardsModule): Boolean {
        // Example: 5 returned offers with key "good" pass. 0 or null offers fail, and a key equal
        // to the localized fair or poor string fails. A null approvalOddsCount gives a null key,
        // which is not in the set, so it passes.
        val additionalData = module.additionalData.takeIf {
            !it.totalReturnedOfferCount.isNullOrZero() &&
                    it.approvalOddsCount?.key !in setOf(
                stringProvider.getString(R.string.fair),
                stringProvider.getString(R.string.credit_approval_odds_poor)
            )
        }
        // Also requires at least two configured offers; a missing offers object fails.
        return additionalData?.offers?.let { it.count >= 2 } == true
    }

    /**
     * Summary tile for personal loans, shown only when the module reports a non-zero offer count;
     * a null module gives null.
     */
    private fun getPersonalLoanComponentItem(
        module: PersonalLoanJaldelinModule?,
        moduleIndex: Int
    ): ComponentItem? {
        if (module == null) return null
        val additionalData = module.additionalData
        if (!additionalData.totalReturnedOfferCount.isNullOrZero() && additionalData.totalReturnedOfferCount != 0) {
            // Example: a bestApr of 5.99 shows the best APR title with "5.99%". A null or zero
            // bestApr shows "see all offers" with "shop offers now".
            val aprTitle = if (additionalData.bestApr.isNullOrZero()) {
                stringProvider.getString(R.string.credit_credit_card_available_for_you_see_all_offers)
            } else {
                stringProvider.getString(R.string.credit_credit_card_available_for_you_best_apr)
            }
            val aprText = if (additionalData.bestApr.isNullOrZero()) {
                stringProvider.getString(R.string.credit_credit_card_available_for_you_shop_offers_now)
            } else {
                "${additionalData.bestApr}%"
            }
            // The count picks the plural form and is also the format argument, so the text reads
            // correctly for 1 offer and for many.
            val component = PersonalLoanComponent(
                stringProvider.getQuantityString(
                    R.plurals.credit_credit_card_available_for_you_available_offer,
                    additionalData.totalReturnedOfferCount,
                    additionalData.totalReturnedOfferCount
                ),
                aprTitle,
                aprText,
                stringProvider
            )
            return ComponentItem(
                component,
                OfferTrackingEvent.OfferProperties(
                    offerIndex = 0,
                    moduleIndex = moduleIndex,
                    moduleName = "Available for You",
                    vertical = "Credit Card",
                )
            )
        }
        return null
    }

    /**
     * Auto loan purchase takes priority. The refinance module is used only when purchase is
     * missing or reports no offers, and a null bestApr becomes 0.0.
     */
    private fun getAutoLoanComponentItem(
        autoLoanModule: AutoLoanModule?,
        autoLoanRefinanceModule: AutoLoanRefinanceModule?,
        moduleIndex: Int
    ): ComponentItem? {
        if (autoLoanModule != null && !autoLoanModule.additionalData.totalReturnedOfferCount.isNullOrZero()) {
            val component = AutoLoanComponent(
                autoLoanModule.additionalData.totalReturnedOfferCount,
                autoLoanModule.additionalData.bestApr ?: 0.0,
                stringProvider
            )
            val offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = 0,
                moduleIndex = moduleIndex,
                moduleName = "Available for You",
                vertical = "Credit Card",
            )
            return ComponentItem(component, offerProperties)
        }
        // Same tile built from refinance data, with identical analytics properties.
        if (autoLoanRefinanceModule != null &&
            !autoLoanRefinanceModule.additionalData.totalReturnedOfferCount.isNullOrZero()
        ) {
            val component = AutoLoanComponent(
                autoLoanRefinanceModule.additionalData.totalReturnedOfferCount,
                autoLoanRefinanceModule.additionalData.bestApr ?: 0.0,
                stringProvider
            )
            val offerProperties = OfferTrackingEvent.OfferProperties(
                offerIndex = 0,
                moduleIndex = moduleIndex,
                moduleName = "Available for You",
                vertical = "Credit Card",
            )
            return ComponentItem(component, offerProperties)
        }
        return null
    }

    /**
     * Always built. It shows a "last updated" line with today's date and passes false as the first
     * component argument.
     */
    private fun getHomeLoanComponentItem(moduleIndex: Int): ComponentItem {
        val lastUpdated = stringProvider.getFormattedString(
            R.string.credit_credit_card_available_for_you_last_updated,
            getFormattedCurrentDate()
        )
        val component = HomeLoanComponent(false, lastUpdated, stringProvider)
        val offerProperties = OfferTrackingEvent.OfferProperties(
            offerIndex = 0,
            moduleIndex = moduleIndex,
            moduleName = "Available for You",
            vertical = "Credit Card",
        )
        return ComponentItem(component, offerProperties)
    }

    /**
     * Formats the current date with the pattern from DateFormat.MM_DD_YY in the device locale, so
     * the result changes per day and per locale.
     */
    private fun getFormattedCurrentDate(): String {
        return SimpleDateFormat(DateFormat.MM_DD_YY.value, Locale.getDefault()).format(Date())
    }

    /**
     * Shows up to three action items from the goals interactor between a header and a "see all
     * actions" link.
     */
    private suspend fun getActionsModuleItems(item: ActionsModule): List<Any> {
        // Actions the interactor maps to null are dropped before the cut to three, but the indices
        // passed in stay those of the source list. Missing actions, or a null from orNull(), give
        // no items at all.
        val actionItems = item.additionalData?.actions
            ?.mapIndexedNotNull { index, action ->
                goalsInteractor.getActionItem(action, aIndex = index, gIndex = item.moduleOrder)
            }
            ?.take(3)
            .orNull() ?: return emptyList()

        // Fixed order: header, actions, link, bottom padding.
        return buildList {
            add(
                HeaderSeeMoreItem(
                    id = ExploreOfferType.ACTIONS,
                    title = stringProvider.getString(R.string.take_action_today),
                    cta = stringProvider.getString(R.string.overview_redesign_offers_common_ctas_see_all),
                    moduleProperties = ModuleTrackingEvent.ModuleProperties(
                        "Not Applicable",
                        item.moduleOrder,
                        "Actions"
                    ),
                )
            )
            addAll(actionItems)
            add(
                LinkButtonItem(
                    text = stringProvider.getString(R.string.overview_redesign_offers_common_ctas_see_all_actions),
                    id = OverviewLinkAction.GO_TO_GOALS,
                )
            )
            add(PaddingItem())
        }
    }

    /**
     * One SectionHeaderItem with top padding; consecutive ones are collapsed later by
     * removeDuplicateSectionHeaders.
     */
    private fun getSectionHeaderItems(item: SectionHeaderModule): List<Any> {
        return listOf(
            SectionHeaderItem(
                title = item.additionalData.sectionTitle,
                isTopPadding = true,
            )
        )
    }

    /**
     * Shows the insurance tiles in a carousel. Configured copy from InsuranceOptionsRepository
     * overrides the tile text for each insurance type, and the tile's own text is the fallback.
     */
    private fun getInsuranceModuleItems(item: InsuranceModule): List<Any> {
        val insuranceTiles = item.tiles
        // A non-null empty tile list hides the module. A null tile list still produces the header
        // and an empty carousel.
        if (insuranceTiles != null && insuranceTiles.isEmpty()) return emptyList()

        val moduleProperties = ModuleTrackingEvent.ModuleProperties(
            "Insurance",
            item.moduleOrder,
            "Insurance Options",
        )

        // Read once and shared by every tile and by the header tooltip.
        val insuranceOptions = insuranceOptionsUseCase.getInsuranceOptionsCopy()

        val items = item.tiles?.mapIndexed { index, tile ->
            TitleSubtitleImageCardItem(
                id = InsuranceTypeTile(
                    tile.tileType,
                    OfferTrackingEvent.OfferProperties(
                        offerIndex = index,
                        moduleIndex = item.moduleOrder,
                        moduleName = "Insurance Options",
                        vertical = tile.tileType.vertical,
                    )
                ),
                title = when (insuranceOptions) {
                    // Without configured copy the server title is used. Otherwise the
                    // type-specific header is used, and a missing one falls back to the server
                    // title; the subtitle below follows the same rule.
                    null -> {
                        tile.titleText
                    }

                    else -> {
                        when (tile.tileType) {
                            InsuranceType.AUTO_INSURANCE -> insuranceOptions.autoInsurance?.header
                            InsuranceType.HOME_INSURANCE -> insuranceOptions.homeInsurance?.header
                            InsuranceType.LIFE_INSURANCE -> insuranceOptions.lifeInsurance?.header
                        } ?: tile.titleText
                    }
                },
                subtitle = when (insuranceOptions) {
                    null -> tile.subTitleText
                    else -> {
                        when (tile.tileType) {
                            InsuranceType.AUTO_INSURANCE -> insuranceOptions.autoInsurance?.description
                            InsuranceType.HOME_INSURANCE -> insuranceOptions.homeInsurance?.description
                            InsuranceType.LIFE_INSURANCE -> insuranceOptions.lifeInsurance?.description
                        } ?: tile.subTitleText
                    }
                },
                imageDrawableRes = tile.tileType.imageDrawableRes,
                imageHeight = context.resources.getDimension(R.dimen.insurance_card_image_height),
            )
        } ?: emptyList()

        val titleItem = HeaderSeeMoreItem(
            title = item.additionalData.titleText,
            titleTooltipText = insuranceOptions?.toolTip,
            moduleProperties = moduleProperties
        )

        // Only tile ids that are an OfferTrackingEvent add properties, so the list can be shorter
        // than the tiles.
        val offerPropertiesList = items.mapNotNull { (it.id as? OfferTrackingEvent)?.offerProperties }
        val horizontalItem = HorizontalRecyclerViewItem(items, moduleProperties, offerPropertiesList)
        return listOf<Any>(titleItem, horizontalItem)
    }

    /**
     * Always returns exactly one GradeItem, even when the request fails.
     */
    private suspend fun getGradeModule(): List<Any> {

        val bureauFactorDetails = getAllBureauCreditFactorsModule()?.additionalData?.bureauFactorDetails
        // Prefers the combined bureau details and falls back to the TransUnion ones when the
        // combined ones are null.
        val all = bureauFactorDetails?.all ?: bureauFactorDetails?.transUnion

        val gradeLetter = all?.sesameGrade?.title ?: ""
        // Missing grade data shows an empty letter drawn in the grade A colors.
        val fillColor = all?.sesameGrade?.grade?.fillColor ?: R.color.grade_a_fill_color
        val borderColor = all?.sesameGrade?.grade?.borderColor ?: R.color.grade_a_border_color

        return listOf(
            GradeItem(
                gradeLetter,
                fillColor,
                borderColor
            )
        )
    }

    /**
     * Footer items: the score footnote, padding, an optional account link and the footer.
     */
    private fun getFooterItems(): List<Any> {
        // Example: a non-premium user gets the premium upsell link. A premium user in a free trial
        // gets the convert link, and any other premium user gets no link.
        val linkButtonItem = if (localUserProvider.currentUser.isPremiumAccount) {
            if (localUserProvider.currentUser?.premiumPlanInfo?.freeTrialPeriod == true) {
                LinkButtonItem(
                    text = stringProvider.getString(R.string.activate_full_plus),
                    id = OverviewLinkAction.CONVERT_FREE_TRIAL,
                )
            } else {
                null
            }
        } else {
            LinkButtonItem(
                text = stringProvider.getString(R.string.become_a_premium_user),
                id = OverviewLinkAction.GO_TO_PREMIUM_UPSELL,
            )
        }

        val items = mutableListOf<Any>()
        items.add(
            ItalicTextItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_footer_vantage_score),
                true,
                backgroundColor = android.R.color.transparent
            )
        )
        // A null link is skipped by listOfNotNull, so the footer order stays padding, link,
        // footer.
        items.addAll(listOfNotNull(PaddingItem(), linkButtonItem, FooterItem()))
        return items
    }

    // Drops a section header directly followed by another one, as well as null entries
    private fun removeDuplicateSectionHeaders(items: List<Any?>): List<Any> {
        val result = mutableListOf<Any>()
        // Compares each item with the next one. Example: [H1, H2, X] drops H1 and keeps H2 and X,
        // so of consecutive headers only the last survives. For 0 or 1 items the range is empty.
        for (index in 0..items.size - 2) {
            if (!(items[index] is SectionHeaderItem && items[index + 1] is SectionHeaderItem)) {
                items[index]?.let { result.add(it) }
            }
        }
        // The last item is never compared with anything and is kept unless it is null; this covers
        // the single-item list.
        items.lastOrNull()?.let { result.add(it) }
        return result
    }
}
