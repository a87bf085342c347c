/*
 * Shows a paged list of credit card offers, lets the user narrow it with a filters panel, and
 * reports views, taps and applications to analytics. onStart chooses how to start: a deep link, a
 * preset filter or a plain first load. Each path ends in loadCreditCards, which fetches cards
 * through httpRestClient, keeps the full result in creditCards and calls bindCards. bindCards
 * builds a fresh adapter over displayedCards, which starts with the first three cards, and the
 * endless scroll listener then appends more through loadNextPage. The filters panel reports back
 * through saveFilters and onFiltersApplied, which replace filters and fetch again. creditCards,
 * displayedCards, filters, cardCount and currentPage are shared by all of these steps.
 */
package com.calravex.ui.credit.marketplace

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.ClickActionEvent
import app.analytics.events.ModuleClickEvent
import app.binding.MarketplaceActivityBinding
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.sdk.model.getCategory
import com.calravex.sdk.model.getType
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.MarketplaceCreditCardAdapter
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.creditcards.CreditCardInfoMode
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.DialogUtils
import com.calravex.util.EndlessRecyclerViewScrollListener
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.UpdateCardCallback
import com.calravex.util.addScrollTrackingListener
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.extensions.toHtmlBulletList
import com.calravex.util.extensions.toInfoMode
import com.calravex.util.getPage
import com.calravex.util.toHtml
import di.instance.CapitalOneCardMatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import app.creditcard.CardViewModelProvider
import app.creditcard.GuaranteeBadgeExperiment
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig

/**
 * Acts as the adapter's callback, the filters fragment's callback, the click-apply view, the
 * footer listener and the seen-offer tracker all at once, so most overrides simply forward a click
 * to a shared handler or to clickApplyDelegate.
 */
class MarketplaceActivity : CalraVexViewControllerActivity(),
    FullCCAdapterCallback,
    MarketplaceFiltersFragment.FilterCallbacks,
    ClickApplyView,
    UpdateCardCallback, FooterViewClickListeners,
    TrackSeenOfferScreen,
    MarketplaceCreditCardView {

    @Inject
    lateinit var presenter: MarketplacePresenter

    @Inject
    lateinit var configurationManager: ClientConfigurationManager

    @Inject
    lateinit var httpRestClient: HTTPRestClient

    @Inject
    internal lateinit var creditCardCreditLimitUseCase: CapitalOneCardMatcher

    @Inject
    lateinit var clickApplyDelegate: ClickApplyDelegate

    @Inject
    lateinit var localUserProvider: LocalUserProvider

    @Inject
    lateinit var capitalOnePreScreenUseCase: CapitalOnePreScreenUseCase

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var creditCardMapper: CardViewModelProvider

    @Inject
    lateinit var experimentManager: ExperimentsManager

    @Inject
    lateinit var productRankingUseCase: CreditCardRankingConfig

    @Inject
    lateinit var sesameGuaranteeUseCase: GuaranteeBadgeExperiment

    /**
     * The adapter is rebuilt by bindCards and by the first showEmptyState call; loadNextPage and
     * showCreditCard only notify whichever adapter is current.
     */
    private var creditCardAdapter: MarketplaceCreditCardAdapter? = null
    /**
     * Full card list from the last successful fetch, after filterCardListForAdapter; null until
     * the first response arrives.
     */
    private var creditCards: ArrayList<CreditCard>? = null
    /**
     * The list the adapter holds and shows. It is appended to in place by loadNextPage and cleared
     * in place by showEmptyState, so the adapter sees those changes without being rebuilt.
     */
    private var displayedCards: ArrayList<CreditCard>? = null
    private var filters: MarketplaceFilters? = null
    /**
     * Kept so bindCards can reset its paging state whenever a new list is bound.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var seenOfferListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var filterMenuItem: MenuItem? = null
    /**
     * Number of cards with no filters applied, used as the "out of" total in the filtered header.
     * It is filled from an unfiltered response, or by a separate count request in loadCreditCards
     * when filters are already set.
     */
    private var cardCount: Int? = null
    lateinit var binding: MarketplaceActivityBinding

    /**
     * True when the launch intent carries a non-null "ocf_type" extra; it switches the page name
     * and the adapter's header.
     */
    private val isOcf by lazy { intent.hasOcfType() }
    /**
     * Page 1 is the three cards bound by bindCards; loadNextPage moves to the next page before
     * reading it.
     */
    private var currentPage = 1
    private var cardTypeIndex = 0
    /**
     * Counts as unfiltered when filters is null or isEmptyWithoutFeatures() is true, so filters
     * that hold only feature flags still give the unfiltered header and the plain menu title.
     */
    private val hasNoFilters: Boolean
        get() = filters == null || (filters != null && filters?.isEmptyWithoutFeatures() == true)

    /**
     * Filled and read by the seen-offer extensions in TrackSeenOfferScreen.
     */
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = arrayListOf()

    override fun getContext(): Context = this

    override fun showError(title: String?, message: String?) {
        DialogUtils.showAlert(this, message.orEmpty(), title)
    }

    override fun showMessage(title: String?, message: String?) {
        DialogUtils.showAlert(this, message.orEmpty(), title)
    }

    override fun getPageName(): String =
        if (isOcf) {
            "OCF - Credit Card Approval Odds"
        } else "Offers - Credit Card - All"

    override fun getContainerName(): String =
        pageName

    override fun getPageDeeplink(): String = "calravex://offers/creditcards/marketplace"

    override fun canUpdateCards(): Boolean {
        return true
    }

    /**
     * Returns false and tracks nothing once the activity can no longer be used, so the seen-offer
     * extensions can tell that the event was not sent.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        if (isActivityNotUsable()) return false
        performTrackingSeenOffer(pageName, model)
        return true
    }

    override fun createPresenter(): MarketplacePresenter {
        return presenter
    }

    override fun onCardUpdated(position: Int, creditCard: CreditCard) {
        if (isActivityNotUsable()) return
    }

    override fun onCardSelection(card: CreditCard?, lenderId: String?) {
        handleCardSelection(card, null, card?.offerPosition, null, null)
    }

    /**
     * Ignores a null card. The offer position string becomes an Int, and anything missing or not
     * numeric falls back to 0.
     */
    override fun onClickApply(card: CreditCard?, moduleName: String?, moduleRanking: Int, url: String?) {
        if (card == null) return
        lifecycleScope.launch {
            clickApplyDelegate.onClickApply(
                this@MarketplaceActivity,
                card,
                pageName,
                moduleName ?: "",
                moduleRanking,
                card.offerPosition?.toIntOrNull() ?: 0
            )
        }
    }

    override fun onClickJaldelin(card: CreditCard?, type: String?) {
        if (card != null) {
            handleClickCCJaldelin(card, null, card.offerPosition)
        }
    }

    override fun onPreApprovedBadgeTapped(card: CreditCard?) {
        handleClickPreApprovedBadge(card)
    }

    override fun onApprovalOddsTapped(card: CreditCard?) {
        handleClickApprovalOdds(card)
    }

    override fun onTooltipTapped(position: Int) {
        handleClickTooltipView(position)
    }

    override fun onAdvertiserDisclosureTapped() {
        handleClickAdvertiserDisclosure()
    }

    override fun onTransunionDisclaimerTapped(position: Int) {
        handleClickTransunionDisclaimer(position)
    }

    override fun onClickSeeRatesFees(card: CreditCard?) {
        openRatesFeesURL(card?.tcUrl)
    }

    /**
     * Logs a "Reviews" navigation, then opens the same card detail as a plain card selection.
     */
    override fun onRatingViewTapped(card: CreditCard?, lenderId: String?) {
        trackClickNavigation("Reviews")
        handleCardSelection(card, null, card?.offerPosition, null, null)
    }

    override fun onSeeMoreTapped(url: String?, name: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because the base activity may call
        // createPresenter, which returns the injected presenter.
        activityComponent.injectMarketplaceActivity(this)
        super.onCreate(savedInstanceState)
        binding = MarketplaceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.marketplaceRecyclerView.layoutManager = linearLayoutManager
        // With no item animator, the range inserts from loadNextPage and the full reset in
        // showEmptyState are drawn without animation.
        binding.marketplaceRecyclerView.itemAnimator = null
        // Each time the list nears its end, loadNextPage appends the next page.
        object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadNextPage()
            }
        }.run {
            binding.marketplaceRecyclerView.addOnScrollListener(this)
            scrollListener = this
        }
        binding.marketplaceRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Kept per listener, so each card is reported at most once for the life of this
            // activity, even when it scrolls in and out of view.
            private val seenCards = ArrayList<CreditCard>()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                layoutManager.takeIf { it is LinearLayoutManager }?.let { layout ->
                    layout as LinearLayoutManager
                    // Walks every visible adapter position from first to last, and does nothing
                    // when first is greater than last (for example -1 with an empty list).
                    var start = layout.findFirstVisibleItemPosition()
                    val stop = layout.findLastVisibleItemPosition()

                    displayedCards?.let { cards ->
                        if (start <= stop) {
                            do {
                                // card rows sit one position after the header row
                                if (creditCardAdapter?.getItemViewType(start) == 1) {
                                    // Row p holds card p - 1 and is reported with position p + 1.
                                    // For example, if rows 0 to 3 are visible, row 0 (the header)
                                    // is skipped and cards 0, 1 and 2 are sent with positions 2, 3
                                    // and 4.
                                    val card = cards[start - 1]
                                    if (card !in seenCards) {
                                        seenCards.add(card)
                                        presenter.sendCreditCardAnalytics(card, start + 1, pageName)
                                    }
                                }
                                if (start == stop) break
                                start++
                            } while (true)
                        }
                    }
                }
            }
        })
        setupToolbar()
        setupSpinner()

        // The empty-state texts are set once here; showEmptyState only decides whether the extra
        // zero-cards line is shown.
        binding.itemNoLoanFoundLayout.emptyTitle.text =
            getDisclaimer(3, getString(R.string.overview_redesign_offers_empty_title)).toHtml()
        binding.itemNoLoanFoundLayout.emptyBody.text =
            getDisclaimer(2, getString(R.string.overview_redesign_offers_empty_body)).toHtml()
        binding.itemNoLoanFoundLayout.zeroCreditCardsText.visibility = View.VISIBLE

        // The listener is created only once, so a later call reuses the same instance.
        if (seenOfferListener == null) {
            seenOfferListener = getOnSeenOfferScrollChangedListener(binding.marketplaceRecyclerView, this)
        }
        addOnSeenOfferScrollChangedListener(binding.marketplaceRecyclerView, seenOfferListener)
    }

    /**
     * Builds a spinner adapter from the card-type array and sets its drop-down layout; the adapter
     * is not attached to any view here.
     */
    private fun setupSpinner() {
        ArrayAdapter.createFromResource(
            this,
            R.array.credit_cards_mktp_array,
            R.layout.blue_text_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.select_dialog_blue_choice)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.mktp_filter_menu, menu)

        // Kept so updateFilterMenuTitle can change the title later, after the filters or the card
        // list change.
        filterMenuItem = menu.findItem(R.id.filter)
        updateFilterMenuTitle()
        return true
    }

    /**
     * Resets paging to page 1 and builds the header note from the current list. With no filters
     * and 12 cards, cardCount becomes 12 and the plural is picked by 12. With 2 filters and 5
     * cards out of cardCount 40, the plural is picked by 2 and formatted with 5 and 40.
     */
    private fun bindCards() {
        currentPage = 1
        val title = creditCards?.let {
            val totalSize = it.size
            if (hasNoFilters) {
                cardCount = totalSize
                resources.getQuantityString(R.plurals.credit_credit_card_marketplace_header_no_filters_applied, totalSize, totalSize)
            } else {
                updateFilterMenuTitle()
                // A null filter count picks the plural for 0.
                filters?.countFilters().let { filtersApplied ->
                    resources.getQuantityString(R.plurals.credit_credit_card_marketplace_header_filter_applied, filtersApplied ?: 0, totalSize, cardCount ?: 0)
                }
            }
        }
        // An empty list goes to the zero state instead of an adapter. A null creditCards does not
        // match here and goes on to bind an empty list.
        if (creditCards?.size == 0) {
            showEmptyState()
            return
        }
        binding.zeroStateParentView.visibility = View.GONE
        // Only the first three cards are shown at first; loadNextPage adds more later. A new
        // ArrayList is made so later appends do not change creditCards.
        val cards = creditCards.orEmpty().let { list -> if (list.size > 3) ArrayList(list.subList(0, 3)) else ArrayList(list) }
        displayedCards = cards
        creditCardAdapter = MarketplaceCreditCardAdapter(
            context = this,
            creditCards = cards,
            marketplacePosition = cardTypeIndex,
            footerText = getFeesDisclaimer(),
            onCreditCardTooltipClick = { info, card -> onCreditCardTooltipClick(info, card) },
            onTooltipInfoClick = { tooltip -> onTooltipClick(tooltip) },
            creditCardMapper = creditCardMapper.apply { setInfoMode(getInfoMode(filters)) },
            callback = this,
            trackSeenOfferScreen = this,
            defaultApprovalOddsTooltip =
                TooltipInfo.CC_APPROVAL_ODDS.getTooltipText(configurationManager, stringProvider).orEmpty(),
            defaultCreditLimitTooltip =
                TooltipInfo.CC_ACCESS_LIMIT.getTooltipText(configurationManager, stringProvider).orEmpty(),
            onApplyClick = ::onApplyNowTapped,
            onViewDetailsClick = ::onCardDetailsTapped,
            onImageClick = ::onCardImageTapped,
            onLinkClick = ::trackAndOpenWebUrl,
            onTooltipClick = ::showTooltipDialog,
            onLinkLongClick = ::copyToClipboard,
            onSaveCardClick = ::onCardPresented,
            onTitleClick = ::onCardNameTapped,
            showOcfHeader = isOcf,
            ocfHeaderLabel = localUserProvider.currentUser?.firstName,
            pageName = pageName,
            headerNote = title,
            footerClickListeners = this,
            experimentManager = experimentManager,
            onBackgroundClicked = ::trackAndSelectCard
        )
        // Resets the endless listener to match the new adapter, so paging starts again from this
        // first page.
        scrollListener?.resetState()
        binding.marketplaceRecyclerView.adapter = creditCardAdapter
        binding.marketplaceRecyclerView.visibility = View.VISIBLE
    }

    /**
     * On the first call there is no adapter yet, so it builds one over empty lists with no header
     * note. On later calls it clears both lists in place, so the current adapter goes empty
     * without being replaced.
     */
    private fun showEmptyState() {
        if (displayedCards != null) {
            creditCards?.clear()
            displayedCards?.clear()
        } else {
            creditCards = arrayListOf()
            val cards = arrayListOf<CreditCard>()
            displayedCards = cards
            creditCardAdapter = MarketplaceCreditCardAdapter(
                context = this,
                creditCards = cards,
                marketplacePosition = cardTypeIndex,
                footerText = getFeesDisclaimer(),
                onCreditCardTooltipClick = { info, card -> onCreditCardTooltipClick(info, card) },
                onTooltipInfoClick = { tooltip -> onTooltipClick(tooltip) },
                creditCardMapper = creditCardMapper.apply { setInfoMode(getInfoMode(filters)) },
                callback = this,
                trackSeenOfferScreen = this,
                defaultApprovalOddsTooltip =
                    TooltipInfo.CC_APPROVAL_ODDS.getTooltipText(configurationManager, stringProvider).orEmpty(),
                defaultCreditLimitTooltip =
                    TooltipInfo.CC_ACCESS_LIMIT.getTooltipText(configurationManager, stringProvider).orEmpty(),
                onApplyClick = ::onApplyNowTapped,
                onViewDetailsClick = ::onCardDetailsTapped,
                onImageClick = ::onCardImageTapped,
                onLinkClick = ::trackAndOpenWebUrl,
                onTooltipClick = ::showTooltipDialog,
                onLinkLongClick = ::copyToClipboard,
                onSaveCardClick = ::onCardPresented,
                onTitleClick = ::onCardNameTapped,
                showOcfHeader = isOcf,
                pageName = pageName,
                headerNote = null,
                footerClickListeners = this,
                experimentManager = experimentManager,
                onBackgroundClicked = ::trackAndSelectCard
            )
            binding.marketplaceRecyclerView.adapter = creditCardAdapter
        }
        creditCardAdapter?.notifyDataSetChanged()
        hideLoading()
        binding.marketplaceRecyclerView.visibility = View.GONE
        binding.zeroStateParentView.visibility = View.VISIBLE
        // The zero-cards line shows only when no filters apply. With filters active, only the
        // empty title and body remain.
        if (hasNoFilters) {
            binding.itemNoLoanFoundLayout.zeroCreditCardsText.text = getString(R.string.zero_credit_cards)
            binding.itemNoLoanFoundLayout.zeroCreditCardsText.visibility = View.VISIBLE
        } else {
            binding.itemNoLoanFoundLayout.zeroCreditCardsText.visibility = View.GONE
        }
    }

    private fun onApplyNowTapped(item: CreditCardDataItem) {
        // The click type sent is the card's own apply button text, or an empty string when there
        // is none.
        applyToCard(item, item.viewModel.applyNowCtaText.orEmpty())
    }

    private fun onCardDetailsTapped(item: CreditCardDataItem) {
        trackAndSelectCard(item)
    }

    private fun openFilters() {
        trackClickNavigationNavType("View CC Marketplace Filter")
        // When nothing is set yet, the panel gets a new MarketplaceFilters instead of null.
        filtersFragment.filters = filters ?: MarketplaceFilters()
        // Committing with state loss allows this even after the activity has saved its state. The
        // back-stack entry is popped again in onFiltersApplied.
        supportFragmentManager.beginTransaction().replace(R.id.filtersFragment, filtersFragment).addToBackStack(null).commitAllowingStateLoss()
        // The list and the filters panel are swapped by visibility; onBackPressed checks this same
        // visibility to decide whether back closes the panel.
        binding.filtersFragment.visibility = View.VISIBLE
        binding.marketplaceRecyclerView.visibility = View.GONE
    }

    private fun onCardImageTapped(item: CreditCardDataItem) {
        applyToCard(item, "Card Image")
    }

    /**
     * The click is tracked with module, position, partner and product details before the URL
     * opens, and a null action becomes an empty string.
     */
    private fun trackAndOpenWebUrl(item: CreditCardDataItem, url: String, text: String, actionType: String?) {
        analyticsComposer.track(
            ClickActionEvent(
                action = actionType.orEmpty(),
                label = pageName,
                clickDetails = mapOf(
                    "Module Name" to (item.offerProperties.moduleName.orEmpty()),
                    "Module Position" to item.offerProperties.moduleIndex.toString(),
                    "Offer Position" to item.offerProperties.offerIndex.asString(),
                    "Partner" to (item.creditCard.partnerCode.orEmpty()),
                    "Product Key" to (item.viewModel.productKey.orEmpty())
                ),
                category = "Credit Card"
            )
        )
        openWebURL(url, text)
    }

    private fun copyToClipboard(text: String, label: String) {
        copyTextToClipboard(text, label)
    }

    private fun onCardPresented(item: CreditCardDataItem) {
        presenter.onSaveOfferClicked(item)
    }

    /**
     * Stops the presenter and replaces any filters with new ones that hold only the banner's
     * approval odds, then hands them to the filters panel. A load starts here only if those
     * filters carry a card type.
     */
    private fun showBestOddsMarketplace() {
        analyticsComposer.track(
            ModuleClickEvent(
                clickType = "See your offers",
                moduleName = "Highest Approval Odds Marketplace Banner",
                containerName = "Offers - Credit Card - All - Filters",
                vertical = "Credit Card",
                modulePosition = 0
            )
        )
        presenter.stop()
        filters = MarketplaceFilters().apply {
            approvalOdds = presenter.bannerApprovalOdds.toMutableList()
        }
        filtersFragment.filters = filters ?: MarketplaceFilters()
        filters?.cardType?.let { applyCardTypeFilter(it) }
    }

    /**
     * Sends the card's analytics properties plus its module name, then opens the card detail at
     * the item's offer position. The action label defaults to "Card Details".
     */
    internal fun trackAndSelectCard(item: CreditCardDataItem, data: String = "Card Details") {
        analyticsComposer.track(
            ClickActionEvent(
                action = data,
                label = pageName,
                clickDetails = item.viewModel.generateAnalyticsProperties()
                    .plus(mapOf("Module Name" to (item.offerProperties.moduleName ?: ""))),
                category = "Credit Card"
            )
        )
        handleCardSelection(item.creditCard, null, item.offerProperties.offerIndex.asString(), null, null)
    }

    /**
     * Logs the tooltip tap with offer details, then shows the message in a dialog; a null message
     * is shown as empty text.
     */
    private fun showTooltipDialog(item: CreditCardDataItem, tooltip: String, title: String, message: String?) {
        analyticsComposer.track(
            ClickActionEvent(
                action = "Tooltip",
                label = pageName,
                clickDetails = mapOf(
                    "Tooltip" to tooltip,
                    "Module Name" to (item.offerProperties.moduleName ?: ""),
                    "Module Position" to item.offerProperties.moduleIndex.toString(),
                    "Offer Position" to item.offerProperties.offerIndex.asString(),
                    "Partner" to (item.creditCard.partnerCode.orEmpty()),
                    "Product Key" to (item.viewModel.productKey.orEmpty())
                ),
                category = "Credit Card"
            )
        )
        DialogUtils.showAlert(this, message.orEmpty(), title, true)
    }

    private fun onCardNameTapped(item: CreditCardDataItem) {
        applyToCard(item, "Card Name")
    }

    /**
     * Applies a preset of card type 2 and category BALANCE_TRANSFER through the normal filter
     * path, which starts a fetch.
     */
    private fun showBalanceTransferFilters() {
        val balanceTransferFilters = MarketplaceFilters().apply {
            cardType = 2
            categoryType = "BALANCE_TRANSFER"
        }
        onFiltersApplied(balanceTransferFilters)
    }

    private fun showRecentlyViewedFilters() {
        val recentlyViewedFilters = MarketplaceFilters().apply {
            recentlyViewedAndApplied = true
        }
        onFiltersApplied(recentlyViewedFilters)
    }

    /**
     * Both branches use the same link color. The count form is used only when filters are active
     * and a card list exists.
     */
    private fun updateFilterMenuTitle() {
        val filterTitle = if (hasNoFilters || creditCards == null) {
            SpannableString(getString(R.string.filter)).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@MarketplaceActivity,
                            R.color.text_link_default
                        )
                    ), 0, length, 0
                )
            }
        } else {
            SpannableString(
                getString(R.string.filter_number, filters?.countFilters())
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@MarketplaceActivity,
                            R.color.text_link_default
                        )
                    ), 0, length, 0
                )
            }
        }
        filterMenuItem?.title = filterTitle
    }

    private fun setupToolbar() {
        binding.toolbar.title = getString(R.string.credit_cards)
        binding.toolbar.context?.setTheme(R.style.WhiteToolbarStyle)
        // Only sets the toolbar as the action bar when none is attached, since onFiltersApplied
        // calls this method again on every apply.
        if (supportActionBar == null) setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_back)
    }

    /**
     * Bundle.get returns null for a missing key and for a key saved with a null value, so
     * Launcher.start with ocfType = null leaves isOcf false.
     */
    private fun Intent?.hasOcfType() = this?.extras?.get("ocf_type") != null

    /**
     * The filter item falls through to super after opening the panel; home returns at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.filter -> {
                openFilters()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each read makes a new fragment from the current filters, so two reads give two different
     * instances.
     */
    private val filtersFragment: MarketplaceFiltersFragment
        get() = MarketplaceFiltersFragment.newInstance(this, filters)

    /**
     * A deep link, if given, replaces filters before anything else. The list and zero state are
     * hidden and loading shows while the request runs. No request is made unless
     * httpRestClient.dorbeRa is non-null.
     */
    private fun loadCreditCards(type: String?, category: String?, deepLink: Uri? = null) {
        deepLink?.let {
            filters = presenter.parseDeepLinkFilters(it)
        }
        currentPage = 1
        binding.zeroStateParentView.visibility = View.GONE
        binding.marketplaceRecyclerView.visibility = View.GONE
        showLoading()
        if (httpRestClient.dorbeRa != null) {
            filters?.let { filter ->
                if (!filter.isEmpty() && cardCount == null) {
                    httpRestClient.getCreditCardsByType(
                        null,
                        null,
                        null,
                        "marketplace",
                        productRankingUseCase.getSortType(true),
                        productRankingUseCase.getVersion(),
                        sesameGuaranteeUseCase.activateGuaranteeBadge()
                    ) { response, _ ->
                        cardCount = response?.creditCards?.size ?: 0
                        loadCreditCards(type, category, deepLink)
                    }
                    return
                }
            }
            // An explicit type or category wins; otherwise they come from the filters' own type
            // and category.
            httpRestClient.getCreditCardsByType(
                type ?: filters?.getType(),
                category ?: filters?.getCategory(),
                filters,
                "marketplace",
                productRankingUseCase.getSortType(true),
                productRankingUseCase.getVersion(),
                sesameGuaranteeUseCase.activateGuaranteeBadge()
            ) { response, error ->
                if (isActivityNotUsable()) return@getCreditCardsByType
                hideLoading()
                // An error clears the list into the zero state before the error message is shown.
                if (error != null) {
                    showEmptyState()
                    showErrorMessage(
                        error,
                        getErrorRequest(3, getString(R.string.server_default_load_offers))
                    )
                } else if (response != null) {
                    // An unfiltered response also gives the total used in the filtered header. It
                    // is counted before filterCardListForAdapter runs.
                    filters?.let { filters -> if (filters.isEmpty()) cardCount = response.creditCards.size }
                    creditCards = CreditCard.filterCardListForAdapter(response.creditCards)
                        .onEach { card ->
                            if (creditCardCreditLimitUseCase.isCapitalOneCard(card)) {
                                card.hideCreditLimit = true
                            }
                        }
                    bindCards()
                    // The server can ask for the prescreen acknowledgement, which is sent after
                    // the cards are bound.
                    if (response.needCapOnePrescreenAcknowledge) {
                        capitalOnePreScreenUseCase.acknowledge()
                    }
                } else {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Returns null unless a no-fee or no-impact filter is on. With both on, the result is the
     * no-fee text, a blank line, then the no-impact text. With only no-fee, the text ends in the
     * two newlines.
     */
    private fun getFeesDisclaimer(): String? {
        filters?.let { filters ->
            val hasNoFee = filters.featuresNoFee ?: false
            val noImpact = filters.featuresNoImpact ?: false
            if (hasNoFee || noImpact) {
                return StringBuilder().apply {
                    if (hasNoFee) {
                        append(getString(R.string.no_fees_disclaimer))
                        append("\n\n")
                    }
                    if (noImpact) {
                        append(getString(R.string.no_impact_disclaimer))
                    }
                }.toString()
            }
        }
        return null
    }

    private fun getInfoMode(filters: MarketplaceFilters?): CreditCardInfoMode {
        return filters?.toInfoMode(this) ?: CreditCardInfoMode.OTHER
    }

    /**
     * Maps a list position to a type or a category and reloads. For example, 2 gives type
     * BALANCE_TRANSFER, 5 gives category Student, and 0 gives no type with an empty category. Any
     * position not listed, 1 included, sends an empty type.
     */
    fun applyCardTypeFilter(position: Int) {
        var type: String? = null
        var category = ""
        when (position) {
            0 -> {
                type = null
                category = ""
            }

            2 -> {
                type = "BALANCE_TRANSFER"
                category = ""
            }

            3 -> {
                type = "REWARDS"
                category = ""
            }

            4 -> {
                type = "PREPAID"
                category = ""
            }

            5 -> {
                type = null
                category = "Student"
            }

            6 -> {
                type = "SECURED"
                category = ""
            }

            7 -> {
                type = null
                category = "Retail"
            }

            8 -> {
                type = null
                category = "Airline"
            }

            9 -> {
                type = null
                category = "Business"
            }

            else -> {
                type = ""
                category = ""
            }
        }
        cardTypeIndex = position
        loadCreditCards(type, category)
        cardTypeIndex = position
    }

    /**
     * Moves to the next page and appends its cards to the shared list. For example, with three
     * cards shown (rows 1 to 3 after the header), the new cards start at row 4.
     */
    fun loadNextPage() {
        currentPage++
        val list = ArrayList(getPage(creditCards, currentPage, 3))
        (displayedCards ?: arrayListOf<CreditCard>().also { displayedCards = it }).let { results ->
            // The header is row 0, so the new cards start one row after the cards shown before.
            val positionStart = results.size + 1
            results.addAll(list)
            // The insert notice is posted, because this runs from a scroll callback, where
            // changing the adapter directly is not allowed by RecyclerView.
            binding.marketplaceRecyclerView.post {
                creditCardAdapter?.notifyItemRangeInserted(positionStart, list.size)
            }
        }
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        openWebURL(url, pageName)
    }

    /**
     * While the filters panel is open, back counts as Cancel: it closes the panel through
     * onFiltersApplied(null) and keeps the current filters.
     */
    override fun onBackPressed() {
        if (binding.filtersFragment.visibility == View.VISIBLE) {
            trackClickDifferentPageName(if (isOcf) "OCF - Credit Card Approval Odds - Filters" else "Offers - Credit Card - All - Filters", "Cancel")
            onFiltersApplied(null)
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // The checks run in order, so a deep link wins over the flags. With no deep link or flag,
        // a load happens only while no adapter exists, so coming back to a loaded screen does not
        // fetch again.
        val launchIntent = intent
        val deepLink = if (launchIntent != null) {
            IntentCompat.getParcelableExtra(launchIntent, "deep_link", Uri::class.java)
        } else null
        when {
            deepLink != null -> loadCreditCards(null, null, deepLink)
            launchIntent?.getBooleanExtra("best_odds", false) == true -> showBestOddsMarketplace()
            launchIntent?.getBooleanExtra("balance_transfer", false) == true -> showBalanceTransferFilters()
            // The preset filters start a fetch through onFiltersApplied, and another
            // unfiltered-argument load follows at once.
            launchIntent?.getBooleanExtra("recently_viewed", false) == true -> {
                showRecentlyViewedFilters()
                loadCreditCards(null, null)
            }
            creditCardAdapter == null -> loadCreditCards(null, null)
        }
    }

    override fun saveFilters(filters: MarketplaceFilters, sortOptions: List<*>?) = onFiltersApplied(filters, sortOptions)

    /**
     * A null filter set only closes the panel and rebinds the current cards. A non-null set
     * replaces filters and fetches again, using card type 0 when none is set. bindCards then
     * redraws from the cards already held, and the fetched list arrives later through
     * loadCreditCards' callback.
     */
    fun onFiltersApplied(filters: MarketplaceFilters?, parameters: List<*>? = null) {
        setupToolbar()
        trackViewPage(pageName)
        CalraVexApplication.getInstance().sourceUrl = getPageDeeplink()
        // A null creditCards also passes this check, so the list is shown until a response or the
        // zero state hides it.
        if (creditCards?.size != 0) {
            binding.marketplaceRecyclerView.visibility = View.VISIBLE
        }
        binding.filtersFragment.visibility = View.GONE
        // Pops the back-stack entry that openFilters added for the panel.
        supportFragmentManager.popBackStack()
        filters?.let {
            this.filters = it
            applyCardTypeFilter(filters.cardType?.toInt() ?: 0)
        }
        bindCards()
    }

    override fun onLinkClick(item: FooterClickType, url: String) {
        openWebActivity(url, null)
    }

    override fun onToolTipClicked(item: FooterClickType, messageId: Int) {
        handleClickTransunionDisclaimer(messageId)
    }

    override fun onResume() {
        super.onResume()
        binding.marketplaceRecyclerView.addScrollTrackingListener(Screen.CC_MKTP)
        AnalyticsManager.trackPageView(this, hashMapOf("Page Name" to pageName, "Vertical" to "Credit Card"))
    }

    /**
     * Logs the tooltip's analytics name with the page name, then shows its text, or an empty text
     * when none is found.
     */
    fun onTooltipClick(item: TooltipInfo) {
        (item.analytics to pageName).let { (tooltip, page) ->
            AnalyticsManager.trackTooltipClickWithModule(page, tooltip, null)
        }
        DialogUtils.showAlert(this, item.getTooltipText(configurationManager, stringProvider).orEmpty(), null, true)
    }

    /**
     * Nothing is shown or logged if the card is null or the tooltip gives no text for it.
     * Otherwise the text is split on '|' into an HTML bullet list.
     */
    fun onCreditCardTooltipClick(tooltip: CreditCardDetailInfo, value: CreditCard?) {
        value?.let { card ->
            tooltip.getTooltipText?.invoke(card)?.let { details ->
                AnalyticsManager.trackTooltipClickWithModule(pageName, tooltip.analyticsTooltipType, null)
                DialogUtils.showAlert(this@MarketplaceActivity, details.toHtmlBulletList('|'), null, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the seen-offer flags when the screen pauses.
        cleanSeenOfferFlag()
    }

    /**
     * Unlike onClickApply, the offer position comes from the item's own offer properties, and the
     * click type names the part that was tapped.
     */
    private fun applyToCard(clickItem: CreditCardDataItem, product: String) {
        lifecycleScope.launch {
            clickApplyDelegate.onClickApply(
                this@MarketplaceActivity,
                clickItem.creditCard,
                pageName,
                clickItem.offerProperties.moduleName ?: "",
                clickItem.offerProperties.moduleIndex ?: 0,
                clickItem.offerProperties.offerIndex,
                clickType = product
            )
        }
    }

    override fun showCreditCard(updatedItem: CreditCardDataItem) {
        // Refreshes only the row at the item's offer index, and does nothing when that index is
        // null.
        updatedItem.offerProperties.offerIndex?.let { index -> creditCardAdapter?.notifyItemChanged(index) }
    }

    companion object Launcher {
        /**
         * Null arguments are still stored as keys with null values, and getBooleanExtra reads
         * those back as false, so omitted flags do not trigger a preset in onStart.
         */
        fun start(
            context: Context,
            deepLink: Uri? = null,
            ocfType: OcfType? = null,
            bestOdds: Boolean? = null,
            recentlyViewed: Boolean? = null
        ) {
            val intent = Intent(context, MarketplaceActivity::class.java).putExtras(
                bundleOf(
                    "deep_link" to deepLink,
                    "ocf_type" to ocfType,
                    "best_odds" to bestOdds,
                    "recently_viewed" to recentlyViewed
                )
            )
            context.startActivity(intent)
        }
    }
}
