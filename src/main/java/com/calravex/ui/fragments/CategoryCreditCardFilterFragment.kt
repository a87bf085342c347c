/*
 * Fragment that shows credit card offers for a chosen filter in one RecyclerView and acts as the
 * view for CategoryCreditCardFilterPresenter. The activity component injects it in onAttach,
 * onCreateView inflates the binding, and onViewCreated wires the adapter, the scroll and focus
 * listeners and the item decoration. The presenter then pushes whole lists through showOffers and
 * single-row updates through showCreditCard. Taps in the row holders go back to the presenter or
 * its creditCardDelegate, while navigation, dialogs and link handling go to the host activity,
 * mostly through activityProxy. Callers outside the fragment change the results with applyFilter.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditcards.SeeAllCreditCardsItem
import app.creditcards.SeeAllCreditCardsViewHolder
import app.binding.FragmentOffersCreditCardsBinding
import app.creditcard.ActivityCreditCardView
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardExperimentRedesignViewHolder
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateViewHolder
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.image.ImageViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.preApprovedCreditCards.CreditPreApprovedItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.textheader.TextHeaderViewHolder
import com.calravex.ui.items.tips.transuniondisclaimer.TransunionDisclaimerItem
import com.calravex.ui.items.tips.transuniondisclaimer.TransunionDisclaimerViewHolder
import com.calravex.ui.presenters.offerscc.CategoryCreditCardFilterPresenter
import com.calravex.ui.presenters.offerscc.CreditCardOffersView
import com.calravex.util.Screen
import com.calravex.util.addMargins
import com.calravex.util.addScrollTrackingListener
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.addMapper
import com.calravex.util.scroll.ScrolledStatusListener
import javax.inject.Inject

class CategoryCreditCardFilterFragment : CalraVexViewControllerFragment<CategoryCreditCardFilterPresenter>(), CreditCardOffersView, ClickApplyView {

    /**
     * Returned by createPresenter and used by every row factory and listener; as a lateinit it
     * throws if read before the injection in onAttach has run.
     */
    @Inject
    lateinit var presenter: CategoryCreditCardFilterPresenter

    /**
     * Read only in createCreditCardHolder, to choose between the two credit card row layouts.
     */
    @Inject
    lateinit var experimentManager: ExperimentsManager


    override fun createPresenter(): CategoryCreditCardFilterPresenter {
        return presenter
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    /**
     * Assigned in onCreateView; onViewCreated, onResume and showOffers all read it, so they must
     * run after the view is inflated.
     */
    private lateinit var binding: FragmentOffersCreditCardsBinding

    /**
     * Maps each item class in dataList to the factory that builds its row holder. The factories
     * that use presenter or experimentManager read them only when a holder is created, which
     * happens after injection even though this adapter is built when the fragment is constructed.
     */
    private val oneRecyclerViewAdapter = TypedRecyclerAdapter().apply {
        addMapper(TextItem::class.java, ::TextViewHolder)
        addMapper(TextHeaderItem::class.java, ::TextHeaderViewHolder)
        addMapper(CreditCardCategorySavedZeroStateItem::class.java, ::createZeroStateHolder)
        addMapper(CreditCardDataItem::class.java, ::createCreditCardHolder)
        addMapper(TextHeaderItem::class.java, ::TextHeaderViewHolder)
        addMapper(PaddingItem::class.java, ::PaddingViewHolder)
        addMapper(ImageItem::class.java, ::ImageViewHolder)
        addMapper(TransunionDisclaimerItem::class.java, ::createTransunionDisclaimerHolder)
        addMapper(PartnerDisclaimerItem::class.java, ::createPartnerDisclaimerHolder)
        addMapper(SeeAllCreditCardsItem::class.java, ::createOfferHolder)
        addMapper(FooterItem::class.java, ::createFooterHolder)
    }

    override val pageName: String get() {
        return "Offers - Credit Card - Categories"
    }

    override fun getPageDeeplink(): String {
        return "exampleapp://offers/creditcards"
    }

    /**
     * Injection runs after super.onAttach; if calraVexActivity or its activityComponent is null,
     * nothing is injected and later reads of the lateinit fields fail.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        calraVexActivity?.activityComponent?.injectCategoryComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOffersCreditCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        presenter.onRetry()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.run {
            addScrollTrackingListener(Screen.CC_OFFERS)
        }

        // Passes the rows already on screen so the presenter can refresh their saved state after
        // the user returns to this page.
        presenter.reloadSavedOfferStatus(oneRecyclerViewAdapter.dataList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = oneRecyclerViewAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(calraVexActivity)
        binding.recyclerView.addOnScrollListener(
            ScrolledStatusListener(presenter.creditCardDelegate::enableApplyNow, presenter.creditCardDelegate::enableSecondaryCta)
        )

        // When the list gains focus, scrollOnFocus asks the parent to bring it into view.
        binding.recyclerView.setOnFocusChangeListener { v, hasFocus -> scrollOnFocus(v, hasFocus) }

        // Reports each CreditCardDataItem to presenter.trackEvent the first time it appears in the
        // visible range. The check uses equals over a list that lives as long as this listener
        // instance. For example, with cards at positions 2 and 4 and rows 2..4 visible, the first
        // scroll tracks both and later scrolls over the same rows track none. When the list is
        // empty both positions are NO_POSITION (-1), and getOrNull(-1) yields null, so nothing is
        // tracked.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private val seenItems = ArrayList<Any>()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstPos = layoutManager.findFirstVisibleItemPosition()
                val lastPos = layoutManager.findLastVisibleItemPosition()
                for (i in firstPos..lastPos) {
                    val item = oneRecyclerViewAdapter.dataList.getOrNull(i)
                    if (item is CreditCardDataItem && item !in seenItems) {
                        seenItems += item
                        presenter.trackEvent(item)
                    }
                }
            }
        })

        // The decoration calls addItemMargins for every laid-out row, passing the adapter position
        // so the margins can depend on that row's item type.
        binding.recyclerView.addItemDecoration(CustomItemDecoration { rect, view, position ->
            addItemMargins(rect, view, position)
        })
    }

    /**
     * Copies the list into a mutable one for the adapter, then jumps to the top so a new set of
     * filter results starts at its first row.
     */
    override fun showOffers(items: List<Any>) {
        oneRecyclerViewAdapter.replaceItems(items.toMutableList())
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * Finds the card by equality in the current dataList and rebinds only that row instead of the
     * whole list.
     */
    override fun showCreditCard(dataItem: CreditCardDataItem) = oneRecyclerViewAdapter.notifyItemChanged(oneRecyclerViewAdapter.dataList.indexOf(dataItem))

    override fun canUpdateCards(): Boolean {
        return true
    }

    /**
     * Does something only when the host is a MainActivity; with any other host the call is a
     * no-op.
     */
    override fun refreshCards() {
        val activity = calraVexActivity as? MainActivity
        activity?.refreshCreditCards()
    }

    override fun onEventLogged(url: String, providerId: String?) {
        activityProxy.onEventLogged(url, providerId)
    }

    /**
     * When the view gains focus, requests focus and an empty rectangle on screen for it.
     */
    private fun scrollOnFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.requestFocus()
            view.requestRectangleOnScreen(Rect())
        }
    }

    override fun onLinkClicked(disclaimer: String?, url: String) {
        activityProxy.onLinkClicked(disclaimer, url)
    }

    override fun onCardSelected(creditCard: CreditCard) {
        activityProxy.onCardSelected(creditCard)
    }

    override fun onCardApplied(creditCard: CreditCard, disclaimer: String?, category: String?, isApplied: Boolean, isRequestSent: Boolean) {
        activityProxy.onCardApplied(creditCard, disclaimer, category, isApplied, isRequestSent)
    }

    override fun onCardActionChosen(creditCard: CreditCard, link: String?, type: String?) {
        activityProxy.onCardActionChosen(creditCard, link, type)
    }

    override fun showLoanError(disclaimer: String?, message: String, cta: String) {
        activityProxy.showLoanError(disclaimer, message, cta)
    }

    override fun showError(error: String) {
        calraVexActivity?.openWebActivity(error, null)
    }

    /**
     * Both two-string overloads reuse the loan error dialog, with the got_it_action string as its
     * button.
     */
    override fun showError(title: String, message: String) {
        activityProxy.showLoanError(title, message, getString(R.string.got_it_action))
    }

    override fun showMessage(title: String, message: String) {
        activityProxy.showLoanError(title, message, getString(R.string.got_it_action))
    }

    /**
     * Resolves the message resource here and shows it without a title.
     */
    override fun showMessage(messageId: Int) {
        activityProxy.showLoanError(null, getString(messageId), getString(R.string.got_it_action))
    }

    /**
     * Routes through the activity, whereas taps on a disclaimer row go to the fragment's own
     * handleClickTransunionDisclaimer.
     */
    override fun showDisclaimerTooltip(index: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(index)
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        calraVexActivity?.openWebURL(url, pageName)
    }

    /**
     * Like refreshCards, this navigates only when the host is a MainActivity.
     */
    override fun navigateToAllCreditCards() {
        (calraVexActivity as? MainActivity)?.openCreditCardOffers()
    }

    override fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity?.navigateToCreditCardBoosterEnrollment()
    }

    /**
     * A filter that arrives while isFragmentNotUsable() is true is dropped, not stored for later,
     * so the presenter never sees it.
     */
    fun applyFilter(filter: CreditCardFilter) {
        if (isFragmentNotUsable()) return
        presenter.updateFilter(filter)
    }

    /**
     * Built on first use. It takes a lambda instead of the activity, so calraVexActivity is read
     * each time the lambda runs and not captured once.
     */
    private val activityProxy: ActivityCreditCardView by lazy {
        ActivityCreditCardView { calraVexActivity }
    }

    private fun createOfferHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        SeeAllCreditCardsViewHolder(parent, presenter)

    private fun createFooterHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        FooterViewHolder(parent, presenter)

    private fun createZeroStateHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        CreditCardCategorySavedZeroStateViewHolder(parent)

    /**
     * The experiment is checked each time the adapter creates a credit card holder. Both branches
     * wire the same callbacks and differ only in the holder class. onLinkClick turns a null
     * clickType into an empty string before calling the delegate, and onViewDetailsClick passes
     * the item's viewModel instead of the item.
     */
    private fun createCreditCardHolder(
        parent: ViewGroup
    ): BaseItemViewHolder<*> {
        return if (ExperimentUtils.isVariationAfterFeatureTest(
                manager = experimentManager,
                experiment = Experiment.LARGE_CREDIT_CARD_IMAGES
            )
        ) {
            CreditCardExperimentRedesignViewHolder(
                parent = parent,
                onApplyClick = presenter::onApplyClick,
                onViewDetailsClick = { presenter.creditCardDelegate.onCardDetailsClick(it.viewModel) },
                onTooltipClick = presenter.creditCardDelegate::onMessageTooltipClick,
                onLinkClick = { item, url, text, clickType -> presenter.creditCardDelegate.onUrlClick(item, url, text, clickType.orEmpty()) },
                onImageClick = presenter::onCardImageClick,
                onTitleClick = presenter::onCardNameClick,
                onBackgroundClicked = presenter::onBackgroundClick,
                onLinkLongClick = presenter.creditCardDelegate::onCopyClick,
                onSaveCardClick = presenter::onSaveOfferClicked
            )
        } else {
            CreditCardRedesignViewHolder(
                parent = parent,
                onApplyClick = presenter::onApplyClick,
                onViewDetailsClick = { presenter.creditCardDelegate.onCardDetailsClick(it.viewModel) },
                onTooltipClick = presenter.creditCardDelegate::onMessageTooltipClick,
                onLinkClick = { item, url, text, clickType -> presenter.creditCardDelegate.onUrlClick(item, url, text, clickType.orEmpty()) },
                onImageClick = presenter::onCardImageClick,
                onTitleClick = presenter::onCardNameClick,
                onBackgroundClicked = presenter::onBackgroundClick,
                onLinkLongClick = presenter.creditCardDelegate::onCopyClick,
                onSaveCardClick = presenter::onSaveOfferClicked
            )
        }
    }

    /**
     * Passes the tapped disclaimer index on to onTransunionDisclaimerClick.
     */
    private fun createTransunionDisclaimerHolder(parent: ViewGroup): BaseItemViewHolder<*> = TransunionDisclaimerViewHolder(parent, ::onTransunionDisclaimerClick)


    private fun onTransunionDisclaimerClick(index: Int) {
        handleClickTransunionDisclaimer(index)
    }

    private fun createPartnerDisclaimerHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        PartnerDisclaimerViewHolder(parent, ::onAdvertiserDisclosureClick)

    /**
     * Opens the advertiser disclosure through the activity; the url from the row is not passed on.
     */
    private fun onAdvertiserDisclosureClick(url: String) {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    /**
     * Reads three spacing dimensions on every call and chooses the margins by the type of the item
     * at this position. Text headers, CreditCardItem and CreditPreApprovedItem rows get spacing_m
     * on both sides and spacing_xs below them. SeeAllCreditCardsItem gets only spacing_3_xl below
     * it. Any other type, or a position outside dataList (where getOrNull yields null), gets
     * nothing here. The margins are set on the row view, and rect is not modified.
     */
    private fun addItemMargins(
        rect: Rect,
        view: View,
        position: Int
    ) {
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.spacing_m)
        val normalSpace = resources.getDimensionPixelSize(R.dimen.spacing_xs)
        val largeSpace = resources.getDimensionPixelSize(R.dimen.spacing_3_xl)
        when (oneRecyclerViewAdapter.dataList.getOrNull(position)) {
            is TextHeaderItem -> view.addMargins(defaultMargin, 0, defaultMargin, normalSpace)
            is CreditCardItem -> view.addMargins(defaultMargin, 0, defaultMargin, normalSpace)
            is CreditPreApprovedItem -> view.addMargins(defaultMargin, 0, defaultMargin, normalSpace)
            is SeeAllCreditCardsItem -> view.addMargins(0, 0, 0, largeSpace)
        }
    }

    companion object
}
