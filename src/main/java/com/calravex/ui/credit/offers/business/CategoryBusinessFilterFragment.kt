/*
 * Shows business offers in one RecyclerView, swapping between a credit-card adapter and a
 * business-loan adapter depending on the selected business filter. A filter reaches applyFilter
 * either from a local "BUSINESS_FILTER_CHANGED" broadcast or, at setup, as the first category from
 * a parent BusinessFiltersSource. applyFilter asks the presenter to load cards or loans, and the
 * presenter answers through showBusinessOffers or showFilters, which install the matching adapter
 * and item decoration. Card actions are forwarded to ActivityCreditCardView and loan display to
 * BusinessLoanDelegate, which both receive the activity through a lambda read at call time.
 */
package com.calravex.ui.credit.offers.business

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import androidx.core.os.BundleCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.FragmentOffersCreditCardsBinding
import app.creditcard.ActivityCreditCardView
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.creditbase.domain.offers.getBusinessFilters.BusinessCardFilter
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.ui.items.businessloans.BusinessLoansViewHolder
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.CreditCardViewHolder
import com.calravex.ui.items.mortgageabout.mainheader.MainHeaderItem
import com.calravex.ui.items.mortgageabout.mainheader.MainHeaderViewHolder
import com.calravex.ui.items.mortgageabout.sectionheader.SectionHeaderItem
import com.calravex.ui.items.mortgageabout.sectionheader.SectionHeaderViewHolder
import com.calravex.ui.items.mortgagefilter.MortgageFilterItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.extensions.addMapper
import com.calravex.util.scroll.ScrolledStatusListener
import com.calravex.util.scroll.ViewVisibilityRecyclerScrollListener
import com.calravex.util.updateMargin
import javax.inject.Inject

class CategoryBusinessFilterFragment :
    CalraVexViewControllerFragment<CategoryBusinessFilterFragmentPresenter>(),
    CategoryBusinessFilterView {

    /**
     * Set by the activity component in onAttach; the adapters read it only inside their
     * view-holder factories, so it must be injected before the first item is bound.
     */
    @Inject
    lateinit var presenter: CategoryBusinessFilterFragmentPresenter
    /**
     * Created in setUpFilterListener and registered with the application-level
     * LocalBroadcastManager; may stay uninitialized if setup never runs, which
     * unregisterFilterListener checks for.
     */
    private lateinit var ccFilterChangedListener: BroadcastReceiver

    private var binding: FragmentOffersCreditCardsBinding by ViewBindingDelegate(this)

    private val creditCardView by lazy {
        ActivityCreditCardView { calraVexActivity }
    }
    private val businessLoanDelegate by lazy {
        BusinessLoanDelegate { calraVexActivity }
    }

    private val creditCardAdapter by lazy {
        // Fixed properties passed with every credit-card item click, so clicks on this screen
        // report the same module regardless of which card was tapped.
        val moduleProperties = ModuleProperties("Credit Card", 0, "Business Offers")
        TypedRecyclerAdapter().apply {
            registerViewHolder(
                ViewTypeMapping(MainHeaderItem::class.java) { group ->
                    MainHeaderViewHolder(group)
                }
            )
            registerViewHolder(
                ViewTypeMapping(SectionHeaderItem::class.java) { group ->
                    SectionHeaderViewHolder(group)
                }
            )
            // Each callback is a bound presenter reference built only when a holder is created,
            // not when the adapter is created.
            registerViewHolder(
                ViewTypeMapping(CreditCardItem::class.java) { group ->
                    CreditCardViewHolder(
                        group,
                        presenter::onReviewsClick,
                        presenter::onApprovalOddsClick,
                        presenter::onPrefillTooltipClick,
                        presenter::onRatesAndsFeesClick,
                        presenter::onJaldelinButtonClick,
                        { item, offerProperties, _ ->
                            presenter.onCreditCardItemClick(
                                item,
                                moduleProperties,
                                offerProperties
                            )
                        },
                        presenter::onLearnMoreButtonClick,
                        presenter::onTooltipClick,
                        presenter::onCreditCardTooltipClick,
                        presenter::onPreApprovedToolTipClick
                    )
                }
            )
            addMapper(PartnerDisclaimerItem::class.java) { group ->
                PartnerDisclaimerViewHolder(group) { presenter.stopLoading() }
            }
        }
    }

    /**
     * Holds loan items plus the shared header and disclaimer types; it has no mapping for
     * CreditCardItem, so card items must go to creditCardAdapter.
     */
    private val businessLoansAdapter by lazy {
        TypedRecyclerAdapter().apply {
            registerViewHolder(
                ViewTypeMapping(MainHeaderItem::class.java) { group ->
                    MainHeaderViewHolder(group)
                }
            )
            registerViewHolder(
                ViewTypeMapping(SectionHeaderItem::class.java) { group ->
                    SectionHeaderViewHolder(group)
                }
            )
            addMapper(PartnerDisclaimerItem::class.java) { group ->
                PartnerDisclaimerViewHolder(group) { presenter.stopLoading() }
            }
            registerViewHolder(
                ViewTypeMapping(BusinessLoanItem::class.java) { group ->
                    BusinessLoansViewHolder(
                        group,
                        presenter::onApplyNowButtonClick,
                        presenter::onAprToolTipClick
                    )
                }
            )
        }
    }

    private val visibilityRecyclerScrollListener by lazy {
        // Reports visible item positions to the presenter; cleared each time a new list is shown,
        // so positions from the old list are not carried over.
        ViewVisibilityRecyclerScrollListener(presenter::onItemPositionVisible)
    }

    /**
     * Module position of the last applied filter; starts at 1 and is reused when the initial
     * filter comes from the parent rather than a broadcast.
     */
    private var modulePosition = 1
    /**
     * Stays empty until applyFilter stores the filter's analytics tag; onStart uses this to set up
     * the filter listener only once.
     */
    private var currentFilterTag = ""

    private fun createDecoration(adapter: TypedRecyclerAdapter, spaceBetweenCards: Boolean) =
        CustomItemDecoration { _, view, position ->
            val offer = adapter.dataList.getOrNull(position) ?: return@CustomItemDecoration
            val paddingLarge = resources.getDimensionPixelSize(R.dimen.margin_large)
            val padding = resources.getDimensionPixelSize(R.dimen.default_margin)
            val paddingSmall = resources.getDimensionPixelSize(R.dimen.margin_small)
            when(offer) {
                is TextHeaderItem -> {
                    view.setPadding(padding, padding, padding, padding)
                }
                is MortgageFilterItem -> {
                    view.setPadding(padding, 0, padding, padding)
                }
                is MainHeaderItem -> {
                    view.setPadding(padding, paddingSmall, padding, paddingLarge)
                }
                is SectionHeaderItem -> {
                    view.setPadding(padding, paddingSmall, padding, paddingSmall)
                    view.updateMargin(paddingSmall)
                }
                is CreditCardItem -> {
                    view.setPadding(padding, padding, padding, padding)
                    view.updateMargin(padding)
                }
                else -> {
                    view.setPadding(padding, padding, padding, 0)
                }
            }
        }

    /**
     * Property initializers run at construction, so both lazy adapters are created here, before
     * onAttach.
     */
    private val creditCardDecoration = createDecoration(creditCardAdapter, true)
    private val businessLoansDecoration = createDecoration(businessLoansAdapter, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only when the activity and its component are present; otherwise
        // presenter stays uninitialized.
        calraVexActivity?.activityComponent?.injectCategoryBusinessFilter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOffersCreditCardsBinding.inflate(inflater, container, false)
        // Two scroll listeners: one for item visibility, one reporting the first scroll and
        // reaching the bottom to the presenter.
        binding.recyclerView.addOnScrollListener(visibilityRecyclerScrollListener)
        binding.recyclerView.addOnScrollListener(
            ScrolledStatusListener(
                presenter::onFirstScroll,
                presenter::onScrolledToBottom
            )
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Every pause asks the presenter to refresh, so offers can be reloaded when the user
        // returns.
        presenter.onRefreshRequested()
    }

    override fun onResume() {
        super.onResume()
        // shouldTrackFirstTime is set by setUserVisibleHint; only a fragment marked visible
        // records its deeplink as the source URL on resume.
        if (shouldTrackFirstTime) {
            CalraVexApplication.getInstance().sourceUrl = getPageDeeplink()
        }
    }

    override fun onStart() {
        super.onStart()
        // Skipped once a filter has been applied, so a restart does not re-register the receiver
        // or reload the first category.
        if (currentFilterTag == "") {
            calraVexActivity?.let {
                setUpFilterListener()
            }
        }
    }

    override fun onDestroy() {
        unregisterFilterListener()
        super.onDestroy()
    }

    private fun unregisterFilterListener() {
        // Guards against onDestroy running before setUpFilterListener ever created the receiver.
        // Uses the application context, the same one the receiver was registered with.
        if (::ccFilterChangedListener.isInitialized) {
            context?.let {
                LocalBroadcastManager.getInstance(it.applicationContext).unregisterReceiver(ccFilterChangedListener)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible records this page's deeplink at once and flags onResume to do the same;
        // becoming hidden clears the flag.
        if (isVisibleToUser) {
            calraVexActivity?.let {
                CalraVexApplication.getInstance().sourceUrl = getPageDeeplink()
            }
            shouldTrackFirstTime = true
        } else {
            shouldTrackFirstTime = false
        }
    }

    override fun getContainerName() = "Offers - Business"

    override fun getPageDeeplink() = "exampleapp://offers/business"

    override fun isContainerFragment() = true

    override fun createPresenter() = presenter

    override fun showLoading6() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun showBusinessOffers(cardsInfo: List<Any>) {
        binding.elegantFallback.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Order matters: the loan decoration is removed before the card decoration is added, so
        // only one padding rule applies, and the adapter is attached after its items are replaced.
        visibilityRecyclerScrollListener.clear()
        binding.recyclerView.removeItemDecoration(businessLoansDecoration)
        binding.recyclerView.addItemDecoration(creditCardDecoration)
        // toList() hands the adapter its own list, so later changes to the presenter's list do not
        // reach the adapter.
        creditCardAdapter.replaceItems(cardsInfo.toList())
        binding.recyclerView.adapter = creditCardAdapter
    }

    override fun clearOffers() {
        // Hides the list and shows the fallback view; adapter contents are left unchanged until
        // the next show call.
        binding.elegantFallback.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun showFilters(cardsInfo: List<Any>) {
        binding.elegantFallback.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        visibilityRecyclerScrollListener.clear()
        // Mirror of showBusinessOffers with the roles of the two decorations and adapters swapped.
        binding.recyclerView.removeItemDecoration(creditCardDecoration)
        binding.recyclerView.addItemDecoration(businessLoansDecoration)
        businessLoansAdapter.replaceItems(cardsInfo.toList())
        binding.recyclerView.adapter = businessLoansAdapter
    }

    override fun showServerError(serverError: ServerError) {
        calraVexActivity?.showErrorMessage(
            serverError,
            getErrorRequest(
                3,
                getString(R.string.server_default_load_offers)
            )
        )
    }

    override fun canUpdateCards() = true

    /**
     * These overrides forward card events unchanged to creditCardView, which resolves the activity
     * when each call is made.
     */
    override fun onEventLogged(url: String, origin: String?) {
        creditCardView.onEventLogged(url, origin)
    }

    override fun onLinkClicked(tag: String?, url: String) {
        creditCardView.onLinkClicked(tag, url)
    }

    override fun onCardSelected(creditCard: CreditCard) {
        creditCardView.onCardSelected(creditCard)
    }

    override fun showLoanError(endpoint: String?, message: String, cta: String) {
        creditCardView.showLoanError(endpoint, message, cta)
    }

    override fun onCardActionChosen(creditCard: CreditCard, position: String?, source: String?) {
        creditCardView.onCardActionChosen(creditCard, position, source)
    }

    override fun onCardApplied(
        creditCard: CreditCard,
        source: String?,
        position: String?,
        openUrl: Boolean,
        instantCardRetrievalEnabled: Boolean
    ) {
        creditCardView.onCardApplied(creditCard, source, position, openUrl, instantCardRetrievalEnabled)
    }

    override fun showLoan(
        businessLoan: BusinessLoanItem,
        pagePosition: String,
        offerPosition: String
    ) {
        // Loan display is delegated to businessLoanDelegate with the page and offer positions
        // unchanged.
        businessLoanDelegate.showLoan(businessLoan, pagePosition, offerPosition)
    }

    private fun setUpFilterListener() {
        // Throws IllegalStateException if the fragment is not attached, so setup stops before any
        // receiver is created.
        requireActivity()
        // Drops any earlier receiver so repeated setup never leaves two receivers registered.
        unregisterFilterListener()
        ccFilterChangedListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts that arrive after the fragment can no longer be used are ignored.
                if (isFragmentNotUsable()) {
                    return
                }
                // The action is compared ignoring case; the filter comes from the serializable
                // extra "filter_checked", and a missing "Module Position" defaults to 1.
                if (intent.action.equals("BUSINESS_FILTER_CHANGED", ignoreCase = true)) {
                    applyFilter(
                        intent.extras?.let { BundleCompat.getSerializable(it, "filter_checked", BusinessCardFilter::class.java) },
                        intent.getIntExtra("Module Position", 1)
                    )
                }
            }
        }
        // Registration is skipped if the activity is gone, but the initial filter below is still
        // applied.
        calraVexActivity?.let {
            val manager = LocalBroadcastManager.getInstance(it.applicationContext)
            manager.registerReceiver(ccFilterChangedListener, IntentFilter("BUSINESS_FILTER_CHANGED"))
        }
        // requireParentFragment throws if there is no parent; a parent that is not a
        // BusinessFiltersSource, or returns null, yields an empty list and no load.
        val filters = (requireParentFragment() as? BusinessFiltersSource)?.getCategories().orEmpty()
        if (filters.isEmpty()){
            return
        }
        // Applies the first category with the stored position, 1 unless an earlier broadcast
        // changed it.
        applyFilter(filters.first(), modulePosition)
    }

    private fun applyFilter(checkedFilter: BusinessCardFilter?, modulePosition: Int) {
        // A null filter, for example a broadcast without the extra, does nothing and leaves
        // position and tag unchanged.
        checkedFilter?.let {
            this.modulePosition = modulePosition
            // Only CREDIT_CARDS loads cards; every other filter value loads business loans. For
            // example, a broadcast carrying a non-card filter with Module Position 3 sets
            // modulePosition to 3 and calls loadBusinessLoans.
            if (it == BusinessCardFilter.CREDIT_CARDS) {
                presenter.loadCreditCards()
            } else {
                presenter.loadBusinessLoans()
            }
            currentFilterTag = it.analyticsTag
        }
    }

    companion object
}
