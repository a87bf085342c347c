/*
 * Presents mortgage offers for one loan type by forwarding each MortgageOffersDelegate callback to
 * a composite that holds a logic delegate and an analytics delegate. The logic delegate gets the
 * presenter's view-execution helpers, the repository, the filter repository and a loan-amount
 * delegate chosen by loan type, and it handles loading, filters and clicks. The first view attach
 * starts loading. The presenter itself tracks impressions, reporting each module once, and handles
 * footer link and tooltip clicks. All of these events use a screen name derived from the loan
 * type.
 */
package com.calravex.ui.presenters.mortgageoffers

import analytics.AnalyticsComposer
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent
import dispatchers.DispatchersProvider
import app.mortgage.MortgageOffersView as HomeLoanFilterRepository
import providers.StringProvider
import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterSortType
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.util.trackFooterClickEvent
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * loanType is fixed at construction and decides the screen name, the loan-amount delegate and the
 * refinance flag for the presenter's whole lifetime.
 */
class MortgageOffersPresenter(
    private val experimentManager: ExperimentsManager,
    coroutineScope: CoroutineScope,
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider,
    interactor: MortgageOffersRepository,
    coroutineDispatcherProvider: DispatchersProvider,
    val loanType: MortgageLoanType,
    private val homeLoanFilterRepository: HomeLoanFilterRepository,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val httpRestClient: HTTPRestClient,
) : BasePresenter<MortgageOffersView>(), MortgageOffersDelegate, FooterViewClickListeners {
    /**
     * Module names already reported in a ModuleSeenEvent; both the ModuleTrackingEvent branch and
     * the card branch use this set, so each module is reported at most once per presenter.
     */
    private val trackedModuleKeys = mutableSetOf<String>()
    /**
     * True only for REFINANCE; sendRefinanceStatus passes it to getState.
     */
    private var isRefinance: Boolean = loanType == MortgageLoanType.REFINANCE

    /**
     * Built once, during construction; run lets the logic and analytics delegates be put together
     * from local values before they are wrapped.
     */
    private val delegate: MortgageOffersDelegate = run {

        // executeIf and executeWhen are passed as function references, so the logic delegate
        // reaches the view only through this presenter's helpers.
        val logicDelegate = MortgageOffersLogicDelegate(
            ::executeIf,
            ::executeWhen,
            coroutineScope,
            stringProvider,
            interactor,
            coroutineDispatcherProvider,
            loanType,
            homeLoanFilterRepository,
            if (loanType == MortgageLoanType.PURCHASE) {
                // PURCHASE gets the fallback delegate; REFINANCE and EQUITY both go to the else
                // branch and get the refinance delegate built on the interactor.
                FallbackLoanAmountDelegate()
            } else {
                MortgageRefinanceInitialLoanAmountDelegate(interactor)
            },
            clientConfigurationManager,
            partnerDisclaimerDelegate,
            experimentManager,
            loanType == MortgageLoanType.REFINANCE,
            httpRestClient,
        )

        // EQUITY also falls into the else branch, so it is reported as "Home Refinance".
        val screenName = if (loanType == MortgageLoanType.PURCHASE) {
            "Offers - Mortgage - Home Purchase"
        } else {
            "Offers - Mortgage - Home Refinance"
        }

        // Every MortgageOffersDelegate call on the presenter goes to this composite, which is
        // built with the logic delegate first and the analytics delegate second.
        CompositeMortgageOffersDelegate(
            logicDelegate,
            MortgageOffersAnalyticsDelegate(analytics, screenName)
        )
    }

    /**
     * Returns the same strings as screenName above, so the events sent here carry the same
     * container name as those from the analytics delegate; if either one changes, change both.
     */
    fun getAnalyticsScreenName() = if (loanType == MortgageLoanType.PURCHASE) {
        "Offers - Mortgage - Home Purchase"
    } else {
        "Offers - Mortgage - Home Refinance"
    }

    override fun onAttachFirst(view: MortgageOffersView) {
        // super runs first so the base class finishes its attach handling before loading starts.
        super.onAttachFirst(view)
        onLoadingStarted()
    }

    fun showTooltip(toolTipText: String) {
        execute { view, _ ->
            view.showTitle(toolTipText)
        }
    }

    /**
     * Example: an AnalyticsCardItem with module M and two offers sends a ModuleSeenEvent for M
     * only the first time it is seen, and two OfferSeenEvents every time. Other item types are
     * ignored.
     */
    fun trackItemImpression(item: AnalyticsItem) {
        when (item) {
            is ModuleTrackingEvent -> {
                // Checking and then adding the name means a repeated impression of the same module
                // sends nothing.
                if (!trackedModuleKeys.contains(item.moduleProperties.moduleName)) {
                    trackedModuleKeys.add(item.moduleProperties.moduleName)
                    analytics.track(ModuleSeenEvent(
                        containerName = getAnalyticsScreenName(),
                        moduleProperties = item.moduleProperties
                    ))
                }
            }
            is OfferTrackingEvent -> {
                // Offer impressions are not deduplicated and are sent on every call.
                analytics.track(OfferSeenEvent(
                    containerName = getAnalyticsScreenName(),
                    offerProperties = item.offerProperties
                ))
            }
            is AnalyticsCardItem -> {
                // A card with no module properties skips module tracking but still reports its
                // offers, with null moduleProperties.
                item.moduleProperties?.let { module ->
                    if (!trackedModuleKeys.contains(module.moduleName)) {
                        trackedModuleKeys.add(module.moduleName)
                        analytics.track(ModuleSeenEvent(
                            containerName = getAnalyticsScreenName(),
                            moduleProperties = module
                        ))
                    }
                }
                // Each offer event on a card also carries the card's module properties, so offers
                // can be linked to their module.
                item.offerProperties.forEach { offer ->
                    analytics.track(OfferSeenEvent(
                        containerName = getAnalyticsScreenName(),
                        moduleProperties = item.moduleProperties,
                        offerProperties = offer
                    ))
                }
            }
            else -> {}
        }
    }

    fun sendRefinanceStatus() {
        // Sends the current filter state for this loan type's refinance flag to the delegate as a
        // filter change.
        delegate.onFiltersChanged(homeLoanFilterRepository.getState(isRefinance))
    }

    //MortgageOffersDelegate
    override fun onLoanOfferClicked(item: LoanOfferItem) {
        // Passed on unchanged, like every MortgageOffersDelegate override below; the handling
        // happens in the composite delegate.
        delegate.onLoanOfferClicked(item)
    }

    override fun onSeeMoreClicked(seeMoreItem: SeeMoreItem) {
        delegate.onSeeMoreClicked(seeMoreItem)
    }

    override fun onLoadingStarted() {
        // Also called from onAttachFirst, so the first load goes through the same path as any
        // later onLoadingStarted call.
        delegate.onLoadingStarted()
    }

    override fun onLoadingFinished() {
        delegate.onLoadingFinished()
    }

    override fun onBottomLinkClicked(item: BottomLinkItem) {
        delegate.onBottomLinkClicked(item)
    }

    override fun onClickCloseAnySecondaryChip(filterSortType: FilterSortType) {
        delegate.onClickCloseAnySecondaryChip(filterSortType)
    }

    override fun onVisibleToUser() {
        delegate.onVisibleToUser()
    }

    override fun onBottomLinkShown(item: BottomLinkItem) {
        delegate.onBottomLinkShown(item)
    }

    override fun onFilterChipAdded(item: FilterChipItem) {
        delegate.onFilterChipAdded(item)
    }

    override fun onInterestRateTooltipDone() {
        delegate.onInterestRateTooltipDone()
    }

    override fun onFilterChipRemoved(item: FilterChipItem) {
        delegate.onFilterChipRemoved(item)
    }

    override fun onAprTooltipDone() {
        delegate.onAprTooltipDone()
    }

    //FooterViewClickListeners
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        // The click is tracked inside the execute block, after the view call, using
        // getAnalyticsScreenName.
        execute { view, _ ->
            view.showError(webUrl)
            trackFooterClick(clickType)
        }
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        // disclaimerType is passed straight to showMessage, and the click is then tracked the same
        // way as a link click.
        execute { view, _ ->
            view.showMessage(disclaimerType)
            trackFooterClick(clickType)
        }
    }

    private fun trackFooterClick(type: FooterClickType) {
        analytics.trackFooterClickEvent(type, getAnalyticsScreenName())
    }

    /**
     * Holds the injected dependencies shared by presenters. Only the loan type changes between
     * create calls, and each call returns a new presenter with its own delegate and its own set of
     * tracked modules.
     */
    class MortgageOffersPresenterFactory @Inject constructor(
        private val experimentManager: ExperimentsManager,
        private val coroutineScope: CoroutineScope,
        private val analytics: AnalyticsComposer,
        private val stringProvider: StringProvider,
        private val interactor: MortgageOffersRepository,
        private val homeLoanFilterRepository: HomeLoanFilterRepository,
        private val coroutineDispatcherProvider: DispatchersProvider,
        private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
        private val clientConfigurationManager: ClientConfigurationManager,
        private val httpRestClient: HTTPRestClient,
    ) {
        fun create(type: MortgageLoanType) = MortgageOffersPresenter(
            experimentManager = experimentManager,
            coroutineScope = coroutineScope,
            analytics = analytics,
            stringProvider = stringProvider,
            interactor = interactor,
            coroutineDispatcherProvider = coroutineDispatcherProvider,
            loanType = type,
            homeLoanFilterRepository = homeLoanFilterRepository,
            partnerDisclaimerDelegate = partnerDisclaimerDelegate,
            clientConfigurationManager = clientConfigurationManager,
            httpRestClient = httpRestClient
        )
    }

}
