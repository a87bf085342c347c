/*
 * Builds the adapter item lists for the personal loan offers screens: the tab bar, filter bar,
 * headline, offer cards, info sections and fallback recommendations. Offers come from a repository
 * response, are converted once into PersonalLoanOfferItem values and kept in offersState, which
 * the view-model builders, filterOffers and getPersonalLoanOffersFilterConfig all read. The
 * Jaldelin response and the screen copy (potentialData) are memoized per instance, so later calls
 * reuse what the first call found. Filtering is done in memory on the stored offers. Submitting a
 * request, fetching an offer by id and loading potential data are delegated straight to the
 * repositories.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R
import com.calravex.creditbase.data.goals.GetGoalsUseCase
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.emptyCreditUsage
import com.calravex.sdk.model.API.personalizationmodule.emptyInquiries
import com.calravex.sdk.model.API.personalizationmodule.emptyPaymentHistory
import com.calravex.sdk.model.API.personalizationmodule.toViewModel
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.ui.components.TabItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.loanoffer.areAggregatorOffers
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.pilltabbar.PillTabBarItem
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterConfig
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterUpdate
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersFragment
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel.Tab
import com.calravex.ui.profile.PotentialDataRepository
import com.calravex.ui.views.personalloan.FilterOption
import com.calravex.ui.views.personalloan.PersonalLoanFormState
import app.creditcard.GuaranteeBadgeExperiment
import loan.Bullet
import loan.LoanJaldeLinScreenContent
import personalloan.LoadingItem
import personalloan.PLFormUiModel
import personalloan.PLOffersHeaderItem
import personalloan.PLOffersInfoItem
import personalloan.PLOffersInputFormItem
import personalloan.PersonalInfo
import personalloan.PersonalLoanFilterItem
import providers.LocalUserProvider
import providers.StringProvider
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PersonalLoansOffersUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
    private val potentialDataRepository: PotentialDataRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getVriUseCase: GetVriUseCase,
    private val dorviRelUseCase: JaldelinNoResultsUseCase,
    private val selfLoanUseCase: SelfLenderUseCase,
    private val noOffersHeaderUseCase: DisclaimerSectionUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val getGoalsUseCase: GetGoalsUseCase,
    private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase,
    private val localUserProvider: LocalUserProvider
) {

    /**
     * Resolved on first access and then fixed for this instance, even when both sources return
     * null. The experiment's loan offers are preferred, and the repository's session cookie is
     * used only when they are null.
     */
    @get:JvmName("potentialDataLazy")
    private val potentialData: LoanJaldeLinScreenContent? by lazy {
        personalLoanPQFunnelUseCase.getLoanOffers() ?: personalLoansOffersRepository.getSessionCookie()
    }

    /**
     * Built once from the loading copy in potentialData. A missing title becomes an empty string,
     * while a missing description stays null.
     */
    @get:JvmName("loanHeaderLazy")
    private val loanHeader by lazy {
        LoadingItem(
            title = getPotentialData()?.jaldeLinTab?.loading?.title.orEmpty(),
            description = getPotentialData()?.jaldeLinTab?.loading?.description
        )
    }


    /**
     * Shown when there are no offers at all or none survive the filters. The filter bar is kept,
     * with its applied count, so the user can loosen the filters, but no tab bar is added.
     */
    private fun buildNoOffersViewModels(
        tab: FilterOption?,
        appliedFilterCount: Int = 0
    ): List<BaseAdapterItem> {
        val items = mutableListOf<BaseAdapterItem>()
        val trackingSection = "PL Jaldelin Results"
        items += PersonalLoanFilterItem(appliedFilterCount, trackingSection, tab)
        items += PaddingItem()
        items += Heading5Item(
            text = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_no_offers_title)
        )
        items += TextItem(
            text = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_no_offers_subtitle),
            paddingTop = R.dimen.spacing_m,
            paddingBottom = R.dimen.spacing_m,
            paddingStart = R.dimen.spacing_xxs,
            paddingEnd = R.dimen.spacing_xxs
        )
        items += PaddingItem()
        items += FooterItem()
        return items.toList()
    }

    /**
     * Offer list layout in order: tab bar, filter bar, headline, optional date subtitle, padding,
     * advertiser disclosure, offer cards, then padding and footer.
     */
    private fun buildOfferViewModels(
        offers: List<PersonalLoanOfferItem>,
        tab: FilterOption?,
        appliedFilterCount: Int = 0,
        date: String?,
        isHome: Boolean = true
    ): List<BaseAdapterItem> {
        val items = mutableListOf<BaseAdapterItem>()
        val totalOffers = offers.size

        // The selected index is JALDELIN's ordinal. This matches its position only while JALDELIN
        // stays first in both the enum and `tabs`.
        items += PillTabBarItem(tabs, Tab.JALDELIN.ordinal)

        val trackingSection = "PL Jaldelin Results"
        items += PersonalLoanFilterItem(
            appliedFilterCount,
            trackingSection,
            tab,
            areAggregatorOffers = offers.areAggregatorOffers()
        )

        // The aggregator check picks the headline. Aggregator offers get a greeting built from the
        // current user's first name (which may be null). Otherwise a plural string is used, with
        // totalOffers passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 offers gives quantity 3 and the text argument 3.
        val headline = if (offers.areAggregatorOffers())
            stringProvider.getFormattedString(
                R.string.personal_loans_aggregator_offers_success_title,
                localUserProvider.getCurrentUser()?.firstName)
        else
            stringProvider.getQuantityString(
                R.plurals.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_title,
                totalOffers,
                totalOffers,
            )

        items += Heading5Item(headline)

        // The retry-date subtitle appears only for non-aggregator offers. A null date is passed
        // through to the formatter unchanged.
        if (!offers.areAggregatorOffers()) {
            items += TextItem(
                text = stringProvider.getFormattedString(
                    R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_subtitle,
                    date
                ),
                style = R.style.ScLatoRg14,
                paddingTop = R.dimen.spacing_m,
                paddingBottom = R.dimen.spacing_m,
                paddingStart = R.dimen.spacing_xxs,
                paddingEnd = R.dimen.spacing_xxs
            )
        }

        items += PaddingItem()
        items += createAdvertiserDisclosure()

        // On home, at most six cards are shown. With 9 offers, 6 cards plus a SeeMoreItem are
        // added. With exactly 6, no SeeMoreItem is added. Off home, every offer is listed.
        if (isHome) {
            items.addAll(offers.take(6))
            if (totalOffers > 6) {

                val seeMoreMessage = stringProvider.getString(R.string.see_more_offers)

                items += SeeMoreItem(text = seeMoreMessage)
            }
        } else {
            items.addAll(offers)
        }

        items += PaddingItem()
        items += FooterItem()

        return items.toList()
    }


    /**
     * Bullet icon names are compared with localized icon-name strings. Any unrecognised name falls
     * back to the lightning drawable. Because the map is keyed by drawable id, two bullets with
     * the same icon (or an unknown icon and a lightning icon) collapse into one entry. The later
     * bullet's html wins, and the earlier key's position is kept. A null list gives an empty map.
     */
    private fun mapIconDrawables(bullets: List<Bullet>?): Map<Int, String> {
        val result = bullets?.associate { bullet ->
            val drawableRes = when (bullet.icon) {
                stringProvider.getString(R.string.bank_icon)      -> R.drawable.ic_bank
                stringProvider.getString(R.string.clock_icon)     -> R.drawable.ic_clock
                stringProvider.getString(R.string.lightning_icon) -> R.drawable.ic_lightning
                else    -> R.drawable.ic_lightning
            }
            drawableRes to bullet.html
        }.orEmpty()
        return result
    }


    suspend fun getPersonalLoanOffersViewModels(
        isHome: Boolean,
        tab: FilterOption?,
        filterUpdate: PersonalLoanFilterUpdate?
    ): List<BaseAdapterItem> {
        // Offers are loaded only while the stored list is empty. If the response carries no
        // offers, the list stays empty, so every call converts the cached response again.
        if (offersFlow.value.isEmpty()) {
            val response = getJaldelinResponse()
            offersState.value = loadOfferItems(response)
        }
        val currentOffers = offersFlow.value
        // With no offers this overload returns an empty list rather than the no-offers layout.
        if (currentOffers.isEmpty()) return arrayListOf()

        // A filter update bypasses the plain list. filterOffers rebuilds the items from the stored
        // offers using the same tab and isHome.
        if (filterUpdate != null) {
            return filterOffers(filterUpdate, tab, isHome)
        }

        val response = getJaldelinResponse()

        return buildOfferViewModels(
            offers = currentOffers,
            tab = tab,
            date = response?.formattedLastDateAvailableToRetry,
            isHome = isHome
        )
    }

    fun getUserInfoList(
            personalLoanFormState: PersonalLoanFormState?
    ): List<PLFormUiModel> {
        val payload = buildUserInfoCard(personalLoanFormState)
        return listOf(
            payload
        )
    }

    /**
     * An explicit form state is used as given. Without one, a form is built from the cached loan
     * settings: missing text fields become empty, income defaults to 0, and the date of birth is
     * always replaced by the hidden-for-privacy string.
     */
    private fun buildUserInfoCard(
        personalLoanFormState: PersonalLoanFormState?
    ): PLFormUiModel {
        val cachedRequest = personalLoansOffersRepository.getLoanSettings()

        val formState = personalLoanFormState ?: run {
            val hiddenFinancial = stringProvider.getString(R.string.hidden_for_your_privacy)
            PersonalLoanFormState(
                 personalInfo = PersonalInfo(
                    name = cachedRequest?.name.orEmpty(),
                    formattedAddress = cachedRequest?.formattedAddress.orEmpty(),
                    email = cachedRequest?.email.orEmpty(),
                    dateOfBirth = hiddenFinancial
                ),
                 income = cachedRequest?.annualIncome ?: 0
            )
        }
        return PLFormUiModel(formState = formState)
    }

    /**
     * Falls back to a default request model when the repository has none stored.
     */
    fun getJaldelinRequestModel(): PLJaldelinRequestModel {
        return personalLoansOffersRepository.getJaldelinRequest()
            ?: PLJaldelinRequestModel()
    }

    fun getOverviewItems(): List<BaseAdapterItem> {
        val items = mutableListOf<BaseAdapterItem>()
        // The tab bar is left out when the Jaldelin funnel is shown. The rest of the overview
        // always comes in this order: header, loan filter form, info section, footer.
        if(!personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel)
            items += PillTabBarItem(tabs, Tab.JALDELIN.ordinal)
        items += buildHeader()
        items += buildLoanFilter()
        items += buildInfoSection()
        items += FooterItem()
        return items.toList()
    }

    /**
     * Always returns the same lazily built instance.
     */
    fun getLoanHeader(): LoadingItem = loanHeader

    /**
     * Placeholder layout shown while offers load: the tab bar with JALDELIN selected and three
     * skeleton rows.
     */
    fun getLoadingItems(): List<BaseAdapterItem> {
        return listOf(
            PillTabBarItem(tabs, Tab.JALDELIN.ordinal),
            TitleSubtitleDescriptionPlaceholderItem(),
            TitleSubtitleDescriptionPlaceholderItem(),
            TitleSubtitleDescriptionPlaceholderItem()
        )
    }

    /**
     * Each remote field falls back to a local string resource on its own, so the title can come
     * from remote copy while the subtitle comes from local resources.
     */
    private fun buildHeader(): PLOffersHeaderItem {
        return PLOffersHeaderItem(
            iconRes = R.drawable.ic_cash_lightning,
            title = getPotentialData()?.jaldeLinTab?.header ?: stringProvider.getString(R.string.pl_offers_header_title),
            subtitle =getPotentialData()?.jaldeLinTab?.subCopy ?: stringProvider.getString(R.string.pl_offers_header_subtitle)
        )
    }

    private fun buildLoanFilter(): PLOffersInputFormItem {
        // Amount and purpose are read from static fields on the fragment's companion, so they are
        // shared by every caller in the process.
        val companion = PersonalLoansOffersFragment.Companion
        // An amount of 0 is treated as "not set" and becomes 5000.
        val amount = if (companion.amount != 0) companion.amount else 5000
        val purposeValue = companion.loanPurpose
        val options = LoanAmountPresets.getLoanAmounts()
        val isDirectLeadFunnel = personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel
        val ctaText = getPotentialData()?.jaldeLinTab?.ctaText
        val disclamers =getPotentialData()?.jaldeLinTab?.disclaimerText
        // The slider runs from 500 to 50000 in steps of 500.
        val item = PLOffersInputFormItem(
            selectedAmount = amount,
            minValue = 500,
            maxValue = 50000,
            stepSize = 500,
            loanPurpose = purposeValue,
            loanAmount = options,
            isPLFunnelFlow = isDirectLeadFunnel,
            ctaText = ctaText,
            disclaimerText = disclamers
        )
        // The amount and purpose handed over by the fragment are used once, then reset.
        companion.loanPurpose = null
        // Because the fields are cleared after reading, a second call without a new hand-over
        // shows 5000 and no purpose.
        companion.amount = 0
        return item
    }

    private fun buildInfoSection(): PLOffersInfoItem {
        // Missing footer header or sub-copy become empty strings. The CTA is always hidden.
        val trySesameTab = getPotentialData()?.jaldeLinTab?.footer
        return PLOffersInfoItem(
            header = trySesameTab?.header ?: "",
            subCopy = trySesameTab?.subCopy ?: "",
            bullets = mapIconDrawables(trySesameTab?.bullets),
            showCta = false
        )
    }

    fun buildCreditFactors(
        module: PotentialAllBureauScoresCreditFactorsModule?
    ): List<PotentialFactorItem> {
        // Returns an empty list when the module or its additional data is null. Otherwise exactly
        // three items are always returned: payment history, credit usage and recent credit, in
        // that order.
        val creditFactors = module?.additionalData ?:return emptyList()
        val factors = mutableListOf<PotentialFactorItem>()

        val paymentHistory = creditFactors.paymentHistory
        val paymentHistoryViewModel: PotentialFactorItem
        // A missing factor is shown as its empty placeholder rather than left out. Only payment
        // history also receives the isPersonalLoanEnabled flag.
        if (paymentHistory != null) {
            paymentHistoryViewModel = paymentHistory.toViewModel(
                stringProvider,
                isPersonalLoanEnabled(),
                "Potential - Payment History"
            )
        } else {
            paymentHistoryViewModel = emptyPaymentHistory(
                stringProvider,
                isPersonalLoanEnabled()
            )
        }

        factors += paymentHistoryViewModel

        val creditUsage = creditFactors.creditUsage

        val creditUsageViewModel: PotentialFactorItem
        if (creditUsage != null) {
            creditUsageViewModel = creditUsage.toViewModel(stringProvider,"Potential - Credit Usage")
        } else {
            creditUsageViewModel = emptyCreditUsage(stringProvider)
        }

        factors += creditUsageViewModel

        val inquiries = creditFactors.inquiries

        val inquiriesViewModel: PotentialFactorItem
        if (inquiries != null) {
            inquiriesViewModel = inquiries.toViewModel(stringProvider,"Potential - Recent Credit")
        } else {
            inquiriesViewModel = emptyInquiries(stringProvider)
        }

        factors += inquiriesViewModel

        return factors.toList()
    }

    private fun createRecommendedHeader(): TextItem {
        return TextItem(
            text = stringProvider.getString(R.string.recommended_with_colon),
            style = R.style.ScLatoBold16,
            paddingTop = R.dimen.spacing_m,
            paddingBottom = R.dimen.spacing_m,
            paddingStart = R.dimen.spacing_xxs,
            paddingEnd = R.dimen.spacing_xxs
        )
    }

    /**
     * The tooltip text comes from the repository's cached string for key 0, with the local
     * disclosure message given as the default. A null result becomes an empty string.
     */
    private fun createAdvertiserDisclosure(): PartnerDisclaimerItem {
        return PartnerDisclaimerItem(
            text = stringProvider.getString(R.string.debt_calculator_advertiser_disclosure_label),
            linkText = stringProvider.getString(R.string.credit_advertiser_disclosure_title),
            tooltipText = personalLoansOffersRepository.getCachedString(0, stringProvider.getString(R.string.credit_advertiser_disclosure_message)).orEmpty(),
            false
        )
    }

    fun wrapLoadingItem(loadingItem:LoadingItem):List<LoadingItem> {
        return listOf(loadingItem)
    }


    /**
     * Decides whether getActionsFallbackItems shows the dorviRelUseCase card. It delegates to
     * hasCreditRepairExpert.
     */
    suspend fun hasGoals(): Boolean {
            return getGoalsUseCase.hasCreditRepairExpert()
    }

    /**
     * Consulted only when hasGoals is false. It delegates to hasSelfLenderScoreOverTime.
     */
    private suspend fun hasCompletedGoals(): Boolean {
            return getGoalsUseCase.hasSelfLenderScoreOverTime()
    }

    private suspend fun loadOfferItems(response:
                                       PLJaldelinResponse?
    ): List<PersonalLoanOfferItem> {
        return getPersonalLoanOfferList(response)
    }

    /**
     * Holds the converted offers shared by both getPersonalLoanOffersViewModels overloads,
     * filterOffers and getPersonalLoanOffersFilterConfig. It is written only by the two overloads,
     * and the filter never changes it.
     */
    private val offersState = MutableStateFlow<List<PersonalLoanOfferItem>>(emptyList())
    val offersFlow: StateFlow<List<PersonalLoanOfferItem>> = offersState.asStateFlow()

    /**
     * Fallback layout: tab bar, no-offers section, "Recommended:" header, at most one
     * recommendation card, credit factors, then padding and footer.
     */
    suspend fun getActionsFallbackItems(module: PotentialAllBureauScoresCreditFactorsModule?): List<BaseAdapterItem> {
        val items = mutableListOf<BaseAdapterItem>()

        items += PillTabBarItem(tabs, Tab.JALDELIN.ordinal)

        // A missing no-offers text is passed to the section builder as an empty string.
        val title = getPotentialData()?.jaldeLinTab?.noOffers?.text
        items.addAll(noOffersHeaderUseCase.buildSection(title.orEmpty()))


        items += createRecommendedHeader()

        // The branches are checked in order and only the first true one adds a card. If both
        // checks are false, the recommended header is still added with no card under it.
        when {
            hasGoals() -> {
                items += dorviRelUseCase.buildViewState()
            }
            hasCompletedGoals() -> {
                items += selfLoanUseCase.buildViewState()
            }
        }
        items.addAll(buildCreditFactors(module))
        items += PaddingItem()
        items += PaddingItem()
        items += FooterItem()

        return items.toList()
    }

    fun filterOffers(
        filterUpdate: PersonalLoanFilterUpdate,
        tab: FilterOption?,
        isHome: Boolean=true
    ): List<BaseAdapterItem> {
        val offers = offersFlow.value

        // The filters run over the full stored list, so each call starts from every offer rather
        // than from an earlier filtered result.
        if (offers.isEmpty()) {
            return buildNoOffersViewModels(tab, filterUpdate.appliedFilterCount)
        }

        val selectedLenders = filterUpdate.selectedLenders
        val selectedTerms = filterUpdate.selectedTerm
        // Limits are converted to BigDecimal so they can be compared with the offers' amounts.
        // Comparison ignores scale, so 5000 and 5000.00 count as equal.
        val minLoanFilter = filterUpdate.selectedMinLoan?.toBigDecimal()
        val maxLoanFilter = filterUpdate.selectedMaxLoan?.toBigDecimal()
        val minPaymentFilter = filterUpdate.selectedMinPayment?.toBigDecimal()
        val maxPaymentFilter = filterUpdate.selectedMaxPayment?.toBigDecimal()
        // A null criterion lets every offer pass, through the `!= false` check. A non-null but
        // empty lender or term selection matches no offer. For example, with limits 1000 to 5000,
        // an offer of 4500.50 passes and one of 5000.01 is dropped.
        val filteredOffers = offers.filter { offer ->
            val lenderOk = selectedLenders?.contains(offer.title) != false
            val termOk = selectedTerms
                ?.contains(offer.termText) != false

            // A null amount or payment is compared as zero, so it fails any positive minimum.
            val loanAmount = offer.loanAmounts ?: BigDecimal.ZERO
            val minLoanOk = minLoanFilter?.let { loanAmount >= it } != false
            val maxLoanOk = maxLoanFilter?.let { loanAmount <= it } != false

            val payment = offer.monthlyPayment ?: BigDecimal.ZERO
            val minPaymentOk = minPaymentFilter?.let { payment >= it } != false
            val maxPaymentOk = maxPaymentFilter?.let { payment <= it } != false

            lenderOk && termOk && minLoanOk && maxLoanOk && minPaymentOk && maxPaymentOk
        }

        if (filteredOffers.isEmpty()) {
            return buildNoOffersViewModels(tab, filterUpdate.appliedFilterCount)
        }

        val appliedFilterCount = filterUpdate.appliedFilterCount

        // The retry date shown is taken from the cached response, not from the filter update.
        val response = getJaldelinResponse()

        return buildOfferViewModels(
            offers = filteredOffers,
            tab = tab,
            appliedFilterCount = appliedFilterCount,
            date = response?.formattedLastDateAvailableToRetry,
            isHome = isHome
        )
    }

    /**
     * The list is rebuilt on every access, with JALDELIN first and NON_JALDELIN second.
     */
    val tabs
        get() = listOf(
            TabItem(
                id = Tab.JALDELIN,
                title = stringProvider.getString(Tab.JALDELIN.title)
            ),
            TabItem(
                id = Tab.NON_JALDELIN,
                title = stringProvider.getString(Tab.NON_JALDELIN.title)
            )
        )


    /**
     * Reports whether the repository holds a cache. The result is passed to the payment history
     * factor.
     */
    fun isPersonalLoanEnabled(): Boolean {
        return personalLoansOffersRepository.hasCache()
    }

    private var cachedJaldelinResponse: PLJaldelinResponse? = null

    /**
     * Only a non-null result is kept. While the repository returns null, every call asks it again.
     * The second getPersonalLoanOffersViewModels overload replaces the kept value directly.
     */
    fun getJaldelinResponse(): PLJaldelinResponse? {
        if (cachedJaldelinResponse == null) {
            cachedJaldelinResponse = personalLoansOffersRepository.getJaldelinResponse()
        }
        return cachedJaldelinResponse
    }

    fun getPotentialData(): LoanJaldeLinScreenContent? {
        return potentialData
    }

    /**
     * Conversion runs on the IO dispatcher. A null response or null offer list gives an empty
     * list.
     */
    suspend fun getPersonalLoanOfferList(response: PLJaldelinResponse?): List<PersonalLoanOfferItem> =
        withContext(Dispatchers.IO) {
            val offers = response?.offers ?: return@withContext emptyList()

            val offerList = ArrayList<PersonalLoanOfferItem>(offers.size)
            for ((index, offer) in offers.withIndex()) {
                // Each offer is given its index in the response as its position, so card order
                // matches the response order.
                val loanOffer = offer.toLoanOfferItem(
                    stringProvider,
                    "PL Jaldelin Results",
                    0,
                    index
                )
                // Null loan amounts and payments are stored as zero, so items built here always
                // carry non-null values for filtering and range building.
                offerList += loanOffer.copy(
                    loanAmounts = offer.loanAmount ?: BigDecimal.ZERO,
                    monthlyPayment = offer.monthlyPayment ?: BigDecimal.ZERO
                )
            }
            offerList
        }

    /**
     * Computes the filter bounds on the Default dispatcher from the stored offers. With no offers,
     * every range is 0 and both lists are empty.
     */
    suspend fun getPersonalLoanOffersFilterConfig(): PersonalLoanFilterConfig =
        withContext(Dispatchers.Default) {
            val offers = offersFlow.value
            if (offers.isEmpty()) {
                return@withContext PersonalLoanFilterConfig(
                    minLoanAmount = 0,
                    maxLoanAmount = 0,
                    minMonthlyPayment = 0,
                    maxMonthlyPayment = 0,
                    availableLenders = emptyList(),
                    termOptions = emptyList(),
                    moduleName = "PL Jaldelin Results"
                )
            }

            var minLoan = Int.MAX_VALUE
            var maxLoan = Int.MIN_VALUE
            var minPayment = Int.MAX_VALUE
            var maxPayment = Int.MIN_VALUE

            // Linked sets drop duplicate lenders and terms while keeping the order in which each
            // was first seen. Offers without term text add no term.
            val lenders = linkedSetOf<String>()
            val terms = linkedSetOf<String>()

            for (offer in offers) {
                // Minimums are rounded down and maximums rounded up, so the whole-number range
                // covers every offer. For example, amounts 1500.40 and 3200.75 give 1500 to 3201.
                // A null value counts as 0 in both bounds.
                val minLoanValue = offer.loanAmounts?.setScale(0, RoundingMode.FLOOR)?.toInt() ?: 0
                val maxLoanValue = offer.loanAmounts?.setScale(0, RoundingMode.CEILING)?.toInt() ?: 0

                val minPaymentValue =
                    offer.monthlyPayment?.setScale(0, RoundingMode.FLOOR)?.toInt() ?: 0
                val maxPaymentValue =
                    offer.monthlyPayment?.setScale(0, RoundingMode.CEILING)?.toInt() ?: 0

                if (minLoanValue < minLoan) minLoan = minLoanValue
                if (maxLoanValue > maxLoan) maxLoan = maxLoanValue

                if (minPaymentValue < minPayment) minPayment = minPaymentValue
                if (maxPaymentValue > maxPayment) maxPayment = maxPaymentValue

                lenders += offer.title
                offer.termText?.let { terms.add(it) }
            }

            // The sentinel checks can only trigger on an empty list, which returns earlier. With
            // at least one offer, every bound has already been replaced.
            PersonalLoanFilterConfig(
                minLoanAmount = if (minLoan == Int.MAX_VALUE) 0 else minLoan,
                maxLoanAmount = if (maxLoan == Int.MIN_VALUE) 0 else maxLoan,
                minMonthlyPayment = if (minPayment == Int.MAX_VALUE) 0 else minPayment,
                maxMonthlyPayment = if (maxPayment == Int.MIN_VALUE) 0 else maxPayment,
                availableLenders = lenders.toList(),
                termOptions = terms.toList(),
                moduleName = "PL Jaldelin Results"
            )
        }


    /**
     * Unlike the other overload, this one always replaces the cached response and the stored
     * offers with the given response, even when offers are already loaded.
     */
    suspend fun getPersonalLoanOffersViewModels(
        tab: FilterOption?,
        response: PLJaldelinResponse,
        filterUpdate: PersonalLoanFilterUpdate?
    ): List<BaseAdapterItem> {
        cachedJaldelinResponse = response
        offersState.value = loadOfferItems(response)

        val offers = offersFlow.value
        // With no offers it returns the no-offers layout with an applied filter count of 0.
        if (offers.isEmpty()) {
            return buildNoOffersViewModels(tab)
        }

        // Neither this path nor the plain list passes isHome, so both use the home layout with at
        // most six cards.
        if (filterUpdate != null) {
            return filterOffers(filterUpdate, tab)
        }

        return buildOfferViewModels(
            offers = offers,
            tab = tab,
            date = response.formattedLastDateAvailableToRetry
        )
    }

    /**
     * Every request is sent with "ALL" as its fourth argument. The other values are passed through
     * unchanged.
     */
    suspend fun submitJaldelinRequest(
        jaldeLinCreditScoreId: Int?,
        creditScoreRange: String?,
        jaldeLinUserCreditId: Int?,
        noHardInquiries: String?,
        annualIncome: String?
    ) =
        personalLoansOffersRepository.getPreOfferedPersonalLoansOffers(
            jaldeLinCreditScoreId,
            creditScoreRange,
            jaldeLinUserCreditId,
            "ALL",
            noHardInquiries,
            annualIncome
        )

    suspend fun fetchOfferById(id: String?) = personalLoansOffersRepository.getPreOfferedSortPersonalLoansOffers(id)

    /**
     * Gathers the ranking sort type (requested with false), the VRI version, the ranking config
     * version and the guarantee badge flag, then requests the potential data flow with them.
     */
    suspend fun fetchPotentialLoanData() = potentialDataRepository.fetchPotentialDataFlow(
        getProductRankingUseCase.getSortType(false),
        vriConfig = getVriUseCase.getVriVersion(),
        productRankingConfig = getProductRankingUseCase.getVersion(),
        isGuaranteeBadgeEnabled = sesameGuaranteeUseCase.activateGuaranteeBadge()
    )

    /**
     * Eligibility is whatever the repository reports for showing the Jaldelin banner.
     */
    fun isLoanEligible(): Boolean {
            return personalLoansOffersRepository.canShowJaldelinBanner()
    }

}
