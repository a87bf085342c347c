/*
 * Drives the business offers screen, which lists either business loans or business credit cards
 * from one shared items list. loadBusinessLoans and loadCreditCards each fetch on the background
 * dispatcher, then clear items and rebuild it as a main header, a partner disclaimer, a section
 * header and the offers. After rebuilding, each loader pushes the list to the view. Clicks,
 * scrolls and visibility callbacks are routed to one of two lazily built delegates:
 * CreditCardPresenter for cards and BusinessLoanOffersHandler for loans. Both delegates receive
 * this presenter's executeIf to reach the view. onItemPositionVisible reads the same items list,
 * so its positions match only the list built by the last completed load.
 */
package com.calravex.ui.credit.offers.business

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailRow
import com.calravex.ui.items.creditcards.CreditCardInfoMode
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.mortgageabout.mainheader.MainHeaderItem
import com.calravex.ui.items.mortgageabout.sectionheader.SectionHeaderItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import app.creditcard.CardMapper
import app.creditcard.CreditCardPresenter
import app.creditcard.DetailsClickHandler
import dispatchers.DispatchersProvider
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import business.BusinessLoansRepository
import repository.CreditCardsRepository
import providers.StringProvider
import javax.inject.Inject

class CategoryBusinessFilterFragmentPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val creditCardsRepository: CreditCardsRepository,
    private val businessRepository: BusinessLoansRepository,
    private val stringProvider: StringProvider,
    private val configurationManager: ClientConfigurationManager,
    private val analyticsComposer: AnalyticsComposer,
    private val restClient: HTTPRestClient,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    private val mapper: CardMapper
) : BasePresenter<CategoryBusinessFilterView>(), DetailsClickHandler {

    /**
     * Backing list for whichever offers the view shows. Both loaders clear it before filling it,
     * so it holds only the latest load's rows, and visibility positions index straight into it.
     */
    private val items = mutableListOf<Any>()

    /**
     * Built on first access. The mapper's info mode is set before the mapper is handed to
     * CreditCardPresenter, so the delegate starts with REWARDS, the mode that BUSINESS maps to.
     */
    private val creditCardDelegate: CreditCardPresenter by lazy {
        mapper.setInfoMode(mapFilterToInfoMode(CreditCardFilter.BUSINESS))
        CreditCardPresenter(
            mapper,
            "Offers - Business",
            "Credit Cards",
            analyticsComposer,
            configurationManager,
            stringProvider,
            ::executeIf
        )
    }

    /**
     * Built on first access, which may come from onRefreshRequested before any loan item was ever
     * bound.
     */
    private val businessLoansDelegate: BusinessLoanOffersHandler by lazy {
        BusinessLoanOffersHandler(
            "Offers - Business",
            "Business Loans",
            analyticsComposer,
            stringProvider,
            ::executeIf
        )
    }

    /**
     * Asks the delegate each time it is read, so every rebuild of items gets the item the delegate
     * returns at that moment.
     */
    private val disclaimerItem: PartnerDisclaimerItem
        get() = partnerDisclaimerDelegate.getDisclaimerItem()

    /**
     * Routed through onViewAttached, so both entry points attach through the base class and then
     * record the screen view.
     */
    override fun onAttachFirst(view: CategoryBusinessFilterView) {
        onViewAttached(view)
    }

    fun onViewAttached(view: CategoryBusinessFilterView) {
        // Calls the base class's onAttachFirst directly rather than this class's override, which
        // would loop back into onViewAttached.
        super.onAttachFirst(view)
        analyticsComposer.track(
            ScreenViewEvent(
                "Offers - Business",
                mapOf("Vertical" to "Business Loan")
            )
        )
    }

    /**
     * This and the card handlers below forward to creditCardDelegate; whichever of them runs first
     * creates the delegate and sets the mapper's info mode.
     */
    fun onFirstScroll() {
        creditCardDelegate.enableApplyNow()
    }

    fun onScrolledToBottom() {
        creditCardDelegate.enableSecondaryCta()
    }

    fun onTooltipClick(toolTip: TooltipInfo) {
        creditCardDelegate.onInfoClick(toolTip)
    }

    fun onCreditCardItemClick(
        item: CreditCardItem,
        moduleProperties: ModuleProperties,
        offerProperties: OfferProperties
    ) {
        creditCardDelegate.onApplyClick(item, moduleProperties, offerProperties)
    }

    fun onRatesAndsFeesClick(item: CreditCardItem) = creditCardDelegate.onRatesAndFeesClick(item)

    fun onReviewsClick(item: CreditCardItem) =
        creditCardDelegate.onReviewsClick(item)

    fun onLearnMoreButtonClick(item: CreditCardItem) =
        creditCardDelegate.onCardDetailsClick(item)

    fun onCreditCardTooltipClick(detailRow: CreditCardDetailRow, item: CreditCardItem) {
        creditCardDelegate.onDetailRowClick(detailRow, item)
    }

    fun onApprovalOddsClick(item: CreditCardItem) {
        creditCardDelegate.onApprovalOddsClick(item)
    }

    fun onPrefillTooltipClick(item: CreditCardItem) =
        creditCardDelegate.onCardTooltipClick(item)

    fun onJaldelinButtonClick(item: CreditCardItem) =
        creditCardDelegate.onJaldelinClick(item)

    fun onPreApprovedToolTipClick(item: CreditCardItem) =
        creditCardDelegate.onPreapprovedTooltipClick(item)

    /**
     * Runs stopViewLoading through executeIf, which calls the view's showLoading6.
     */
    fun stopLoading() {
        executeIf(::stopViewLoading)
    }

    /**
     * Releases both delegates; each lazy property is created on this access if it was never used
     * before.
     */
    fun onRefreshRequested() {
        businessLoansDelegate.unbind()
        creditCardDelegate.release()
    }

    // Passes the item's position relative to the first item of the same kind
    fun onItemPositionVisible(position: Int) {
        // Positions past the end of items, and header or disclaimer rows, do nothing. Example:
        // with items [header, disclaimer, section, card, card] and position 4, cardStart is 3, so
        // the card is bound at relative position 1.
        val item = items.getOrNull(position) ?: return

        when (item) {
            is CreditCardItem -> {
                val cardStart = items.indexOfFirst { it is CreditCardItem }
                handleItemAction(item, position - cardStart)
            }

            is BusinessLoanItem -> {
                val businessStart = items.indexOfFirst { it is BusinessLoanItem }
                handleItemAction(item, position - businessStart)
            }
        }
    }

    /**
     * Dispatches by runtime type and ignores any other item type. Callers pass the position within
     * that kind, not the raw list index.
     */
    fun handleItemAction(item: Any, position: Int) {
        when (item) {
            is BusinessLoanItem -> businessLoansDelegate.bindItem(item, position)
            is CreditCardItem -> creditCardDelegate.bindItem(item, position)
        }
    }

    /**
     * Loan clicks go to the loan delegate, which is created here if no loan was bound yet.
     */
    fun onApplyNowButtonClick(item: BusinessLoanItem) {
        businessLoansDelegate.onApplyClicked(item)
    }

    fun onAprToolTipClick(item: BusinessLoanItem) {
        businessLoansDelegate.onAprTooltipClicked(item)
    }

    /**
     * DetailsClickHandler callback, delegated to the card presenter like the other card actions.
     */
    override fun showCardDetails(item: CreditCardDataItem, clickType: String) {
        creditCardDelegate.showCardDetails(item, clickType)
    }

    private fun stopViewLoading(view: CategoryBusinessFilterView) {
        view.showLoading6()
    }

    /**
     * Takes a nullable filter: null maps to NONE. The when covers every enum value plus null, so a
     * new CreditCardFilter value needs a branch here.
     */
    private fun mapFilterToInfoMode(filter: CreditCardFilter?): CreditCardInfoMode {
        return when (filter) {
            CreditCardFilter.CASH_BACK,
            CreditCardFilter.TRAVEL,
            CreditCardFilter.BUSINESS,
            CreditCardFilter.REWARDS -> CreditCardInfoMode.REWARDS

            CreditCardFilter.BALANCE -> CreditCardInfoMode.BALANCE_TRANSFER
            CreditCardFilter.SUGGESTED,
            CreditCardFilter.HIGHEST_APPROVAL_ODDS,
            CreditCardFilter.SAVED,
            CreditCardFilter.SECURED,
            CreditCardFilter.NO_ANNUAL_FEE -> CreditCardInfoMode.OTHER

            CreditCardFilter.ZERO_APR -> CreditCardInfoMode.ZERO_APR
            null -> CreditCardInfoMode.NONE
        }
    }

    fun loadBusinessLoans() {
        coroutineScope.launch(dispatchersProvider.background()) {
            // Requests loans with 5000 as the argument. Success rebuilds items and updates the
            // view; a failure is passed to showBusinessLoansError.
            businessRepository.getBusinessLoans(5000)
                .apply {
                    onSuccess { businessLoans ->
                        items.apply {
                            // Items are fully rebuilt before executeWhen, so showBusinessLoans
                            // reads the new list rather than a partly filled one.
                            clear()
                            add(
                                MainHeaderItem(
                                    stringProvider.getString(R.string.business_loans_top_title),
                                    stringProvider.getString(R.string.business_loans_top_body)
                                )
                            )
                            add(disclaimerItem)
                            add(
                                SectionHeaderItem(
                                    stringProvider.getString(R.string.business_loans_second_title)
                                )
                            )
                            addAll(businessLoansDelegate.toLoanItems(businessLoans.items))
                        }

                        executeWhen(::showBusinessLoans)
                    }

                    // exceptionOrNull is null on success, so only failures reach this branch.
                    exceptionOrNull()?.let { error ->
                        executeWhen { view ->
                            showBusinessLoansError(error, view)
                        }
                    }
                }
        }
    }

    private fun showBusinessLoans(view: CategoryBusinessFilterView) {
        // The list is handed to the view before the loading state is hidden.
        view.showFilters(items)
        view.hideLoading()
    }

    /**
     * The view is left as it was when the error is not a CalraVexException or carries no
     * server error.
     */
    private fun showBusinessLoansError(error: Throwable, view: CategoryBusinessFilterView) {
        (error as? CalraVexException)
            ?.serverError
            ?.let { errorObject ->
                if (errorObject.code == "NET_001") view.clearOffers()
                else {
                    // Any server error code other than NET_001 hides loading and shows the error.
                    // NET_001 instead clears the offers and leaves loading as it is.
                    view.hideLoading()
                    view.showServerError(errorObject)
                }
            }
    }

    fun loadCreditCards() {
        coroutineScope.launch(dispatchersProvider.background()) {
            // Uses the BUSINESS filter and replaces the same items list, so a card load discards
            // any loan rows already there.
            creditCardsRepository.getCardsForFilter(CreditCardFilter.BUSINESS)
                .onSuccess { creditCards ->
                    items.apply {
                        clear()
                        add(
                            MainHeaderItem(
                                stringProvider.getString(R.string.business_credit_cards_top_title),
                                stringProvider.getString(R.string.business_credit_cards_top_body)
                            )
                        )
                        add(disclaimerItem)
                        add(
                            SectionHeaderItem(
                                stringProvider.getString(R.string.business_credit_cards_second_title)
                            )
                        )
                        // With no cards, the list still holds the three header rows and is shown
                        // with no offers.
                        if (creditCards.isNotEmpty()) {
                            addAll(
                                creditCardDelegate.setCards(creditCards, 0)
                            )
                        }
                    }

                    executeWhen(::showCreditCards)
                }
        }
    }

    private fun showCreditCards(view: CategoryBusinessFilterView) {
        view.showLoading()
        // When the rest client's creditCardsElegantFallback flag is set, offers are cleared after
        // showLoading and loading is not hidden here. Otherwise the items are shown and loading is
        // hidden.
        if (restClient.creditCardsElegantFallback) {
            view.clearOffers()
        } else {
            view.showBusinessOffers(items)
            view.hideLoading()
        }
    }

    companion object
}
