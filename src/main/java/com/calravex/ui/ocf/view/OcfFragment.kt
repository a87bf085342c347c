/*
 * Shows a screen of card offers driven by a deep link. The link given at creation is kept in the
 * arguments, handed to OcfViewModel in onViewCreated, and the fragment closes when there is none.
 * The view model's item flow fills a typed recycler adapter whose view holders send clicks back to
 * view model methods. Its two action flows both end in onActionStateChanged, which turns each
 * action into navigation, loading, dialog, clipboard or error display. Injection in onAttach has
 * to run before the lazy view model or adapter is first touched.
 */
package com.calravex.ui.ocf.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ScreenViewEvent
import app.binding.OcfBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.activities.StartActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderViewHolder
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderViewHolder
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import adapter.TypedRecyclerAdapter
import analytics.AnalyticsComposer
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class OcfFragment() : CreditCardsOffersFragment() {

    // The link is kept in the arguments, so the fragment that the system recreates through the
    // no-argument constructor has it too.
    constructor(uri: Uri?) : this() {
        // The key "uri" must match the one the uri getter reads; a null link is stored as null,
        // which later makes onViewCreated close the screen.
        arguments = bundleOf("uri" to uri)
    }

    /**
     * Read from the arguments on each access; it is null when there are no arguments or no entry
     * under "uri".
     */
    private val uri: Uri?
        get() = arguments?.let { BundleCompat.getParcelable(it, "uri", Uri::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    /**
     * Set in onCreateView; every use goes through safe calls, so a missing binding skips that step
     * instead of throwing.
     */
    private var binding: OcfBinding? = null

    /**
     * Built on first access through viewModelFactory, so nothing may touch it before onAttach has
     * injected the factory.
     */
    private val viewModel by viewModels<OcfViewModel> { viewModelFactory }

    /**
     * Lazy because the view holder callbacks bind viewModel methods, which needs injection done;
     * first use is in onViewCreated.
     */
    private val recyclerViewAdapter: TypedRecyclerAdapter by lazy {
        createAdapter()
    }

    /**
     * Injection runs before super.onAttach, so both fields are set before any later lifecycle step
     * reads them. The host activity must be a CalraVexActivity, or the cast throws.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectOcfFragment(this)
        super.onAttach(context)
    }

    /**
     * Sent as the page name of the screen view event tracked in onViewCreated.
     */
    override val pageName: String
        get() = "OCF - Card Limit - Native"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OcfBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeButton?.setOnClickListener { viewModel.onCloseClick() }
        // Installs the fragment's toolbar only when the activity has no action bar yet.
        setupActionBar()
        analyticsComposer.track(ScreenViewEvent(pageName, mapOf()))

        binding?.marketplaceRecyclerView?.apply {
            adapter = recyclerViewAdapter
            // Reports each visible tracking item to the view model only once
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Items already reported, matched by equals; it lives as long as the listener, so
                // an item scrolled out and back in is not reported again.
                private val trackedImpressions = mutableListOf<Any>()

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                        // The visible range is inclusive, hence the +1; with first 2 and last 5,
                        // items 2, 3, 4 and 5 are checked.
                        findFirstVisibleItemPosition()
                            .let { firstVisible ->
                                recyclerViewAdapter.dataList
                                    .subList(firstVisible, findLastVisibleItemPosition() + 1)
                                    .forEach {
                                        // Only items that implement OfferTrackingEvent are
                                        // reported; the other row types are passed over.
                                        if (it is OfferTrackingEvent && !trackedImpressions.contains(it)) {
                                            trackedImpressions.add(it)
                                            viewModel.onTracked(it)
                                        }
                                    }
                            }
                    }
                }
            })
        }

        // Each State emitted replaces the whole adapter list through handleState.
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.recyclerItemsFlow.collect {
                    handleState(it)
                }
            }
        }

        // actionStateFlow is collected from the created state, actionFlow below only from the
        // started state; both feed the same dispatcher.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionStateFlow.collect {
                onActionStateChanged(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collectLatest(::onActionStateChanged)
        }

        // With no link there is nothing to load, so the activity is finished and the user is
        // routed again through StartActivity.
        uri?.let {
            viewModel.setDeepLink(it)
        } ?: run {
            close()
        }
    }

    /**
     * Each addMapper ties an item class to the view holder that renders it; most row clicks are
     * passed straight to viewModel methods.
     */
    private fun createAdapter(): TypedRecyclerAdapter =
        TypedRecyclerAdapter().apply {
            addMapper(TextItem::class.java) { viewGroup -> TextViewHolder(viewGroup) }
            addMapper(TitleSubtitleDescriptionPlaceholderItem::class.java) { viewGroup -> TitleSubtitleDescriptionPlaceholderViewHolder(viewGroup) }
            addMapper(PotentialHeaderPlaceholderItem::class.java) { viewGroup -> PotentialHeaderPlaceholderViewHolder(viewGroup) }
            addMapper(PotentialFactorPlaceholderItem::class.java) { viewGroup -> PotentialFactorPlaceholderViewHolder(viewGroup) }
            // The long-click lambda adapts the holder's url and title to copyUrlToClipboard; the
            // other callbacks are plain method references.
            addMapper(CreditCardDataItem::class.java) { viewGroup ->
                CreditCardRedesignViewHolder(
                    parent = viewGroup,
                    onApplyClick = viewModel::onClickApply,
                    onViewDetailsClick = viewModel::trackClick,
                    onTooltipClick = viewModel::onTooltipClick,
                    onLinkClick = viewModel::trackLinkClick,
                    onImageClick = viewModel::onCardImageClick,
                    onTitleClick = viewModel::onCardNameClick,
                    onBackgroundClicked = viewModel::onBackgroundClick,
                    onLinkLongClick = { url, title ->
                        viewModel.copyUrlToClipboard(url, title)
                    },
                    onSaveCardClick = viewModel::onSaveOfferClicked
                )
            }
            addMapper(PartnerDisclaimerItem::class.java) { viewGroup ->
                PartnerDisclaimerViewHolder(viewGroup, viewModel::onAdvertiserDisclosureClick)
            }
        }

    private fun setupActionBar() {
        calraVexActivity?.let {
            if (it.supportActionBar == null) {
                it.setSupportActionBar(binding?.toolbar)
            }
        }
    }

    /**
     * The activity is finished first, and then StartActivity is started again to route the user.
     */
    private fun close() {
        // When the fragment has no activity, nothing happens.
        activity?.run {
            finish()
            StartActivity.start(this)
        }
    }

    companion object {
        fun newInstance(uri: Uri?) = OcfFragment(uri)
    }

    /**
     * A blocking load with empty or null text shows the plain loader, while one with text, such as
     * a partner image url, shows the partner page loader; a non-blocking state hides the loader
     * whatever the text.
     */
    private fun updateLoading(blockingLoading: Boolean, customLoading: String?) {
        if (blockingLoading) {
            if (customLoading.isNullOrEmpty()) {
                calraVexActivity?.showLoading()
            } else {
                calraVexActivity?.showLoadingPartnerPage(customLoading, false)
            }
        } else {
            calraVexActivity?.hideLoading()
        }
    }

    private fun refreshItem(data: Any?) {
        // The position is found by equals, taking the first match in the adapter's current list.
        recyclerViewAdapter.notifyItemChanged(recyclerViewAdapter.dataList.indexOf(data))
    }

    private fun setAdapterItems(data: OcfViewModel.State) {
        // The items are copied into a mutable list before replacement, and the adapter is set on
        // the RecyclerView again after each update.
        recyclerViewAdapter.replaceItems(data.recyclerItems.toMutableList())
        binding?.marketplaceRecyclerView?.adapter = recyclerViewAdapter
    }

    private fun handleState(state: OcfViewModel.State) {
        setAdapterItems(state)
    }

    private fun copyText(textToCopy: String?, displayMessage: String?) {
        copyTextToClipboard(textToCopy, displayMessage)
    }

    private fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity
            ?.navigateToCreditCardBoosterEnrollment()
    }

    private fun openAdvertiserDisclosure() {
        calraVexActivity
            ?.handleClickAdvertiserDisclosure()
    }

    private fun selectCard(creditCard: CreditCard, recentlyViewed: Boolean) {
        // Only the card and the recently-viewed flag carry data; the four string arguments are
        // passed as empty strings.
        handleCardSelection(
            creditCard,
            "",
            "",
            "",
            "",
            recentlyViewed
        )
    }

    private fun showTooltipDialog(infoName: String?, infoDescription: String?) {
        // A null description is shown as empty text; the two true flags are passed through to
        // DialogUtils.showAlert unchanged.
        DialogUtils.showAlert(
            requireContext(),
            infoDescription.orEmpty(),
            infoName,
            true,
            true
        )
    }

    private fun showError(errorMessage: String?) {
        // The loader is hidden first so the error is not left behind a blocking loader; a null
        // message falls back to the default server error string.
        calraVexActivity?.hideLoading()
        binding?.csAlert?.showText(
            errorMessage ?: getString(R.string.server_default_error)
        )
    }

    private fun onActionStateChanged(action: OcfViewModel.ViewAction?) {
        // The when covers each ViewAction case plus null, so adding a new action requires a branch
        // here.
        when (action) {
            OcfViewModel.ViewAction.Dismiss ->
                close()

            is OcfViewModel.ViewAction.CopyUrlToClipboard ->
                copyText(action.url, action.title)

            // The Empty action is the one that opens the advertiser disclosure through the
            // activity.
            OcfViewModel.ViewAction.Empty ->
                openAdvertiserDisclosure()

            OcfViewModel.ViewAction.BoosterEnrollment ->
                navigateToCreditCardBoosterEnrollment()

            is OcfViewModel.ViewAction.NavigateToCreditCardOffer ->
                selectCard(action.creditCard, action.isRecentlyViewed)

            is OcfViewModel.ViewAction.OpenCustomTab ->
                calraVexActivity?.run {
                    openWebBrowser(action.url)
                }

            is OcfViewModel.ViewAction.OpenUrl ->
                calraVexActivity?.run {
                    openWebActivity(action.url, action.pageName)
                }

            is OcfViewModel.ViewAction.ShowBlockingLoading ->
                updateLoading(action.show, action.partnerImageUrl)

            is OcfViewModel.ViewAction.ShowErrorMessage ->
                showError(action.message)

            is OcfViewModel.ViewAction.Tooltip ->
                showTooltipDialog(action.message, action.title)

            is OcfViewModel.ViewAction.UpdateItem ->
                refreshItem(action.data)

            // A null action, which the nullable parameter allows, does nothing.
            null -> Unit
        }
    }
}
