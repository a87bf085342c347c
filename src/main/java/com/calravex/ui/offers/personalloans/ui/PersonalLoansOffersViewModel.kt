/*
 * Runs the personal loan offers screen, which has a pre-qualified (jaldelin) tab and a
 * non-jaldelin tab. The screen's data lives in one State held in a state flow, and
 * recyclerViewItems is the list the screen shows. One-shot navigation, tooltip and error requests
 * go out as ViewAction values on a replaying shared flow, and a null follows each of them. Loading
 * work goes through launchExclusively, so a new request cancels the previous exclusive block. On
 * the jaldelin tab an empty offer list leads to a chain of fallbacks: first the potential credit
 * factor module, then non-jaldelin offers, then credit cards.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.sdk.model.API.ServerError
import analytics.AnalyticsComposer
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.hasNoActions
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PersonalLoan
import com.calravex.ui.components.TabItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.dropdown.DropDownItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.offers.personalloans.domain.model.NonJaldelinOffersSortOrder
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterConfig
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterUpdate
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanStepItem
import com.calravex.ui.offers.personalloans.domain.usecase.CreditCardOffersUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.NonJaldelinPersonalLoansFallbackUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.NonJaldelinPersonalLoansOffersUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansOffersUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.JaldelinNoResultsUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.SelfLenderUseCase
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.views.personalloan.FilterOption
import com.calravex.ui.views.personalloan.PersonalLoanFormState
import com.calravex.ui.views.personalloan.PersonalLoanInputData
import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.cleanLinkForAnalytics
import com.calravex.util.collectApiResult
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.getLexingtonLawCopyLocation
import com.calravex.util.sendClickEventCreditCards
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ClickEvent2 as ClickEvent
import app.analytics.events.ModuleSeenEvent as ModuleViewEvent
import app.analytics.events.ScreenViewEvent as PageViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import personalloan.LoadingItem
import providers.StringProvider
import javax.inject.Inject

/**
 * Also handles link clicks, footer clicks and filter updates, because it is the listener for all
 * three. Every analytics event it sends uses "Offers - Personal Loan" as the page name.
 */
class PersonalLoansOffersViewModel @Inject constructor(
    internal val analyticsComposer: AnalyticsComposer,
    private val clickApplyDelegate: ClickApplyDelegate,
    private val creditCardOffersUseCase: CreditCardOffersUseCase,
    private val dorviRelUseCase: JaldelinNoResultsUseCase,
    private val nonJaldelinPersonalLoansOffersUseCase: NonJaldelinPersonalLoansOffersUseCase,
    private val nonJaldelinPersonalLoansFallbackUseCase: NonJaldelinPersonalLoansFallbackUseCase,
    private val personalLoansOffersUseCase: PersonalLoansOffersUseCase,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val selfLoanUseCase: SelfLenderUseCase,
    private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase,
    private val stringProvider: StringProvider,
) : ViewModel(), CustomLinkClickListener, FooterViewClickListeners, PersonalLoanFilterUpdateListener {

    /**
     * Only this ViewModel writes to this flow, always by copying the current State. The flow
     * starts with nonJaldelinAnnualIncome taken from the use case's getTotalOffers, and every
     * other field keeps its State default.
     */
    internal val mutableState = MutableStateFlow(
        State(nonJaldelinAnnualIncome = nonJaldelinPersonalLoansOffersUseCase.getTotalOffers())
    )
    /**
     * viewState and viewStateAlt expose the same flow, read-only, so collectors of either one see
     * the same values.
     */
    val viewState: StateFlow<State> = mutableState.asStateFlow()
    val viewStateAlt: StateFlow<State> = mutableState.asStateFlow()
    /**
     * replay = 1 keeps the last emission for new collectors. setActionState emits null right after
     * an action by default, so a collector that subscribes later receives null instead of handling
     * an old action a second time.
     */
    private val actionChannel = MutableSharedFlow<ViewAction?>(replay = 1)
    val actionFlow: SharedFlow<ViewAction?> = actionChannel.asSharedFlow()
    /**
     * Set only through updatePersonalLoanStep; onJaldelinLoanOfferButtonClicked navigates with a
     * step item but does not store it here.
     */
    private val personalLoanStepState = MutableStateFlow<PersonalLoanStepItem?>(null)
    private val personalLoanStepFlow = personalLoanStepState.asStateFlow()
    /**
     * The form's latest state. The user info list is built from it in loanStepsItem and in the
     * third handler of handleOfferFetching. It is null until updateFormState runs.
     */
    private val formStateMutable = MutableStateFlow<PersonalLoanFormState?>(null)
    val formStateFlow = formStateMutable.asStateFlow()

    /**
     * Amounts of the last successful jaldelin fetch, set by onRecyclerOffersLoaded and read only
     * for the no-actions fallback request. Both stay 0 until the first success.
     */
    private var loanAmount = 0
    private var annualIncome = 0
    /**
     * Collects each AnalyticsItem passed to onTracked. Items are added from a coroutine on
     * Dispatchers.Default, not on the caller's thread.
     */
    private val trackedItems = mutableSetOf<AnalyticsItem>()

    /**
     * handleOfferFetching calls this on success, before it builds the offer items, so that
     * getNoActionsFallbackItems can later request non-jaldelin offers with the same amount and
     * income.
     */
    fun onRecyclerOffersLoaded(loanAmount: Int, annualIncome: Int) {
        this.loanAmount = loanAmount
        this.annualIncome = annualIncome
    }

    /**
     * The amount and income entered on the loan step screen, kept for the non-jaldelin form.
     */
    fun setNonJaldelinInputs(loanAmount: Int, annualIncome: Int) {
        // Both values go into one copy, so observers get a single emission that carries both. The
        // tab and the list stay as they were.
        mutableState.value = viewState.value.copy(
            nonJaldelinLoanAmount = loanAmount,
            nonJaldelinAnnualIncome = annualIncome,
        )
    }

    /**
     * Passes false as the first flag, while getViewModelsForLoanOffers passes true, and keeps the
     * current filter option and filter update. The result replaces the list as it is, even when it
     * is empty, with no fallback chain.
     */
    fun onSeeMoreOfferClicked(seeMoreItem: SeeMoreItem){
        launchExclusively {
            trackAnalyticsEvent("See More Offers")
            val viewModels = personalLoansOffersUseCase.getPersonalLoanOffersViewModels(
                false,
                viewState.value.selectedFilterOptions,
                viewState.value.personalLoanFilterUpdate
            )
            setRecyclerItems(viewModels)
        }
    }

    fun onSeeMyOffersClicked(personalLoanInputData: PersonalLoanInputData) {
        // With no step item stored through updatePersonalLoanStep, the amount falls back to 0 and
        // the purpose to "".
        val loanAmount = personalLoanStepFlow.value?.loanAmount ?: 0
        val loanPurpose = personalLoanStepFlow.value?.loanPurpose ?: ""

        val incomeType = personalLoanInputData.selectedEmploymentStatus
        val income = personalLoanInputData.income
        val residenceType = personalLoanInputData.selectedLivingSituation

        // When the funnel flag is set, no request is made here: the collected inputs go to the
        // funnel screen as a request model. Otherwise the offers are fetched in place.
        if (personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel) {
            setActionState(
                ViewAction.NavigateToPersonalLoanFunnelOffers(
                    PLJaldelinRequestModel(
                        loanAmount,
                        incomeType,
                        "ALL",
                        loanPurpose,
                        residenceType,
                        income = income
                    )
                )
            )
        } else {
            // clearItems is true here, so on success the list is emptied before the new offer
            // items are built.
            launchExclusively {
                handleOfferFetching(
                    loanAmount,
                    loanPurpose,
                    incomeType,
                    income,
                    residenceType,
                    true
                )
            }
        }
    }

    /**
     * Opens the self-lender personal loan from its use case, tagged with the no-results potential
     * module name.
     */
    fun onPotentialNoResultsClicked(){
        setActionState(
            ViewAction.NavigateToSelfPersonalLoan(selfLoanUseCase.getPersonalLoan(), "PL Jaldelin No Results Potential")
        )
    }

    fun onNonJaldelinFallbackClicked(){
        setActionState(ViewAction.Tooltip(selfLoanUseCase.prefillDisclaimer))
    }

    fun onTabSelected(tab: TabItem, position: Int) {
        // A tab whose id is not a Tab value is ignored, so there is no change and no tracking.
        val selectedTab = tab.id as? Tab ?: return
        changeTab(selectedTab)
        // The click type is read from the state after changeTab returns. changeTab writes the new
        // tab inside a launched block.
        trackAnalyticsEvent(mutableState.value.tab.clickType)
    }

    fun onFailureCtaClicked(item: TextButtonItem) {
        val text = item.text
        // The button is identified by comparing its text with the resource strings. Text that
        // matches neither string does nothing. The credit card button navigates away, and the
        // other button switches to the non-jaldelin tab.
        if (text == stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_failure_credit_cards_cta)) {
            trackAnalyticsEvent("See More Credit Cards")
            setActionState(ViewAction.NavigateToCreditCardOffers)
        } else if (text == stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_failure_non_jaldelin_loans_cta)) {
            trackAnalyticsEvent("Modify Search")
            changeTab(Tab.NON_JALDELIN)
        }
    }

    fun onTermsLinkClicked(linkCode: String) {
        // linkCode is compared with two resource strings, and each match opens its own numbered
        // disclaimer. Any other code is ignored.
        if (linkCode == stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_form_income_jaldelin_terms_link)) {
            setActionState(ViewAction.NavigateToDisclaimerLink(703))
        } else if (linkCode == stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_flow_form_income_comms_terms_link)) {
            setActionState(ViewAction.NavigateToDisclaimerLink(704))
        }
    }

    private fun findPotentialModule(potentialPLResponse: PersonalizationResponse): PotentialAllBureauScoresCreditFactorsModule? {
        // Returns the first module of the potential credit factors type in the response, or null
        // when there is none.
        return potentialPLResponse.modules.filterIsInstance<PotentialAllBureauScoresCreditFactorsModule>().firstOrNull()
    }


    override fun onFilterUpdated(update: PersonalLoanFilterUpdate){
        // Filtering runs at once, without a coroutine. The stored update and the filtered list go
        // into one state copy, so the screen never shows one without the other.
        mutableState.value = mutableState.value.copy(
            personalLoanFilterUpdate = update,
            recyclerViewItems = personalLoansOffersUseCase.filterOffers(update, viewState.value.selectedFilterOptions)
        )
    }

    fun onFilterClick(){
        launchExclusively {
            val filterConfig = personalLoansOffersUseCase.getPersonalLoanOffersFilterConfig()
            // With no update stored yet, the filter screen opens with an empty
            // PersonalLoanFilterUpdate instead of null.
            val currentUpdate = viewState.value.personalLoanFilterUpdate
                ?: PersonalLoanFilterUpdate()
            setActionState(
                ViewAction.OpenFilterScreen(
                    filterConfig,
                    currentUpdate
                )
            )
        }
    }

    fun onFilterOptionClick(selectedFilterOptions: FilterOption?) {
        launchExclusively {
            // A null option asks for offers by the "UNIFIED_LOAN_AMOUNT_APR" key.
            val optionKey = selectedFilterOptions?.key ?: "UNIFIED_LOAN_AMOUNT_APR"
            val offersFlow = personalLoansOffersUseCase.fetchOfferById(optionKey)
            val loadingItem = LoadingItem(stringProvider.getString(R.string.loading_web))
            // The first handler shows a generic loading item. The selected option is stored only
            // in the second handler, just before the offers are rebuilt with it, so if that
            // handler never runs the option is not kept. The third handler does nothing.
            offersFlow.collectApiResult(
                { applyFilterResult(loadingItem) },
                {
                    mutableState.value = mutableState.value.copy(selectedFilterOptions = selectedFilterOptions)
                    getViewModelsForLoanOffers()
                },
                { }
            )
        }
    }

    fun onHeaderTooltipClicked(item: HeaderSeeMoreItem, tooltipText: String) {
        setActionState(ViewAction.Tooltip(tooltipText))
    }

    fun onLexingtonLawClicked() {
        // Does nothing when the use case has no credit repair data. The partner action goes out
        // with an empty action name.
        dorviRelUseCase.creditRepair?.let { creditRepair ->
            val location = getLexingtonLawCopyLocation()
            setActionState(
                ViewAction.NavigateToDorviRelPartner(
                    creditRepair,
                    "Offers - Personal Loan",
                    location,
                    "PL Jaldelin No Results Potential",
                    ""
                )
            )
        }
    }

    fun onFirstDisclaimerClicked() {
        setActionState(ViewAction.Tooltip(dorviRelUseCase.prefillDisclaimer))
    }

    fun onSecondDisclaimerClicked() {
        setActionState(ViewAction.Tooltip(dorviRelUseCase.simulatorDisclaimer))
    }

    fun onBackPressed() {
        setActionState(ViewAction.NavigateToBackStep)
    }

    fun onAdvertiserDisclosureClicked() {
        setActionState(ViewAction.NavigateToAdvertiserDisclosure)
    }

    fun onPartnerDisclaimerClicked(tooltipText: String) {
        // The tooltip uses the given text as its message and the advertiser disclosure string as
        // its title.
        launchExclusively {
            setActionState(
                ViewAction.Tooltip(tooltipText, stringProvider.getString(R.string.advertiser_disclosure))
            )
        }
    }

    fun onCopyUrlToClipboard(url: String, title: String?) {
        setActionState(ViewAction.CopyUrlToClipboard(url, title))
    }

    fun onCreditCardLinkClicked(
        item: CreditCardDataItem,
        url: String,
        pageName: String?,
        clickType: String
    ) {
        // These properties are sent exactly as built here. Unlike trackAnalyticsEvent, this method
        // adds no tab module name.
        val moduleName = item.offerProperties.moduleName
        val extraProperties = mapOf(
            "Module Name" to (moduleName ?: ""),
            "Module Position" to item.offerProperties.moduleIndex.toString(),
            "Offer Position" to item.offerProperties.offerIndex.asString(),
            "Partner" to (item.creditCard.partnerCode ?: ""),
            "Product Key" to (item.viewModel.productKey ?: "")
        )
        analyticsComposer.track(
            ClickEvent(clickType, "Offers - Personal Loan", extraProperties, "Credit Card")
        )
        // Only the "See Rates And Fees" click type opens a custom tab. Every other click type
        // opens the URL as a plain OpenUrl with the page name.
        if (clickType == "See Rates And Fees") {
            setActionState(ViewAction.OpenCustomTab(url, pageName))
        } else {
            setActionState(ViewAction.OpenUrl(url, pageName))
        }
    }

    fun onPotentialFactorLinkClicked(item: PotentialFactorItem, url: String) {
        // The cleaned link becomes the click type, so each link is tracked under its own name,
        // while navigation uses the raw url.
        val cleanedLink = url.cleanLinkForAnalytics()
        val moduleName = when (item.creditFactor) {
            CreditFactor.ACCOUNT_MIX -> "Potential - Account Mix"
            CreditFactor.CREDIT_AGE -> "Potential - Credit Age"
            CreditFactor.CREDIT_USAGE -> "Potential - Credit Usage"
            CreditFactor.CREDIT_INQUIRIES -> "Potential - Recent Credit"
            CreditFactor.PAYMENT_HISTORY -> "Potential - Payment History"
        }
        // Both when blocks cover every CreditFactor without an else branch, so adding a factor
        // fails to compile until both maps handle it. For example, CREDIT_AGE maps to 2 and is
        // reported as Module Position "3".
        val factorNumber = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> 0
            CreditFactor.CREDIT_USAGE -> 1
            CreditFactor.CREDIT_AGE -> 2
            CreditFactor.ACCOUNT_MIX -> 3
            CreditFactor.CREDIT_INQUIRIES -> 4
        }
        trackAnalyticsEvent(
            clickType = cleanedLink,
            moduleName = moduleName,
            properties = mapOf("Module Position" to (factorNumber + 1).toString()),
            vertical = "Not Applicable")
        // The raw url decides where to navigate. A url that matches none of the known link strings
        // only gets tracked.
        onCreditFactorLink(item.creditFactor, url)
    }

    /**
     * Same name and position mapping as the link handler, but tracked with the fixed click type
     * "Navigation" and always opens the credit factor screen.
     */
    fun onPotentialFactorClicked(item: PotentialFactorItem) {
        val moduleName = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> "Potential - Payment History"
            CreditFactor.CREDIT_USAGE -> "Potential - Credit Usage"
            CreditFactor.ACCOUNT_MIX -> "Potential - Account Mix"
            CreditFactor.CREDIT_AGE -> "Potential - Credit Age"
            CreditFactor.CREDIT_INQUIRIES -> "Potential - Recent Credit"
        }

        val factorNumber = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> 0
            CreditFactor.CREDIT_USAGE -> 1
            CreditFactor.CREDIT_AGE -> 2
            CreditFactor.ACCOUNT_MIX -> 3
            CreditFactor.CREDIT_INQUIRIES -> 4
        }
        trackAnalyticsEvent(
            clickType = "Navigation",
            moduleName = moduleName,
            properties = mapOf("Module Position" to (factorNumber + 1).toString()),
            vertical = "Not Applicable"
        )
        setActionState(ViewAction.NavigateToCreditFactor(item.creditFactor))
    }

    fun onJaldelinLoanOfferButtonClicked(loanAmount: Int, loanPurpose: String) {
        launchExclusively {
            val personalLoanStepItem = PersonalLoanStepItem(loanAmount, loanPurpose)
            setActionState(ViewAction.NavigateToPersonalLoanStep(personalLoanStepItem))
        }
    }

    fun onSearchWithJaldelinTapped() {
        // The tab change starts first, and the click is tracked as soon as this call returns, with
        // vertical "Personal Loan" and the module name of whichever tab the state holds at that
        // moment.
        changeTab(Tab.JALDELIN)
        trackAnalyticsEvent("Search with pre-qualification", vertical = "Personal Loan")
    }

    fun onSearchWithoutJaldelinTapped() {
        // Sent directly through the composer, so this event carries no "Module Name" property.
        analyticsComposer.track(
            ClickEvent("Search without pre-qualification", "Offers - Personal Loan", "Personal Loan")
        )
        launchExclusively {
            setActionState(ViewAction.NavigateToSearchWithoutJaldelin)
        }
    }

    fun onNonJaldelinLoanOfferButtonClicked(loanAmount: Int, annualIncome: Int) {
        // The loading items are set at once, before the coroutine starts, so the list shows
        // loading right away.
        mutableState.value = viewState.value.copy(
            recyclerViewItems = nonJaldelinPersonalLoansOffersUseCase.getLoadingItems()
        )

        launchExclusively {
            // Always sorts alphabetically ascending and ignores the sort stored in State. Income
            // comes before amount in this call.
            val viewModels = nonJaldelinPersonalLoansOffersUseCase.getViewModels(
                annualIncome,
                loanAmount,
                NonJaldelinOffersSortOrder.ALPHABETICAL_ASCENDING
            )
            setRecyclerItems(viewModels)
        }
    }

    fun updateFormState(plFormState: PersonalLoanFormState) {
        formStateMutable.value = plFormState
    }

    fun updatePersonalLoanStep(item: PersonalLoanStepItem?) {
        // Passing null clears the step, and onSeeMyOffersClicked then falls back to amount 0 and
        // an empty purpose.
        personalLoanStepState.value = item
    }

    // JALDELIN Offers specific functions
    fun onJaldelinOfferDetailsClicked(offer: PersonalLoanOfferItem) {
        trackAnalyticsEvent("Details and Rate Disclosure", "PL Jaldelin Results")
        setActionState(ViewAction.NavigateToPersonalLoanViewDetailOffer(offer))
    }
    fun onJaldelinOfferApplyClicked(item: PersonalLoanOfferItem){
        setActionState(
            ViewAction.NavigateToJaldelinPersonalLoanClickApply(
                item
            )
        )

    }
    fun onJaldelinOfferDetailTapped(offer: PersonalLoanOfferItem) {
        trackAnalyticsEvent("Details and Rate Disclosure", "PL Jaldelin Results")
        setActionState(ViewAction.NavigateToPersonalLoanViewDetailOffer(offer))
    }

    // NON_JALDELIN Offers specific functions
    fun onNonJaldelinOfferSelected(item: PersonalLoanOfferCardItem) {
        trackAnalyticsEvent("Navigation")
        setActionState(ViewAction.NavigateToNonJaldelinPersonalLoanOffer(item))
    }

    fun onNonJaldelinApplyClicked(item: PersonalLoanOfferCardItem){
        setActionState(
            ViewAction.NavigateToNonJaldelinPersonalLoanApply(
                item
            )
        )
    }

    fun onNonJaldelinOfferViewed(item: PersonalLoanOfferCardItem) {
        trackAnalyticsEvent("Navigation")
        setActionState(ViewAction.NavigateToNonJaldelinPersonalLoanOffer(item))
    }

    fun onReviewsTooltipClicked(item: PersonalLoanOfferCardItem) {
        setActionState(ViewAction.Tooltip(stringProvider.getString(R.string.reviews_toolip)))
    }

    fun onAnnualIncomeToolTipClicked() {
        launchExclusively {
            setActionState(ViewAction.Tooltip(nonJaldelinPersonalLoansOffersUseCase.getIncomeDisclaimer()))
        }
    }

    fun onCardBackgroundClicked(data: CreditCardDataItem) {
        // A tap on the card background opens the card modal, while a tap on the image or the name
        // goes through the click-apply flow with its own click type.
        onCreditCardItemClicked(data, "Background")
    }

    fun onCardImageClicked(data: CreditCardDataItem) {
        onClickApply(data, "Card Image")
    }

    fun onCardNameClicked(data: CreditCardDataItem) {
        onClickApply(data, "Card Name")
    }

    fun onCreditCardTooltipClick(
        item: CreditCardDataItem,
        tooltipType: String,
        text: String,
        ctaHeader: String?
    ) {
        // Offer position and module index are converted to text in different ways: asString for
        // the offer position, toString for the module index.
        val properties = mapOf(
            "Tooltip" to tooltipType,
            "Module Name" to (item.offerProperties.moduleName ?: ""),
            "Module Position" to item.offerProperties.moduleIndex.toString(),
            "Offer Position" to item.offerProperties.offerIndex.asString(),
            "Partner" to (item.creditCard.partnerCode ?: ""),
            "Product Key" to (item.viewModel.productKey ?: "")
        )
        analyticsComposer.track(
            ClickEvent("Open tooltip", "Offers - Personal Loan", properties, "Credit Card")
        )
        setActionState(ViewAction.Tooltip(text, ctaHeader))
    }

    fun onSortOrderSelected(item: DropDownItem) {
        // If the dropdown item's value is not a sort order, the state and the tracking are
        // skipped, but the list below still reloads.
        val order = item.selectedItem as? NonJaldelinOffersSortOrder
        order?.also {
            mutableState.value = viewState.value.copy(nonJaldelinOffersSort = it)
            trackAnalyticsEvent(it.clickType)
        }
        // Reloads whichever tab is current, without a page view event. On the non-jaldelin tab,
        // getViewModels then reads the new sort from state.
        loadItems(false)
    }

    fun onSmallActionClicked(item: PotentialFactorItem, actionItem: SmallActionItem) {
        item.getOfferProperties(actionItem)
        // An action named "COLLECTIONS_GUIDE" opens the collections guide. Every other action is
        // passed on as its Action.
        if (actionItem.name == "COLLECTIONS_GUIDE") {
            setActionState(ViewAction.NavigateToCollectionsGuide)
            return
        }
        setActionState(ViewAction.NavigateToAction(actionItem.action))
    }

    fun onHeaderSeeMoreClicked(item: HeaderSeeMoreItem) {
    }

    /**
     * Called with no click type, a card tap is tracked as "Open card modal".
     */
    fun onCreditCardItemClicked(
        item: CreditCardDataItem,
        clickType: String = "Open card modal",
    ) {
        onCreditCardTapped(item.creditCard, item.viewModel, item.offerProperties, clickType)
    }

    private fun onCreditCardTapped(
        creditCard: CreditCard,
        viewModel: CreditCardItem,
        offerProperties: OfferProperties,
        clickType: String
    ) {
        // The generated card properties come first. Kotlin's map plus lets the right-hand map win,
        // so "Module Name" and "Module Heading" from offerProperties replace any keys of the same
        // name.
        val properties = viewModel.generateAnalyticsProperties() + mapOf(
            "Module Name" to (offerProperties.moduleName ?: ""),
            "Module Heading" to offerProperties.moduleHeading
        )
        analyticsComposer.track(
            ClickEvent(clickType, "Offers - Personal Loan", properties, "Credit Card")
        )
        setActionState(ViewAction.NavigateToCreditCardOffer(creditCard, false))
    }

    fun onClickApply(data: CreditCardDataItem, clickType: String? = data.viewModel.applyNowCtaText) {
        // The delegate runs on Dispatchers.IO. Each callback on the view object emits with
        // dispatchSynchronously false, so these actions run in their own coroutines and leave the
        // exclusive block alone.
        viewModelScope.launch(Dispatchers.IO) {
            clickApplyDelegate.onClickApply(
                object : ClickApplyView {
                    // Not through launchExclusively, so these emits cancel no exclusive block.
                    override fun showLoading() {
                        setActionState(ViewAction.ShowBlockingLoading(true), dispatchSynchronously = false)
                    }
                    override fun hideLoading() {
                        setActionState(ViewAction.ShowBlockingLoading(false), dispatchSynchronously = false)
                    }
                    // This screen has no booster enrollment action.
                    override fun navigateToCreditCardBoosterEnrollment() {}
                    override fun showErrorMessage(serverError: ServerError?, message: String) {
                        setActionState(ViewAction.ShowErrorMessage(message), dispatchSynchronously = false)
                    }
                    override fun showError(title: String, message: String) {
                        setActionState(ViewAction.ShowErrorMessage(message), dispatchSynchronously = false)
                    }
                    override fun showMessage(title: String, message: String) {
                        setActionState(ViewAction.Tooltip(message, title), dispatchSynchronously = false)
                    }
                    override fun openApplyUrl(url: String, pageName: String?) {
                        setActionState(ViewAction.OpenUrl(url, pageName), dispatchSynchronously = false)
                    }
                    // The delegate gets no Context from this view.
                    override fun getContext(): android.content.Context? = null
                },
                data.creditCard,
                "Offers - Personal Loan",
                data.offerProperties.moduleName ?: data.viewModel.moduleName ?: "",
                data.offerProperties.moduleIndex ?: data.viewModel.moduleIndex ?: 0,
                data.offerProperties.offerIndex ?: data.viewModel.offerIndex,
                data.viewModel.moduleHeading,
                clickType,
            )
        }
    }

    fun onSaveOfferClicked(item: CreditCardDataItem?) {
        if (item == null) return
        // A null item, or an item with no credit card, returns without tracking or any request.
        val creditCard = item.creditCard ?: return
        viewModelScope.launch {
            // The click event is named from the state before the toggle: a saved card is tracked
            // as "Unsave Card".
            analyticsComposer.sendClickEventCreditCards(
                if (creditCard.savedCard) "Unsave Card" else "Save Card",
                "Offers - Personal Loan",
                item.offerProperties
            )
            // An unsaved card is saved, and a saved card is deleted. Both calls pass "" when the
            // product key is null.
            if (!creditCard.savedCard) {
                val result = savedOfferFeatureDelegate.saveOffer(
                    creditCard.productKey ?: "",
                    "CREDIT_CARD",
                    creditCard.observedApprovalOdds ?: ""
                )
                onSaveOfferAPISuccess(item, creditCard, result.isSuccess)
            } else {
                val result = savedOfferFeatureDelegate.deleteSavedOffer(creditCard.productKey ?: "", "CREDIT_CARD")
                // The saved flag becomes the negated result. A successful delete gives false, so
                // the card is unsaved, and a failed delete gives true, so it stays saved. On the
                // save path, success gives true and failure gives false.
                onSaveOfferAPISuccess(item, creditCard, !result.isSuccess)
            }
        }
    }

    private fun onSaveOfferAPISuccess(itemToUpdate: AnalyticsItem, creditCard: CreditCard, isSaved: Boolean) {
        // Only a CreditCardDataItem is updated; any other AnalyticsItem changes nothing and emits
        // nothing. The item is changed in place and UpdateItem carries that same instance.
        if (itemToUpdate is CreditCardDataItem) {
            itemToUpdate.creditCard.savedCard = isSaved
            itemToUpdate.offerProperties.saved = isSaved
            creditCard.savedCard = isSaved
            // The change is made in place at once. The UpdateItem action is emitted from a
            // Main-dispatched coroutine so the screen can redraw that row.
            viewModelScope.launch(Dispatchers.Main) {
                setActionState(ViewAction.UpdateItem(itemToUpdate))
            }
        }
    }

    /**
     * Each listed analytics item is tracked once; trackedKeys holds what was already reported
     * since the list was last loaded.
     */
    fun trackImpressions(items: List<Any>, trackedKeys: MutableSet<Any>) {
        // Non-analytics items are skipped. Set.add returns false for an item that is already in
        // the set, so a second pass over the same list reports nothing new.
        items.forEach { item ->
            if (item is AnalyticsItem && trackedKeys.add(item)) onTracked(item)
        }
    }

    fun onTracked(item: AnalyticsItem) {
        // Records the item in trackedItems from a Default-dispatcher coroutine. The caller does
        // not wait for it.
        viewModelScope.launch(Dispatchers.Default) {
            trackedItems.add(item)
        }
    }

    /**
     * One-shot requests to the screen, emitted through actionFlow. Most are data classes or data
     * objects that compare by value. NavigateToAction and NavigateToCreditSummary are a plain
     * class and a plain object.
     */
    sealed class ViewAction {
        data class OpenUrl(val url: String, val pageName: String? = null) : ViewAction()
        data class CopyUrlToClipboard(val url: String, val title: String?) : ViewAction()
        data class ShowBlockingLoading(val show: Boolean, val partnerImageUrl: String? = null) : ViewAction()
        data class ShowErrorMessage(val message: String?) : ViewAction()
        data class NavigateToSelfPersonalLoan(val personalLoan: PersonalLoan, val moduleName: String) : ViewAction()
        data object NavigateToCreditCardOffers : ViewAction()
        data object NavigateToAdvertiserDisclosure : ViewAction()
        data object NavigateToCollectionsGuide : ViewAction()
        data object NavigateToBackStep : ViewAction()
        object NavigateToCreditSummary : ViewAction()
        data object NavigateToSearchWithoutJaldelin : ViewAction()
        data object NavigateToGoals : ViewAction()
        data object NavigateToCredit : ViewAction()
        data object ScrollToTop : ViewAction()
        data class NavigateToPremiumUpsell(val deeplink: String?) : ViewAction()
        data class Tooltip(val message: String, val title: String? = null) : ViewAction()
        data object NavigateToPotentialPage : ViewAction()
        data class NavigateToDorviRelPartner(
            val creditRepair: CreditRepair,
            val pageName: String,
            val location: String,
            val moduleName: String,
            val actionName: String
        ) : ViewAction()
        data class NavigateToCreditCardOffer(
            val creditCard: CreditCard,
            val isRecentlyViewed: Boolean
        ) : ViewAction()
        data class NavigateToNonJaldelinPersonalLoanOffer(val offerItem: PersonalLoanOfferCardItem): ViewAction()
        data class NavigateToNonJaldelinPersonalLoanApply(val offerItem: PersonalLoanOfferCardItem): ViewAction()
        data class NavigateToJaldelinPersonalLoanClickApply(val offer: PersonalLoanOfferItem): ViewAction()
        data class UpdateItem(val data: Any) : ViewAction()
        data class NavigateToDisclaimerLink(val linkCode: Int) : ViewAction()
        data class NavigateToPersonalLoanViewDetailOffer(val loanOfferItem: PersonalLoanOfferItem) : ViewAction()
        data class NavigateToJaldelinPersonLoanWithOffers(val loanAmount: Int, val annualIncome: Int) :
            ViewAction()

        data class NavigateToCreditFactor(val creditFactor: CreditFactor) : ViewAction()
        data class OpenCustomTab(val url: String, val pageName: String?) : ViewAction()
        class NavigateToAction(val action: Action) : ViewAction()
        data class OpenDisclaimerType(val disclaimerType: Int) : ViewAction()
        data class OpenFilterScreen(val personalLoanFilterConfig: PersonalLoanFilterConfig, val selectedFilterOptions: PersonalLoanFilterUpdate) : ViewAction()

        data class NavigateToPersonalLoanStep(val personalLoanStepItem: PersonalLoanStepItem) :
            ViewAction()

        data class NavigateToPersonalLoanFunnelOffers(val pLJaldelinRequestModel: PLJaldelinRequestModel) :
            ViewAction()
    }

    /**
     * Called with no argument, it also sends the page view event. onSortOrderSelected passes false
     * so that a re-sort does not count as a new page view.
     */
    fun loadItems(shouldTrackViewPage: Boolean = true) {
        launchExclusively {

            // The tab's loading items are shown before anything is fetched.
            val items = when (mutableState.value.tab) {
                Tab.JALDELIN -> personalLoansOffersUseCase.getLoadingItems()
                Tab.NON_JALDELIN -> nonJaldelinPersonalLoansOffersUseCase.getLoadingItems()
            }

            mutableState.value = viewState.value.copy(
                recyclerViewItems = items
            )

            if (shouldTrackViewPage) {
                trackPersonalLoanEvent()
            }
            // With a jaldelin response already present it goes straight to building offer items;
            // otherwise the module view is tracked and getViewModels loads the tab.
            if (mutableState.value.tab == Tab.JALDELIN && personalLoansOffersUseCase.getJaldelinResponse() != null) {
                getViewModelsForLoanOffers()
            } else {
                trackVerticalEvent(moduleName = viewState.value.tab.moduleName)
                getViewModels()
            }

        }

    }

    /**
     * Both modes emit from a new coroutine. With dispatchSynchronously true the emit goes through
     * launchExclusively and cancels the earlier exclusive block; with false it runs alongside that
     * work.
     */
    fun setActionState(
        actionState: ViewAction,
        clear: Boolean = true,
        dispatchSynchronously: Boolean = true
    ) {
        if (dispatchSynchronously) {
            launchExclusively {
                actionChannel.emit(actionState)

                // With clear false, the action stays in the replay cache, so a new collector would
                // receive it again.
                if (clear) {
                    actionChannel.emit(null)
                }
            }
        } else {
            viewModelScope.launch {
                actionChannel.emit(actionState)

                if (clear) {
                    actionChannel.emit(null)
                }
            }
        }
    }

    /**
     * "Module Name" is added after properties, so it replaces any "Module Name" passed in them.
     * The default module name is the current tab's moduleName, read when the call is made.
     */
    fun trackAnalyticsEvent(
        clickType: String,
        moduleName: String = viewState.value.tab.moduleName,
        properties: Map<String, String> = emptyMap(),
        vertical: String = "Personal Loan",
    ) {
        analyticsComposer.track(
            ClickEvent(
                clickType,
                "Offers - Personal Loan",
                properties + mapOf("Module Name" to moduleName),
                vertical
            )
        )
    }

    /**
     * Footer clicks are tracked through the footer extension, not as a ClickEvent built here.
     */
    private fun trackFooterClick(clickType: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(clickType, "Offers - Personal Loan")
    }

    /**
     * Sends a module-seen event with vertical "Personal Loan". The page name defaults to the
     * offers page.
     */
    private fun trackVerticalEvent(
        pageName: String = "Offers - Personal Loan",
        moduleName: String,
        properties: Map<String, String> = emptyMap(),
    ) {
        analyticsComposer.track(
            ModuleViewEvent(pageName, moduleName, properties, "Personal Loan")
        )
    }

    /**
     * Sends a screen view event and always adds "Vertical" set to "Personal Loan" after the given
     * properties.
     */
    private fun trackPersonalLoanEvent(
        pageName: String = "Offers - Personal Loan",
        properties: Map<String, String> = emptyMap(),
    ) {
        analyticsComposer.track(
            PageViewEvent(pageName, properties + mapOf("Vertical" to "Personal Loan"))
        )
    }

    /**
     * Loads the current tab from scratch. loadItems calls it when there is no cached jaldelin
     * response, or when the tab is the non-jaldelin one.
     */
    private suspend fun getViewModels() {
        val currentState = mutableState.value
        when (currentState.tab) {
            Tab.JALDELIN -> {
                // With goals only the loan header is shown and no jaldelin request is made.
                if (personalLoansOffersUseCase.hasGoals()) {
                    setRecyclerItems(personalLoansOffersUseCase.wrapLoadingItem(personalLoansOffersUseCase.getLoanHeader()))
                } else {
                    // The request values come from the use case's stored request model, not from
                    // the step item or the form.
                    val request = personalLoansOffersUseCase.getJaldelinRequestModel()
                    handleOfferFetching(
                        request.amount,
                        request.purpose,
                        request.incomeType,
                        request.income,
                        request.residenceType,
                    )
                }
            }

            Tab.NON_JALDELIN -> {
                // Uses the use-case defaults, not nonJaldelinAnnualIncome or nonJaldelinLoanAmount
                // from State; only the sort order comes from state.
                val loanAmount = nonJaldelinPersonalLoansOffersUseCase.getOffersCount()
                val annualIncome = nonJaldelinPersonalLoansOffersUseCase.getTotalOffers()
                val viewModels = nonJaldelinPersonalLoansOffersUseCase.getViewModels(
                    annualIncome,
                    loanAmount,
                    currentState.nonJaldelinOffersSort
                )

                setRecyclerItems(viewModels)
            }
        }
    }

    internal suspend fun getViewModelsForLoanOffers() {
        val currentOption = viewState.value.selectedFilterOptions
        val filterUpdate = viewState.value.personalLoanFilterUpdate
        // Passes true as the first flag and the current filter option and update, so the offers
        // shown keep the user's filters.
        val items = personalLoansOffersUseCase.getPersonalLoanOffersViewModels(true, currentOption, filterUpdate)
        // No jaldelin offers starts the fallback chain: potential data, then non-jaldelin offers if
        // the module has no actions, then credit cards if those are empty. "PL Jaldelin Results" is
        // tracked only when there are offers.
        if (items.isEmpty()) {
            checkPotentialAndRetrieveFallback()
        } else {
            trackVerticalEvent(moduleName = "PL Jaldelin Results")
            setRecyclerItems(items)
        }
    }


    private fun checkPotentialAndRetrieveFallback() {
        launchExclusively {
            // Null emissions are dropped before the result is handled. The first handler shows the
            // loan header, the second goes into the fallback decision, and the third does nothing.
            personalLoansOffersUseCase.fetchPotentialLoanData().filterNotNull().collectApiResult(
                { applyFilterResult(personalLoansOffersUseCase.getLoanHeader()) },
                ::handleFallbackSuccess,
                { }
            )
        }
    }

    suspend fun getNoActionsFallbackItems() {
        // Amounts are read before launching, so the request uses the values from the last
        // successful jaldelin fetch at the time of the call; both are 0 until
        // onRecyclerOffersLoaded has run.
        val currentLoanAmount = loanAmount
        val currentAnnualIncome = annualIncome
        launchExclusively {
            // Income comes before amount. On success the non-jaldelin response picks either
            // non-jaldelin items or credit card fallbacks.
            nonJaldelinPersonalLoansOffersUseCase.getOffersPage(
                currentAnnualIncome,
                currentLoanAmount
            ).collectApiResult(
                { applyFilterResult(personalLoansOffersUseCase.getLoanHeader()) },
                { processNonJaldelinLoanFallbacks(it) },
                { }
            )
        }
    }

    internal suspend fun handleFallbackSuccess(response: PersonalizationResponse) {
        val potentialModule = findPotentialModule(response)
        // A missing potential module also takes the else branch, because null?.hasNoActions() is
        // null, not true. Only a module with no actions falls through to the non-jaldelin fallback.
        if (potentialModule?.hasNoActions() == true) {
            getNoActionsFallbackItems()
        } else {
            trackVerticalEvent(moduleName = "PL Jaldelin No Results Potential")
            // A null module reaches this call when the response has no potential module, so the
            // use case builds its fallback items from null.
            setRecyclerItems(personalLoansOffersUseCase.getActionsFallbackItems(potentialModule))
        }
    }

    private fun applyFilterResult(loadingItem: LoadingItem) {
        // Replaces the whole list with the given item, wrapped by the use case, for example the
        // loan header while a request is pending.
        setRecyclerItems(personalLoansOffersUseCase.wrapLoadingItem(loadingItem))
    }

    /**
     * The third handler of the request replaces the list with the user info form built from the
     * current form state. The first handler shows the loan header. When there are no offers,
     * clearItems only empties the list before the fallback chain starts.
     */
    private suspend fun handleOfferFetching(
        loanAmount: Int,
        loanPurpose: String?,
        incomeType: String?,
        annualIncome: Int,
        residenceType: String?,
        clearItems: Boolean = false
    ) {
        // fetchJaldelinOffers takes income type before income and purpose after it, a different
        // order from this method's parameters.
        personalLoansOffersUseCase.submitJaldelinRequest(
            loanAmount,
            incomeType,
            annualIncome,
            loanPurpose,
            residenceType
        ).collectApiResult(
            { applyFilterResult(personalLoansOffersUseCase.getLoanHeader()) },
            {
                // Stored first, so that if the fallback chain reaches the non-jaldelin request it
                // uses this request's amount and income.
                onRecyclerOffersLoaded(loanAmount, annualIncome)
                if (clearItems) {
                    setRecyclerItems(emptyList())
                }
                getViewModelsForLoanOffers()
            },
            { setRecyclerItems(personalLoansOffersUseCase.getUserInfoList(formStateFlow.value)) }
        )

    }

    private fun onCreditFactorLink(creditFactor: CreditFactor?, clickedLink: String) {
        // The url is compared with resource strings, case by case. A url that matches none of them
        // does nothing. The Lexington Law url also does nothing here, while onLexingtonLawClicked
        // handles its own button.
        when (clickedLink) {
            (stringProvider.getString(R.string.overview_redesign_credit_factors_goal_actions_links_see_all_goals_url)) -> {
                setActionState(ViewAction.NavigateToGoals)
            }
            (stringProvider.getString(R.string.overview_redesign_potential_credit_age_links_see_details_url)) -> {
                // A null credit factor opens the payment history factor.
                setActionState(
                    ViewAction.NavigateToCreditFactor(
                        creditFactor ?: CreditFactor.PAYMENT_HISTORY
                    )
                )
            }
            (stringProvider.getString(R.string.overview_redesign_potential_payment_history_links_lexington_law_url)) -> {
                // This link needs no navigation
            }
            (stringProvider.getString(R.string.overview_redesign_potential_payment_history_links_three_bureau_report_url)) -> {
                setActionState(ViewAction.NavigateToCredit)
            }

            (stringProvider.getString(R.string.overview_redesign_potential_account_mix_links_open_an_account_url)) -> {
                setActionState(ViewAction.NavigateToCreditCardOffers)
            }

            (stringProvider.getString(R.string.overview_redesign_potential_credit_usage_links_open_card_url)) -> {
                setActionState(ViewAction.NavigateToCreditCardOffers)
            }

            stringProvider.getString(R.string.overview_redesign_potential_payment_history_links_premium_upsell_url) -> {
                setActionState(ViewAction.NavigateToPremiumUpsell(null))
            }
        }
    }

    /**
     * The tab is written inside the exclusive block, and loadItems then starts its own exclusive
     * block for the new tab.
     */
    fun changeTab(selectedTab: Tab) {
        launchExclusively {
            mutableState.value = viewState.value.copy(tab = selectedTab)
            loadItems()
        }
    }

    private suspend fun processNonJaldelinLoanFallbacks(nonPqLoans: PersonalLoanResponse) {
        val items: List<Any>

        // A null item list counts as empty, so the user gets credit card fallbacks. Both branches
        // track their own module before the list is replaced.
        if (nonPqLoans.items.orEmpty().isEmpty()) {
            trackVerticalEvent(moduleName = "PL Jaldelin No Results CC")
            items = creditCardOffersUseCase.getFallbackCreditCardsItems()
        } else {
            trackVerticalEvent(moduleName = "PL Jaldelin No Results Non-PQ")
            items = nonJaldelinPersonalLoansFallbackUseCase.getFallbackItems(nonPqLoans)
        }
        setRecyclerItems(items)
    }

    /**
     * The most recent block started by launchExclusively. Only launchExclusively reads or replaces
     * it.
     */
    private var exclusiveJob: Job? = null

    /**
     * Cancels the block started by the previous call before starting the new block. Pending
     * action emits, save and apply requests and tracking started with a plain launch keep
     * running. When called from inside an exclusive block it also cancels that caller, which
     * stops at its next suspension point, so such calls are kept as the last step of the block.
     */
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // Cancelling a job that has already finished has no effect, so the first call and later
        // calls need no special case.
        exclusiveJob?.cancel()
        exclusiveJob = viewModelScope.launch { block() }
    }

    private fun setRecyclerItems(items: List<Any>) {
        // toMutableList stores a new copy, so later changes to the caller's list do not reach the
        // state.
        mutableState.value = mutableState.value.copy(recyclerViewItems = items.toMutableList())
    }

    /**
     * The screen's whole state. The jaldelin tab is the default. nonJaldelinLoanAmount starts at
     * 2000 and nonJaldelinAnnualIncome at 0, unless the constructor's seed replaces the income.
     */
    data class State(
        val tab: Tab = Tab.JALDELIN,
        var nonJaldelinOffersSort: NonJaldelinOffersSortOrder = NonJaldelinOffersSortOrder.ALPHABETICAL_ASCENDING,
        var nonJaldelinAnnualIncome: Int = 0,
        var nonJaldelinLoanAmount: Int = 2000,
        val selectedFilterOptions: FilterOption? = null,
        val personalLoanFilterUpdate: PersonalLoanFilterUpdate? = null,
        val recyclerViewItems: List<Any> = ArrayList(),
    ) {
        // Never equal, so every state assignment is emitted
        override fun equals(other: Any?): Boolean = false
    }

    /**
     * clickType names the tab-switch click event, and moduleName is the default module for clicks
     * and the module-seen event on load. title is the tab's label resource.
     */
    enum class Tab(val clickType: String, val moduleName: String, @StringRes val title: Int) {
        JALDELIN(
            clickType = "Search with pre-qualification",
            moduleName = "PL Jaldelin",
            title = R.string.pre_qualified_text
        ),
        NON_JALDELIN(
            clickType = "Search without pre-qualification",
            moduleName = "PL Non-jaldelin",
            title = R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_title
        )
    }

    // Footer Functionality
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        // The footer click is tracked at once, before the URL action goes out through the
        // exclusive block.
        trackFooterClick(clickType)
        launchExclusively {
            setActionState(ViewAction.OpenUrl(webUrl))
        }
    }

    /**
     * The link text itself is opened as the URL, with no page name and no tracking.
     */
    override fun onLinkClicked(text: String) {
        launchExclusively {
            setActionState(ViewAction.OpenUrl(text))
        }
    }

    /**
     * A link inside a credit card item opens its url, titled by the link's title.
     */
    fun onLinkClick(item: CreditCardDataItem, title: String, secTitle: String?, url: String) {
        // The item and the second title are not used here, and nothing is tracked for the click.
        launchExclusively {
            setActionState(ViewAction.OpenUrl(url, title))
        }
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        // Tracks the footer click, then asks the screen to open the disclaimer for the given type
        // number.
        trackFooterClick(clickType)
        launchExclusively {
            setActionState(
                ViewAction.OpenDisclaimerType(
                    disclaimerType
                )
            )
        }
    }

    /**
     * Shows the form step: it sends a page view with the form's own page name and a module-seen
     * event for the form, then replaces the list with the user info form built from the current
     * form state.
     */
    fun loanStepsItem() {
        launchExclusively {
            trackPersonalLoanEvent("Offers - Personal Loan - Jaldelin - Form")
            trackVerticalEvent(moduleName = "PL Jaldelin Form")
            setRecyclerItems(personalLoansOffersUseCase.getUserInfoList(formStateFlow.value))
        }
    }
}
