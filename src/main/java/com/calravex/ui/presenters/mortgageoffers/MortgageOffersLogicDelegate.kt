/*
 * Builds and maintains the row list for the mortgage offers screen. The list starts with an
 * optional tip and spacer, the disclaimer, a header and a filter chip. Offer cards, a see-more
 * entry and lender disclosure rows follow. Every assignment to filters runs an observer that drops
 * the offer rows and calls refreshOffers, which fetches one page on the Main dispatcher, rebuilds
 * items and passes it to the view. No fetch happens until onLoadingStarted loads an initial loan
 * amount into filters. See-more clicks raise page and fetch again, adding to the offers already
 * shown, while chip and filter actions all change filters.
 */
package com.calravex.ui.presenters.mortgageoffers

import android.view.Gravity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.API.MetaData
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.bottomlink.BottomLinkItem
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterSortType
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.ui.items.mortgagecard.MortgageCardItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.tips.homeloans.HomeLoansTipItem
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toMortgageCardItem
import dispatchers.DispatchersProvider
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider
import app.mortgage.MortgageOffersView as HomeLoanFilterRepository

class MortgageOffersLogicDelegate(private val executeIf: (MortgageOffersView.() -> Unit) -> Unit,
                                           private val executeWhen: (MortgageOffersView.() -> Unit) -> Unit,
                                           private val coroutineScope: CoroutineScope,
                                           private val stringProvider: StringProvider,
                                           private val interactor: MortgageOffersRepository,
                                           private val coroutineDispatcherProvider: DispatchersProvider,
                                           private val type: MortgageLoanType,
                                           private val homeLoanFilterRepository: HomeLoanFilterRepository,
                                           private val initialLoanAmountDelegate: MortgageOffersLoader,
                                           private val clientConfigurationManager: ClientConfigurationManager,
                                           private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
                                           private val experimentManager: ExperimentsManager,
                                           private val persistFilters: Boolean,
                                           private val httpRestClient: HTTPRestClient) : MortgageOffersDelegate {

    /**
     * Starts at 1 and only onSeeMoreClicked raises it. Nothing in this class lowers it, so a
     * filter change made after see-more refreshes with the higher page.
     */
    var page = 1
        private set
    /**
     * Sent as the page size to fetchOffers and also used as the see-more threshold in addSeeMore.
     */
    private val itemsPerPage: Int = 20
    /**
     * Delegates.observable calls this on every assignment, even when the new value equals the old
     * one, so each assignment triggers a fetch. Only LoanOfferItem rows are removed here; other
     * rows are rebuilt inside refreshOffers.
     */
    private var filters: MortgageFilters by Delegates.observable(MortgageFilters()) { _, _, _ ->
        items.removeAll { it is LoanOfferItem }
        this.refreshOffers(page, itemsPerPage)
    }

    /**
     * The defaults 200000, THIRTY_FIXED and APR are the values buildFilterChips shows no chip for
     * and that onClickCloseAnySecondaryChip restores. updateSearchParams never copies minDollars,
     * maxDollars or stepDollars from new filters.
     */
    data class MortgageFilters(
            val loanAmount: Int = 200000,
            val loanTerm: MortgageTerm = MortgageTerm.THIRTY_FIXED,
            val minDollars: Int = 100000,
            val maxDollars: Int = 2000000,
            val sortOrder: MortgageSortOrder = MortgageSortOrder.APR,
            val stepDollars: Int = 10000
    )

    /**
     * Written only by a response that contains a lender keyed "bankrate". A response without one
     * leaves the earlier value in place, and that value still drives the disclosure rows.
     */
    private var metaData: MetaData? = null

    private val headerItem: TextHeaderItem = TextHeaderItem(stringProvider.getString(if (type == MortgageLoanType.EQUITY)
        R.string.your_offers else R.string.mortgage_offers_new_home), R.dimen.text_size_h4)

    private val filterChipItem = FilterChipItem()

    private val disclaimerItem = partnerDisclaimerDelegate.getDisclaimerItem(R.color.n005_n900)

    /**
     * Chooses the tip for this loan type. The whole value is null when the configuration has no
     * homeLoansTips.
     */
    private val homeLoanTipItem = clientConfigurationManager.getConfiguration().homeLoansTips?.let { homeLoansTips ->
        when (type) {
            MortgageLoanType.PURCHASE -> homeLoansTips.purchase
            MortgageLoanType.REFINANCE -> homeLoansTips.refinance
            MortgageLoanType.EQUITY -> homeLoansTips.homeEquity
        }.let { HomeLoansTipItem(it.title, it.subtitle) }
    }

    /**
     * Exists only when the tip exists, so listOfNotNull below drops both together.
     */
    private val emptyItem = homeLoanTipItem?.let { EmptyItem() }

    /**
     * Fixes the order of the top rows; refreshOffers later adds offers, see-more and links after
     * them.
     */
    private val initialItems = listOfNotNull(homeLoanTipItem, emptyItem, disclaimerItem, headerItem, filterChipItem)

    private val items: MutableList<Any> = initialItems.toMutableList()

    private fun refreshOffers(page: Int?, itemPerPage: Int?) {
        // the offer module experiment only applies to mid-range credit scores or smaller loans
        val mortgageListingOfferVariation = if ((httpRestClient.dorbeRa?.creditScore ?: 0) in 581..679 || filters.loanAmount < 200000) {
                val experiment = Experiment.MORTGAGE_LISTINGS_OFFER_MODULE
                experimentManager.activateFeatureTest(experiment)
                experimentManager.getVariation(experiment)
            } else {
                ExperimentVariation("control")
            }

        // Runs on the Main dispatcher, so the loading indicator shows before the fetch suspends.
        coroutineScope.launch(coroutineDispatcherProvider.Main()) {
            executeWhen {
                showLoading()
            }

            var serverResponseItems = listOf<Mortgage>()
            var showRetry = false
            // Reads filters when the coroutine runs, not when refreshOffers was called.
            when (val response = interactor.fetchOffers(filters.loanAmount, type, filters.loanTerm, filters.sortOrder, page, itemPerPage)) {
                is HTTPRestClient.Result.Success -> {
                    val getMortgagesResponse = response.data
                    val bankrateLendorMortgage = getMortgagesResponse.items?.firstOrNull { mortgage ->
                        mortgage.bestProduct?.lender?.lenderKey == "bankrate"
                    }
                    if (bankrateLendorMortgage != null) {
                        metaData = getMortgagesResponse.metadata
                    }
                    serverResponseItems = getMortgagesResponse.items ?: listOf()
                }
                is HTTPRestClient.Result.Error -> {
                    // Only this error code leads to showRetry. Any other error leaves the list
                    // empty, which is handled the same as an empty success.
                    showRetry = response.serverError.code == "NET_001"
                }
            }

            // metaData here may already have been updated by this same response, which affects the
            // monthly payment count passed to every card.
            val offerItems = serverResponseItems.map {
                it.toMortgageCardItem(stringProvider, mortgageListingOfferVariation).toLoanOfferItem(stringProvider, metaData?.equalMonthlyPaymentCount, "", 1, 0)
            }

            configureFilterChip(filterChipItem)
            // Clears the previous disclosure rows and empty-state texts so the rebuild below does
            // not duplicate them.
            items.removeAll { it is BottomLinkItem || it is TextItem }

            // Uses the class property page, which matches the page argument in every call made
            // here. The empty state appears only for the first page; an empty later page takes the
            // else branch and keeps the offers already shown.
            if (offerItems.isEmpty() && this@MortgageOffersLogicDelegate.page == 1) {
                stringProvider.run {
                    items.run {
                        removeAll {
                            it is MortgageCardItem ||
                                    it is TextItem ||
                                    it is ImageItem ||
                                    it is LoanOfferItem ||
                                    it is PaddingItem
                        }
                        add(TextItem(
                            text = getString(R.string.overview_redesign_offers_empty_title),
                            gravity = Gravity.CENTER_HORIZONTAL,
                            textColorResId = R.color.text_primary, style = R.style.H5,
                            paddingBottom = R.dimen.spacing_m
                        ))

                        add(PaddingItem())

                        add(TextItem(
                            text = getString(R.string.overview_redesign_offers_empty_body),
                            gravity = Gravity.NO_GRAVITY,
                            paddingStart = R.dimen.spacing_m,
                            textColorResId = R.color.text_primary, style = R.style.Body2,
                            paddingEnd = R.dimen.spacing_m
                        ))
                    }
                }
            } else {
                // replaceItems leaves existing LoanOfferItem rows, so a see-more page is added
                // after the previous pages.
                items.replaceItems(offerItems)
                addSeeMore()
                metaData?.also {
                    // Added after addSeeMore, so the disclosure rows always end the list below the
                    // see-more entry.
                    items.addAll(buildBankrateLinks(it))
                }
            }
            // A retry prompt replaces showOffers, but hideLoading runs in both cases. showOffers
            // receives the same mutable list that later refreshes change.
            executeWhen {
                if (showRetry) {
                    showRetry()
                } else {
                    showOffers(items)
                }
                hideLoading()
            }
        }
    }

    /**
     * Removes cards, texts and images but not LoanOfferItem rows, then appends the new rows at the
     * end.
     */
    private fun MutableList<Any>.replaceItems(replaceWith: List<Any>) {
        this.removeAll { it is MortgageCardItem || it is TextItem || it is ImageItem }
        this.addAll(replaceWith)
    }

    private fun addSeeMore() {
        // The count covers every row in items, fixed rows and the old see-more entry included,
        // because it is taken before that entry is removed. For example, on page 1 with 5 fixed
        // rows and 20 offers, 20 < 25, so the entry is shown.
        val showSeeMore = items.isNotEmpty() && itemsPerPage * page < items.size
        items.removeAll { item ->
            item.isSeeMoreItem()
        }

        if (showSeeMore) {
            items.add(SeeMoreItem(text = stringProvider.getString(R.string.see_more_offers)))
        }
    }

    /**
     * The same FilterChipItem instance is changed in place, and every refresh rewrites its
     * secondary chips from the current filters.
     */
    private fun configureFilterChip(filterChipItem: FilterChipItem) {
        filterChipItem.primaryChipText = stringProvider.getString(R.string.auto_loan_filters_filter_and_sort_chip)
        filterChipItem.primaryChipIcon = R.drawable.ic_filter

        filterChipItem.secondaryChips = buildFilterChips(filters)
    }

    /**
     * Each chip is paired with a FilterSortType that carries the value, so a close can tell which
     * field to reset. For example, loanAmount 350000 with the default term and sort gives one loan
     * amount chip. Amounts below 100000 never get a chip.
     */
    private fun buildFilterChips(filters: MortgageFilters): MutableList<Pair<String, FilterSortType>> {
        return mutableListOf<Pair<String, FilterSortType>>().also { list ->
            if (filters.loanAmount != 200000 && filters.loanAmount >= 100000) {
                with(stringProvider.getFormattedString(R.string.auto_loan_filters_loan_amount_chip, toDollarFormat(filters.loanAmount))) {
                    list.add(this to FilterSortType.LoanAmount(filters.loanAmount))
                }
            }
            if (filters.loanTerm != MortgageTerm.THIRTY_FIXED) {
                with(stringProvider.getString(filters.loanTerm.stringRes)) {
                    list.add(this to FilterSortType.Term(filters.loanTerm))
                }
            }
            if (filters.sortOrder != MortgageSortOrder.APR) {
                with(stringProvider.getFormattedString(R.string.auto_loan_filters_sort_chip, stringProvider.getString(filters.sortOrder.stringRes))) {
                    list.add(this to FilterSortType.SortOrder(filters.sortOrder))
                }
            }
        }
    }

    private fun buildBankrateLinks(metaData: MetaData): MutableList<Any> {
        val linkItems = mutableListOf<Any>()
        // Null parts are dropped before joining, so a lender without a consumer access link gives
        // a row with the NMLS text alone.
        metaData.bankrateNMLSWithConsumerAccess.orEmpty().forEach {  lender ->
            linkItems.add(
                    TextItem(
                            text = listOfNotNull(lender.nmlsText, lender.nmlsConsumerAccessLink).joinToString(" | "),
                            style = R.style.ScLatoRg12,
                            asHtml = true,
                            gravity = Gravity.START
                    )
            )
        }

        val advertiserDisclousreText = StringBuilder()
        // Each disclosure becomes its own HTML paragraph followed by two line breaks.
        metaData.bankrateAdvertiserDisclosure.orEmpty().forEach {
            advertiserDisclousreText.append("<p>$it</p><br><br>")
        }

        val bottomLinkItem = BottomLinkItem(
                privatePolicyLink = metaData.bankratePrivacyPolicy ?: "",
                advertiserDisclosureTitle = stringProvider.getString(R.string.bankrate_advertiser_disclosure),
                advertiserDisclosureText = advertiserDisclousreText.toString()
        )
        // Exactly one BottomLinkItem is added, and it comes after all lender rows.
        linkItems.add(bottomLinkItem)
        return linkItems
    }

    private fun updateSearchParams(newFilters: MortgageFilters) {
        // Writes newFilters to the repository with the persistFilters flag, then assigns filters,
        // and that assignment starts the fetch.
        coroutineScope.launch(coroutineDispatcherProvider.Main()) {
            homeLoanFilterRepository.setState(newFilters, persistFilters)
            //setting the filter should be done last because it causes an update of the offers
            this@MortgageOffersLogicDelegate.filters = this@MortgageOffersLogicDelegate.filters.copy(loanAmount = newFilters.loanAmount,
                    loanTerm = newFilters.loanTerm, sortOrder = newFilters.sortOrder)
        }
    }

    private fun requestInitialSearchParams() {
        coroutineScope.launch(coroutineDispatcherProvider.Main()) {
            // The assignment runs the filters observer, so this is the first refreshOffers of the
            // screen.
            filters = filters.copy(loanAmount = initialLoanAmountDelegate.loadOffers().toInt())
        }
    }

    override fun onLoanOfferClicked(item: LoanOfferItem) {
        executeIf {
            // Assumes the offer is a MortgageCardItem; any other type fails the cast with a
            // ClassCastException.
            val mortgageDetails = item.offer as MortgageCardItem
            showMortgageCard(mortgageDetails)
        }
    }

    override fun onSeeMoreClicked(item: SeeMoreItem) {

        // Raised before refreshOffers so the fetch asks for the next page.
        page++
        refreshOffers(page, itemsPerPage)
    }

    override fun onFiltersChanged(filters: MortgageFilters) {
        updateSearchParams(filters)
    }

    override fun onLoadingStarted() {
        requestInitialSearchParams()
    }

    override fun onBottomLinkShown(item: BottomLinkItem) {
        executeIf {
            showFooterLink(item)
        }
    }

    override fun onBottomLinkClicked(item: BottomLinkItem) {
        executeIf {
            showBottomLink(item)
        }
    }

    override fun onLoadingFinished() {
        executeIf {
            showEmptyState()
        }
    }

    override fun onClickCloseAnySecondaryChip(filterSortType: FilterSortType) {
        // Resets only the field that matches the closed chip, to the same default that hides its
        // chip. Each branch assigns filters and so fetches again; other chip types change nothing
        // and fetch nothing.
        when (filterSortType) {
            is FilterSortType.LoanAmount -> filters = filters.copy(loanAmount = 200000)
            is FilterSortType.SortOrder -> filters = filters.copy(sortOrder = MortgageSortOrder.APR)
            is FilterSortType.Term -> filters = filters.copy(loanTerm = MortgageTerm.THIRTY_FIXED)
            else -> Unit
        }
    }

    override fun onFilterChipAdded(filterChipItem: FilterChipItem) {
        executeIf {
            // Saves the current filters with the persistFilters flag; a removed chip takes the
            // same path through onFilterChipRemoved.
            homeLoanFilterRepository.setState(filters, persistFilters)
            hideProgress()
        }
    }

    override fun onFilterChipRemoved(filterChipItem: FilterChipItem) {
        onFilterChipAdded(filterChipItem)
    }

    override fun onVisibleToUser() { }

    override fun onInterestRateTooltipDone() { }

    override fun onAprTooltipDone() { }

    /**
     * addSeeMore uses this to drop the old see-more entry before deciding whether to add a new
     * one.
     */
    private fun Any.isSeeMoreItem() = this is SeeMoreItem
}
