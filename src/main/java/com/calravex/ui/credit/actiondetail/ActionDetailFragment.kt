/*
 * Shows an action-detail screen whose content is a list of mixed items supplied by
 * ActionDetailViewModel, with the adapter built here pairing each item class with the view holder
 * that renders it. The fragment reads the action name from its arguments, hands it to the view
 * model and asks it to load. It then collects view states into the adapter and one-off effects
 * into handleEvent. Holders get view model method references, so user taps go straight back to the
 * view model, which answers with effects that this fragment turns into navigation, dialogs,
 * loading overlays or single-row refreshes. Injection in onAttach must run before anything reads
 * viewModel, because the view model factory is an injected lateinit.
 */
package com.calravex.ui.credit.actiondetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActionDetailsBinding
import app.creditcards.SeeAllCreditCardsItem
import app.creditcards.SeeAllCreditCardsViewHolder
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R
import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.actiondetail.ActionDetailCreditUsageItem
import com.calravex.ui.items.actiondetail.ActionDetailCreditUsageViewHolder
import com.calravex.ui.items.actiondetail.ActionDetailCreditUtilizationHeaderItem
import com.calravex.ui.items.actiondetail.ActionDetailCreditUtilizationHeaderViewHolder
import com.calravex.ui.items.actiondetail.ActionDetailImproveGradeHeaderItem
import com.calravex.ui.items.actiondetail.ActionDetailImproveGradeHeaderViewHolder
import com.calravex.ui.items.actiondetail.ActionDetailNegativeMarksHeaderItem
import com.calravex.ui.items.actiondetail.ActionDetailNegativeMarksHeaderViewHolder
import com.calravex.ui.items.chevrontext.ChevronTextItem
import com.calravex.ui.items.chevrontext.ChevronTextViewHolder
import com.calravex.ui.items.collapsiblerecyclertext.CollapsibleRecyclerTextItem
import com.calravex.ui.items.collapsiblerecyclertext.CollapsibleRecyclerTextViewHolder
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.collapsibletext.CollapsibleTextViewHolder
import com.calravex.ui.items.collectionguide.CollectionsGuideItem
import com.calravex.ui.items.collectionguide.CollectionsGuideViewHolder
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardExperimentRedesignViewHolder
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.DividerViewHolder
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.heading.Heading5ViewHolder
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewHolder
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.dorvirel.LexingtonLawRedesignViewHolder
import com.calravex.ui.items.line.LineItem
import com.calravex.ui.items.line.LineViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.paymenthistory.NegativeMarkAccountWithDotItem
import com.calravex.ui.items.paymenthistory.NegativeMarkAccountWithDotViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.timeline.TimelineEntryItem
import com.calravex.ui.items.timeline.TimelineEntryViewHolder
import com.calravex.ui.items.tips.actiondetail.ActionDetailTipItem
import com.calravex.ui.items.tips.actiondetail.ActionDetailTipViewHolder
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageItem
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageViewHolder
import com.calravex.ui.profile.ReduceCreditUsageCreditUsageItem as ReduceCreditUsageItem
import com.calravex.ui.profile.ReduceCreditUsageViewHolder
import com.calravex.ui.profile.updateMainActivityState
import com.calravex.ui.profile.launchPremiumUpsell
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.ui.util.ViewModelFactory
import com.calravex.ui.views.MarketingOffersData
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.asString
import com.calravex.util.generateBase64String
import app.injection.ScreenInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import marketing.MarketingOffersViewHolder

class ActionDetailFragment : CreditCardsOffersFragment() {

    /**
     * Read by the lazy viewModels delegate below and set in onAttach, so touching viewModel before
     * attach would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read each time a credit card holder is created, to choose between the large-image experiment
     * layout and the regular one.
     */
    @Inject
    lateinit var experimentManager: ExperimentsManager

    private lateinit var binding: ActionDetailsBinding
    /**
     * Created lazily on first access from the injected factory and scoped to this fragment, so it
     * outlives view recreation while the fragment itself lives.
     */
    internal val viewModel by viewModels<ActionDetailViewModel> { viewModelFactory }

    private val premiumUpsellLauncher by subscriptionLauncherDelegate { updateMainActivityState() }

    /**
     * Built once, on first use in onViewCreated; as a fragment field it outlives the view and is
     * attached again to each newly inflated RecyclerView.
     */
    internal val recyclerViewAdapter: TypedRecyclerAdapter by lazy { createRecyclerViewAdapter() }

    internal val items = mutableListOf<Any>()

    companion object {

        // Stores the action under the "actionName" key that onViewCreated reads back with
        // requireArguments, so both keys must stay identical and instances need these arguments to
        // start.
        fun newInstance(actionName: ActionName) = ActionDetailFragment().apply {
            arguments = bundleOf("actionName" to actionName)
        }
    }

    /**
     * Each addMapper call pairs an item class from the view state with the holder that renders it.
     * Constructor references serve holders that need only the parent view, while lambdas are used
     * where the holder also needs view model callbacks or an experiment check.
     */
    private fun createRecyclerViewAdapter() = TypedRecyclerAdapter().apply {
        addMapper(LineItem::class.java, ::LineViewHolder)
        addMapper(DividerItem::class.java, ::DividerViewHolder)
        addMapper(Heading5Item::class.java, ::Heading5ViewHolder)
        addMapper(TextItem::class.java, ::TextViewHolder)
        addMapper(PaddingItem::class.java, ::PaddingViewHolder)
        addMapper(CollapsibleTextItem::class.java, ::CollapsibleTextViewHolder)
        addMapper(PartnerDisclaimerItem::class.java) { createPartnerDisclaimerHolder(it) }
        addMapper(ChevronTextItem::class.java, ::ChevronTextViewHolder)
        addMapper(CollapsibleRecyclerTextItem::class.java) { createCollapsibleRecyclerViewHolder(it) }
        addMapper(ActionDetailTipItem::class.java) { createTipViewHolder(it) }
        addMapper(TitleSubtitleImageItem::class.java, ::TitleSubtitleImageViewHolder)
        addMapper(CreditCardDataItem::class.java) { createCreditCardItemViewHolder(it) }
        addMapper(SeeAllCreditCardsItem::class.java) { createBoosterViewHolder(it) }
        addMapper(TimelineEntryItem::class.java) { createTimelineEntryViewHolder(it) }
        addMapper(ActionDetailNegativeMarksHeaderItem::class.java) { createNegativeMarksHeaderViewHolder(it) }
        addMapper(ActionDetailImproveGradeHeaderItem::class.java) { createImproveGradeHeaderViewHolder(it) }
        addMapper(FooterItem::class.java) { createFooterViewHolder(it) }
        addMapper(ReduceCreditUsageItem::class.java, ::ReduceCreditUsageViewHolder)
        addMapper(ActionDetailCreditUtilizationHeaderItem::class.java) { createCreditUtilizationHeaderViewHolder(it) }
        addMapper(ActionDetailCreditUsageItem::class.java) { createCreditUsageViewHolder(it) }
        addMapper(MarketingOffersData::class.java) { createSpecialViewHolder(it) }
    }

    /**
     * The whole view model is passed, so the holder calls it directly rather than through a single
     * callback.
     */
    private fun createBoosterViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        SeeAllCreditCardsViewHolder(it, viewModel)

    /**
     * A timeline entry renders nested child items of its own, and this mapping list decides which
     * child classes it can show. Link taps inside the entry go to onActionPlanLinkClicked.
     * TextItem, PartnerDisclaimerItem and SeeAllCreditCardsItem are registered here separately
     * from the outer adapter's mappings.
     */
    private fun createTimelineEntryViewHolder(it: ViewGroup) =
        TimelineEntryViewHolder<Any>(
            it,
            viewModel::onActionPlanLinkClicked,
            listOf(
                ViewTypeMapping(LexingtonLawItem::class.java) { holder -> createLexingtonLawViewHolder(holder) },
                ViewTypeMapping(NegativeMarkAccountWithDotItem::class.java) { holder -> createNegativeMarkViewHolder(holder) },
                ViewTypeMapping(CollectionsGuideItem::class.java) { holder -> createCollectionsGuideViewHolder(holder) },
                ViewTypeMapping(TextItem::class.java) { holder -> createTextViewHolder(holder) },
                ViewTypeMapping(PartnerDisclaimerItem::class.java) { holder -> createPartnerDisclaimerViewHolder(holder) },
                ViewTypeMapping(SeeAllCreditCardsItem::class.java) { holder -> createBoosterTimelineViewHolder(holder) },
                ViewTypeMapping(HorizontalRecyclerViewItem::class.java) { holder -> createHorizontalCardsViewHolder(holder) },
            )
        )

    /**
     * Card, call-to-action and tooltip taps each go to their own view model handler.
     */
    private fun createLexingtonLawViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        LexingtonLawRedesignViewHolder(
            holder,
            viewModel::onDorviRelCardClick,
            viewModel::onDorviRelCtaClick,
            viewModel::onDorviRelTooltipClick
        )

    private fun createNegativeMarkViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        NegativeMarkAccountWithDotViewHolder(holder)

    private fun createCollectionsGuideViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        CollectionsGuideViewHolder(holder, viewModel::onCollectionsGuideBannerClick)

    private fun createTextViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        TextViewHolder(holder)

    private fun createPartnerDisclaimerViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        PartnerDisclaimerViewHolder(holder, viewModel::onAdvertiserDisclosureClicked)

    /**
     * Same construction as createBoosterViewHolder, used for the copy of this item inside timeline
     * entries.
     */
    private fun createBoosterTimelineViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        SeeAllCreditCardsViewHolder(holder, viewModel)

    /**
     * Inner horizontal list that can show only credit card items; the trailing empty lambda gives
     * the holder a no-op for its third parameter.
     */
    private fun createHorizontalCardsViewHolder(holder: ViewGroup): BaseItemViewHolder<*> =
        HorizontalRecyclerViewHolder<Any>(
            holder,
            listOf(ViewTypeMapping(CreditCardDataItem::class.java) {
                createCreditCardViewHolder(it)
            }),
            { }
        )

    // Cards inside the horizontal list are created with the horizontal list parent and fixed spacing
    private fun createCreditCardViewHolder(holder: ViewGroup): BaseItemViewHolder<*> {
        // The experiment is evaluated each time a holder is created, not once per screen. Both
        // branches wire the same nine callbacks and the same four margins, differing only in the
        // holder class. A null click type is turned into an empty string before it reaches
        // onLinkClick.
        return if (ExperimentUtils.isVariationAfterFeatureTest(
                experimentManager,
                Experiment.LARGE_CREDIT_CARD_IMAGES
            )
        ) CreditCardExperimentRedesignViewHolder(
            holder,
            viewModel::onClickApply,
            viewModel::onCreditCardDetailsClick,
            viewModel::onCreditCardTooltipClick,
            { item, url, title, clickType -> viewModel.onLinkClick(item, url, title, clickType.orEmpty()) },
            viewModel::onCreditCardImageClick,
            viewModel::onCreditCardTitleClick,
            viewModel::onCreditCardBackgroundClick,
            viewModel::onLinkLongClick,
            viewModel::onSaveOfferClicked,
            R.dimen.spacing_xxxs,
            R.dimen.spacing_s,
            R.dimen.spacing_s,
            R.dimen.spacing_xxxs,
        ) else CreditCardRedesignViewHolder(
            holder,
            viewModel::onClickApply,
            viewModel::onCreditCardDetailsClick,
            viewModel::onCreditCardTooltipClick,
            { item, url, title, clickType -> viewModel.onLinkClick(item, url, title, clickType.orEmpty()) },
            viewModel::onCreditCardImageClick,
            viewModel::onCreditCardTitleClick,
            viewModel::onCreditCardBackgroundClick,
            viewModel::onLinkLongClick,
            viewModel::onSaveOfferClicked,
            marginStart = R.dimen.spacing_xxxs,
            marginTop = R.dimen.spacing_s,
            marginEnd = R.dimen.spacing_s,
            marginBottom = R.dimen.spacing_xxxs,
        )
    }

    /**
     * One potential-tooltip handler serves this header, the improve-grade header and the credit
     * utilization header.
     */
    private fun createNegativeMarksHeaderViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        ActionDetailNegativeMarksHeaderViewHolder(
            it,
            viewModel::onActionDetailPotentialTooltipClicked
        )

    private fun createImproveGradeHeaderViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        ActionDetailImproveGradeHeaderViewHolder(
            it,
            viewModel::onActionDetailPotentialTooltipClicked
        )

    private fun createFooterViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        FooterViewHolder(it, viewModel)

    /**
     * Besides tooltip taps, tab selections in this header are sent to onActionDetailTabSelected.
     */
    private fun createCreditUtilizationHeaderViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        ActionDetailCreditUtilizationHeaderViewHolder(
            it,
            viewModel::onActionDetailPotentialTooltipClicked,
            viewModel::onActionDetailTabSelected
        )

    private fun createCreditUsageViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        ActionDetailCreditUsageViewHolder(it, viewModel)

    private fun createPartnerDisclaimerHolder(it: ViewGroup): BaseItemViewHolder<*> =
        PartnerDisclaimerViewHolder(it, viewModel::onAdvertiserDisclosureClicked)

    private fun createSpecialViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return MarketingOffersViewHolder(it, viewModel)
    }

    /**
     * Collapsible block whose expanded content can show only negative-mark account rows.
     */
    private fun createCollapsibleRecyclerViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        CollapsibleRecyclerTextViewHolder<Any>(
            it,
            listOf(ViewTypeMapping(NegativeMarkAccountWithDotItem::class.java) {
                createNegativeMarkHolder(it)
            })
        )

    private fun createNegativeMarkHolder(it: ViewGroup): BaseItemViewHolder<*> =
        NegativeMarkAccountWithDotViewHolder(it)


    private fun createTipViewHolder(it: ViewGroup): BaseItemViewHolder<*> =
        ActionDetailTipViewHolder(it, viewModel::onActionDetailTipClicked)

    /**
     * Same experiment switch as createCreditCardViewHolder, but for top-level cards, which keep
     * the holders' default margins instead of the horizontal-list spacing.
     */
    private fun createCreditCardItemViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return if (ExperimentUtils.isVariationAfterFeatureTest(
                experimentManager,
                Experiment.LARGE_CREDIT_CARD_IMAGES
            )
        ) CreditCardExperimentRedesignViewHolder(
            it,
            viewModel::onClickApply,
            viewModel::onCreditCardDetailsClick,
            viewModel::onCreditCardTooltipClick,
            { item, url, title, clickType -> viewModel.onLinkClick(item, url, title, clickType.orEmpty()) },
            viewModel::onCreditCardImageClick,
            viewModel::onCreditCardTitleClick,
            viewModel::onCreditCardBackgroundClick,
            viewModel::onLinkLongClick,
            viewModel::onSaveOfferClicked,
        ) else CreditCardRedesignViewHolder(
            it,
            viewModel::onClickApply,
            viewModel::onCreditCardDetailsClick,
            viewModel::onCreditCardTooltipClick,
            { item, url, title, clickType -> viewModel.onLinkClick(item, url, title, clickType.orEmpty()) },
            viewModel::onCreditCardImageClick,
            viewModel::onCreditCardTitleClick,
            viewModel::onCreditCardBackgroundClick,
            viewModel::onLinkLongClick,
            viewModel::onSaveOfferClicked,
        )
    }

    /**
     * Shows tooltip text in a dialog through DialogUtils; requireContext throws if the effect
     * arrives while the fragment is detached.
     */
    private fun showAlert(message: String, title: String?, isHtmlText: Boolean) {
        DialogUtils.showAlert(requireContext(), message, title, isHtmlText, false)
    }

    /**
     * The row is found with indexOf, that is by equality against the adapter's current dataList,
     * so the effect's data must equal an item currently displayed for the right row to redraw.
     */
    private fun refreshItem(item: Any) {
        recyclerViewAdapter.notifyItemChanged(recyclerViewAdapter.dataList.indexOf(item))
    }

    /**
     * Before the list is swapped in, each OfferTrackingEvent or AnalyticsCardItem is reported as
     * viewed. This runs on every emitted state, so an item present in three consecutive states is
     * tracked three times. Both types are cast to AnalyticsItem, so they must implement it.
     * toMutableList hands the adapter a copy rather than the state's own list.
     */
    private fun updateAdapterItems(state: ActionDetailViewModel.State) {
        recyclerViewAdapter.replaceItems(state.recyclerItems.toMutableList().onEach {
            if (it is OfferTrackingEvent || it is AnalyticsCardItem) {
                viewModel.trackViewOffer(it as AnalyticsItem)
            }
        })
    }

    /**
     * Receives every state from viewModelState; the only reaction is a full replacement of the
     * adapter list.
     */
    private fun onViewStateChanged(viewState: ActionDetailViewModel.State) {
        updateAdapterItems(viewState)
    }

    private fun showPremiumUpsell() {
        launchPremiumUpsell(premiumUpsellLauncher)
    }

    /**
     * The branch below decides the action, and the effect name alone does not tell it. Dismiss
     * opens booster enrollment, Refresh goes back, Retry starts MainActivity, NavigateBack
     * launches the collections guide and Finish shows the premium upsell. A card filter is stored
     * only when the host is a MainActivity and is dropped otherwise.
     */
    private fun handleEvent(it: ActionDetailEffect) {
        when (it) {
            is ActionDetailEffect.UpdateItem -> refreshItem(it.data)
            ActionDetailEffect.Dismiss -> navigateToCreditCardBoosterEnrollment()
            is ActionDetailEffect.NavigateToCreditCardOffer -> selectCard(
                it.creditCard,
                it.isRecentlyViewed
            )
            ActionDetailEffect.Refresh -> navigateToPreviousPage()
            is ActionDetailEffect.NavigateToCreditCardFilter -> (calraVexActivity as? MainActivity)?.setPendingCardFilter(
                it.creditCardFilter
            )
            ActionDetailEffect.Retry -> navigateToHome()
            ActionDetailEffect.NavigateBack -> launchCollectionsGuide()
            ActionDetailEffect.Finish -> showPremiumUpsell()
            is ActionDetailEffect.NavigateToDorviRel -> handleApplyClick(it.item)
            is ActionDetailEffect.Tooltip -> showAlert(it.message, it.title, it.isHtmlText)
            is ActionDetailEffect.ShowErrorMessage -> showError(it.message)
            is ActionDetailEffect.ShowBlockingLoading -> {
                // A show request with a null or empty partner image URL gets the plain overlay.
                // Otherwise the partner page overlay is shown with that image and false as its
                // second argument. Any hide request calls hideLoading.
                if (it.show) {
                    if (it.partnerImageUrl.isNullOrEmpty())
                        calraVexActivity?.showLoading() else
                        calraVexActivity?.showLoadingPartnerPage(it.partnerImageUrl, false)
                } else
                    calraVexActivity?.hideLoading()
            }
            is ActionDetailEffect.OpenUrl -> calraVexActivity?.openWebURL(it.url, it.pageName)
            is ActionDetailEffect.CopyUrlToClipboard -> openUrl(it.url, it.title)
            is ActionDetailEffect.OpenDisclaimerType -> handleTransunionDisclaimer(it.disclaimerType)
        }
    }

    /**
     * Passes the disclaimer type code straight to the host activity; nothing happens when no host
     * is attached.
     */
    private fun handleTransunionDisclaimer(type: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(type)
    }

    private fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity?.navigateToCreditCardBoosterEnrollment()
    }

    private fun navigateToPreviousPage() {
        // Goes through the activity's back handling, the same path a system back press takes.
        requireActivity().onBackPressed()
    }

    private fun navigateToHome() {
        // Starts MainActivity only while a context is available; after detach the call does
        // nothing.
        context?.also { MainActivity.start(it) }
    }

    private fun launchCollectionsGuide() {
        // Returns early without a host; otherwise the collections guide is started with
        // FLAG_ACTIVITY_NEW_TASK added to the intent.
        val hostActivity = calraVexActivity ?: return

        Intent(hostActivity, CollectionsGuideActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            hostActivity.startActivity(it)
        }
    }

    private fun openUrl(url: String, pageName: String?) {
        // Copies the given URL to the system clipboard; despite the method name, nothing is
        // opened.
        app.cashback.ClipboardUtils.copyToClipboard(requireContext(), url)
    }

    private fun handleApplyClick(data: LexingtonLawItem) {
        // The credit repair analytics JSON is Base64-encoded before use. The module index goes in
        // twice, once as a string and once as an int, and one slot gets an empty string.
        val analyticsData =
            generateBase64String(
                AnalyticsManager.buildCreditRepairAnalyticsJson(
                    requireContext(),
                    viewModel.screenName,
                    data.creditRepair,
                    data.moduleProperties.moduleIndex.toString(),
                    "",
                    data.moduleProperties.moduleIndex,
                    data.moduleProperties.moduleName,
                    clientType = "Mobile App",
                    site = "Secure",
                    partnerCode = data.creditRepair.partnerCode
                )
            )

        // The encoded payload goes to the inherited handleClickApply together with true, the
        // screen name, the same module index and name, the item's location and an empty string.
        handleClickApply(
            data.creditRepair,
            analyticsData,
            true,
            viewModel.screenName,
            data.moduleProperties.moduleIndex,
            data.moduleProperties.moduleName,
            data.location,
            "",
        )
    }

    private fun selectCard(card: CreditCard, isRecentlyViewed: Boolean) {
        // Empty strings fill four fields of handleCardSelection; only the card and the
        // recently-viewed flag come from the effect.
        handleCardSelection(card, "", "", "", "", isRecentlyViewed)
    }

    private fun showError(message: String?) {
        // Any blocking overlay is hidden first. The alert view then shows the message, or the
        // generic server error string when the message is null.
        calraVexActivity?.hideLoading()

        binding.csAlert.showText(message ?: getString(R.string.server_default_error))
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, before onCreateView and onViewCreated read
        // viewModel or experimentManager.
        ScreenInjector.getOrCreate(requireActivity())
            .injectActionDetailFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears MainActivity's skipBackNavigation flag each time this view is destroyed; other
        // host types are left untouched.
        super.onDestroyView()
        (activity as? MainActivity)?.skipBackNavigation = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before state collection starts, so the first state lands in an
        // adapter already bound to the list.
        binding.recyclerView.adapter = recyclerViewAdapter

        // Toolbar and scroll wiring is wrapped so that an exception thrown while setting it up is
        // only printed, and the state and effect collection below still starts.
        try {
            binding.toolbar.setNavigationOnClickListener {
                calraVexActivity?.onBackPressed()
            }

            // One listener object is set on both the RecyclerView and the scroll view, so
            // scrolling either one updates the toolbar shadow. Each scroll event launches a short
            // coroutine on the main dispatcher.
            val listener: View.OnScrollChangeListener? =
                View.OnScrollChangeListener { _, _, _, _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // The layout manager is cast to GridLayoutManager. When no row is visible,
                        // findViewByPosition returns null and the coroutine exits without touching
                        // the shadow.
                        val newPos =
                            ((binding.recyclerView.getLayoutManager() as GridLayoutManager)).findFirstVisibleItemPosition()
                        val rvView: View =
                            binding.recyclerView.getLayoutManager()?.findViewByPosition(newPos) ?: return@launch
                        val position = rvView.top
                        // Worked values: a top of 0 gives 255 / -10 = -25.5, clamped to 0, so the
                        // shadow is hidden. A top of 22000 gives 255 / 1 = 255, fully shown, and
                        // 40000 gives 255 / 10 = 25.5, alpha 0.1. Exactly 20000 divides a float by
                        // zero, giving Infinity, which the first clamp caps at 255.
                        var alpha = 255 / (position.toFloat() / 2000f - 10f)
                        if (alpha >= 255) alpha = 255f
                        if (alpha < 0) alpha = 0f
                        // Scales the clamped 0 to 255 value into the 0 to 1 range that View.alpha
                        // expects.
                        binding.shadoow.alpha = (alpha / 255f)
                    }
                }

            binding.recyclerView.setOnScrollChangeListener(listener);
            binding.scrollView.setOnScrollChangeListener(listener)

        } catch (th: Throwable) {
            th.printStackTrace()
        }

        // The outer block runs on the fragment's lifecycle and the inner one on the view's. The
        // collector lives in the view scope, so it is cancelled with the view, and a recreated
        // view starts a fresh collector that writes to the new binding.
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.viewModelState.collect(::onViewStateChanged)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Null values on actionFlow are skipped; each non-null effect is handled once per
            // emission while the view lifecycle is at least created.
            viewModel.actionFlow.collect { it?.let(::handleEvent) }
        }

        // Order matters: the action name is set before getViewModel, so loading is for this
        // action. requireArguments throws when no arguments were set, and the cast throws when the
        // key is missing or holds another type.
        viewModel.setActionName(requireArguments().get("actionName") as ActionName)

        // Runs on every onViewCreated, including each time the view is recreated.
        viewModel.getViewModel()
    }

}
