/*
 * Shows personal loan offers and related items as one typed list in a RecyclerView, driven by
 * PersonalLoansOffersViewModel. On each resume the fragment asks the view model to reload and
 * hands it the loan amount and term kept in the companion object. While the view is at least
 * STARTED, it collects two flows: each State replaces every adapter item, and each ViewAction is
 * passed to ActionStateHandler together with this fragment. The adapter maps each item class to a
 * view holder whose callbacks forward taps to the view model. When scrolling stops, a snapshot of
 * the list goes to the view model for impression tracking, with trackedKeys as the shared record
 * of what was already reported.
 */
package com.calravex.ui.offers.personalloans.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.recyclerview.StickyHeadersLinearLayoutManager
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.fragments.PersonalLoanCoordinatorFragment
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.dropdown.DropDownItem
import com.calravex.ui.items.dropdown.DropDownViewHolder
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.headerseemore.HeaderSeeMoreViewHolder
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.heading.Heading5ViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferViewHolder
import com.calravex.ui.items.loanoffer.personalloan.PersonalLoanOfferCardViewHolder
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.pilltabbar.PillTabBarItem
import com.calravex.ui.items.pilltabbar.PillTabBarViewHolder
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.PotentialFactorViewHolder
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.seemore.SeeMoreViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.items.textbutton.TextButtonViewHolder
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderViewHolder
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterConfig
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterUpdate
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanStepItem
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.ui.util.ViewModelFactory
import com.calravex.ui.views.personalloan.DorviRelStateItem
import com.calravex.ui.views.personalloan.LoanPurpose
import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem
import com.calravex.ui.views.personalloan.SelfLoanStateItem
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.asString
import com.calravex.util.generateBase64String
import app.binding.PersonalLoansOffersBinding
import app.injection.ScreenInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import personalloan.LoadingItem
import personalloan.NonJaldelinInputFormItem
import personalloan.PLOffersHeaderItem
import personalloan.PLOffersInfoItem
import personalloan.PLOffersInputFormItem
import personalloan.PersonalLoanFilterItem
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionItem as PersonalLoanSectionItem
import app.compose.viewholders.LoadingViewHolder
import app.compose.viewholders.NonJaldelinInputFormViewHolder
import app.compose.viewholders.PLInputFormViewHolder
import app.compose.viewholders.PLOffersHeaderViewHolder
import app.compose.viewholders.PLOffersInfoViewHolder
import app.compose.viewholders.PersonalLoanFilterViewHolder
import app.compose.viewholders.PersonalLoanScoreViewHolder
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionViewHolder as PersonalLoanSectionViewHolder
import app.compose.viewholders.SelfLoanViewHolder
import adapter.TypedRecyclerAdapter
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Reuses handleClickApply, handleOfferSelection, handleCardSelection, copyTextToClipboard and
 * calraVexActivity, none of which are defined in this class; calraVexActivity can be null, so most
 * calls through it use ?. and then do nothing.
 */
class PersonalLoansOffersFragment : CreditCardsOffersFragment() {

    /**
     * The lambda passed to the delegate is notifyMainActivity, paired with the launcher that
     * launchPremiumUpsellFlow starts.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        notifyMainActivity()
    }

    /**
     * Used as the page argument in callClickApply.
     */
    override val pageName: String
        get() = "Offers - Personal Loan"

    /**
     * Non-null only from onCreateView until onDestroyView; every later use goes through ?. or an
     * early return, so calls made while there is no view do nothing.
     */
    private var binding: PersonalLoansOffersBinding? = null
    /**
     * Built lazily through viewModelFactory. The factory only exists after injection in onAttach,
     * so viewModel must not be read before then. The adapter lambdas below are safe because they
     * read viewModel only when a holder is created or tapped.
     */
    internal val viewModel: PersonalLoansOffersViewModel by viewModels { viewModelFactory }

    /**
     * A concurrent set is needed because trackImpressions runs on Dispatchers.Default while
     * onPause clears the set on the main thread. The same set instance is passed on every call, so
     * the view model can tell which keys were already reported during this resume.
     */
    private val trackedKeys: ConcurrentHashMap.KeySetView<Any, Boolean> = ConcurrentHashMap.newKeySet()

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because viewModelFactory is a lateinit filled
        // in here.
        ScreenInjector.getOrCreate(requireActivity()).injectPersonalLoanOffersFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PersonalLoansOffersBinding.inflate(inflater, container, false)
        // The binding was just assigned, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener that trackScrollEvents added. onViewCreated adds a fresh one each
        // time the view is recreated.
        binding?.recyclerView?.clearOnScrollListeners()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Reset on every pause, so items seen again after the next resume are reported once more.
        trackedKeys.clear()
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity-level loading indicator before reloading, so an indicator left on by
        // showLoadingState does not stay visible after returning to this screen.
        hideLoading()
        viewModel.loadItems()
        // amount and term live in the companion and both start at 0. Whatever was last stored
        // there, for example term 36 from setTerm(36), is pushed into the view model on every
        // resume.
        val amt = Companion.amount
        val trm = Companion.term
        viewModel.setNonJaldelinInputs(amt, trm)
    }

    /**
     * Created once per fragment instance, not per view. It outlives view recreation and is
     * reattached in onViewCreated. Each addMapper registers a holder factory for one item class,
     * and the factory receives the parent ViewGroup as it.
     */
    private val adapter =
        TypedRecyclerAdapter().apply {
            addMapper(TitleSubtitleDescriptionPlaceholderItem::class.java) { TitleSubtitleDescriptionPlaceholderViewHolder(it) }

            addMapper(PartnerDisclaimerItem::class.java) {
                PartnerDisclaimerViewHolder(it, { url -> viewModel.onPartnerDisclaimerClicked(url) })
            }

            addMapper(Heading5Item::class.java) { Heading5ViewHolder(it) }

            addMapper(TextItem::class.java) { TextViewHolder(it) }

            addMapper(PaddingItem::class.java) { PaddingViewHolder(it) }

            addMapper(SeeMoreItem::class.java) {
                SeeMoreViewHolder(it, { item ->
                    viewModel.onSeeMoreOfferClicked(item)
                })
            }

            addMapper(HeaderSeeMoreItem::class.java) {
                HeaderSeeMoreViewHolder(
                    it,
                    onSeeMoreClick = { item -> viewModel.onHeaderSeeMoreClicked(item) },
                    onTooltipClick = { source, item ->
                        viewModel.onHeaderTooltipClicked(source, item.orEmpty())
                    },
                )
            }

            addMapper(DorviRelStateItem::class.java) {
                PersonalLoanScoreViewHolder(
                    it,
                    onTooltipClick = { viewModel.onFirstDisclaimerClicked() },
                    onLearnMoreClick = { viewModel.onLexingtonLawClicked() },
                    onScoreTooltipClick = { viewModel.onSecondDisclaimerClicked() }
                )
            }

            addMapper(SelfLoanStateItem::class.java) {
                SelfLoanViewHolder(
                    it,
                    onScoreTooltipClick = { viewModel.onSecondDisclaimerClicked() },
                    onLearnMoreClick = { viewModel.onPotentialNoResultsClicked() },
                    onTooltipClick = { viewModel.onNonJaldelinFallbackClicked() },
                )
            }

            addMapper(TextButtonItem::class.java) {
                TextButtonViewHolder(it, { item ->
                    viewModel.onFailureCtaClicked(
                        item
                    )
                })
            }

            // This holder receives the whole view model instead of single callbacks.
            addMapper(FooterItem::class.java) { FooterViewHolder(it, viewModel) }

            addMapper(PillTabBarItem::class.java) {
                PillTabBarViewHolder(it, { tab, pos -> viewModel.onTabSelected(tab, pos) })
            }

            addMapper(PLOffersHeaderItem::class.java) {
                PLOffersHeaderViewHolder(it)
            }
            addMapper(PLOffersInputFormItem::class.java) {
                PLInputFormViewHolder(
                    it,
                    { amount, term -> viewModel.onJaldelinLoanOfferButtonClicked(amount ?: 0, term) },
                    { viewModel.onSearchWithoutJaldelinTapped() }
                )
            }

            addMapper(LoadingItem::class.java) {
                LoadingViewHolder(it)
            }

            addMapper(NonJaldelinInputFormItem::class.java) {
                NonJaldelinInputFormViewHolder(
                    it,
                    { amount, days -> viewModel.onNonJaldelinLoanOfferButtonClicked(amount, days) },
                    { viewModel.onAnnualIncomeToolTipClicked() }
                )
            }

            addMapper(PersonalLoanOfferItem::class.java) {
                PersonalLoanOfferViewHolder(
                    it,
                    { offerItem -> viewModel.onJaldelinOfferApplyClicked(offerItem) },
                    { offerItem -> viewModel.onJaldelinOfferDetailTapped(offerItem) },
                    { offerItem -> viewModel.onJaldelinOfferDetailsClicked(offerItem) },
                )
            }

            addMapper(PersonalLoanOfferCardItem::class.java) {
                PersonalLoanOfferCardViewHolder(
                    it,
                    { item -> viewModel.onNonJaldelinOfferSelected(item) },
                    { item -> viewModel.onNonJaldelinOfferViewed(item) },
                    { item -> viewModel.onNonJaldelinApplyClicked(item) },
                    { item -> viewModel.onReviewsTooltipClicked(item) },
                )
            }

            addMapper(PLOffersInfoItem::class.java) {
                PLOffersInfoViewHolder(
                    it,
                    { viewModel.onSearchWithJaldelinTapped() },
                )
            }

            addMapper(PersonalLoanFilterItem::class.java) {
                PersonalLoanFilterViewHolder(
                    it,
                    { option -> viewModel.onFilterOptionClick(option) },
                    { viewModel.onFilterClick() },
                )
            }

            addMapper(PotentialFactorItem::class.java) {
                PotentialFactorViewHolder(
                    it,
                    { item, url -> viewModel.onPotentialFactorLinkClicked(item, url) },
                    { item -> viewModel.onPotentialFactorClicked(item) },
                    { item, trailingIconItem -> viewModel.onSmallActionClicked(item, trailingIconItem) },
                    { viewModel.onAdvertiserDisclosureClicked() },
                )
            }

            // PersonalLoanSectionItem and its holder are import aliases for the iconned info
            // section classes.
            addMapper(PersonalLoanSectionItem::class.java) { PersonalLoanSectionViewHolder(it) }

            addMapper(DropDownItem::class.java) {
                DropDownViewHolder(
                    parent = it,
                    onItemSelected = { item -> viewModel.onSortOrderSelected(item) },
                )
            }

            addMapper(CreditCardDataItem::class.java) {
                CreditCardRedesignViewHolder(
                    it,
                    { item -> viewModel.onClickApply(item) },
                    { item -> viewModel.onCreditCardItemClicked(item) },
                    { item, lineId, tooltipId, label -> viewModel.onCreditCardTooltipClick(item, lineId, tooltipId, label) },
                    { item, lineId, tappedImage, label -> viewModel.onCreditCardLinkClicked(item, lineId, tappedImage, label.orEmpty()) },
                    { item -> viewModel.onCardImageClicked(item) },
                    { item -> viewModel.onCardNameClicked(item) },
                    { item -> viewModel.onCardBackgroundClicked(item) },
                    { url, title -> viewModel.onCopyUrlToClipboard(url, title) },
                    { item -> viewModel.onSaveOfferClicked(item) },
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Shadows the nullable field with a non-null local. If the view was not created through
        // onCreateView, nothing is set up.
        val binding = binding ?: return

        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<Any>(requireContext())
        binding.recyclerView.adapter = adapter

        // Must come after the adapter is attached. The listener reads adapter.dataList.
        trackScrollEvents()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // The two child launches let both flows be collected at once, since a single collect
            // never returns and would block the other.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect { state ->
                        updateState(state)
                    }
                }
                launch {
                    viewModel.actionFlow.collect { action ->
                        onActionStateChanged(action)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list with the state's items, then asks the RecyclerView for a new layout
     * pass. No diff against the previous state is done here.
     */
    private fun renderState(state: PersonalLoansOffersViewModel.State) {
        Log.e(PersonalLoansOffersFragment::class.java.simpleName, state.recyclerViewItems.toString())
        adapter.replaceItems(state.recyclerViewItems)
        binding?.recyclerView?.requestLayout()
    }

    /**
     * The public entry point for rendering. It simply delegates to renderState.
     */
    fun updateState(state: PersonalLoansOffersViewModel.State) {
        renderState(state)
    }

    fun scrollToTop() {
        // Animates to the first row. Does nothing when there is no view.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    internal fun onActionStateChanged(action: PersonalLoansOffersViewModel.ViewAction?) {
        // Runs in the fragment's own lifecycleScope, not the view's, so the handler is not
        // cancelled by view destruction alone. A null action is passed through unchanged.
        lifecycleScope.launch {
            ActionStateHandler(this@PersonalLoansOffersFragment, action).invoke()
        }
    }

    // Tracks impressions of the listed items once scrolling comes to rest.
    private fun trackScrollEvents() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Copies the list on the main thread, so the background coroutine works on a
                    // fixed snapshot even if a new State replaces the adapter items meanwhile.
                    val items = adapter.dataList.toList()

                    // Runs off the main thread in the view's scope, so tracking still in progress
                    // is cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        viewModel.trackImpressions(items, trackedKeys)
                    }
                }
            }
        })
    }

    internal fun showLoadingState(
        show: Boolean,
        partnerUrl: String?,
    ) {
        val activity = calraVexActivity

        // The cases are checked in order. show=true with "x" opens the partner loading page.
        // show=true with null or "" shows the generic loader. show=false hides the loader whatever
        // partnerUrl holds.
        when {
            show && !partnerUrl.isNullOrEmpty() ->
                activity?.showLoadingPartnerPage(partnerUrl, false)
            show ->
                activity?.showLoading()
            else ->
                activity?.hideLoading()
        }
    }

    internal fun showFilterDialog(config: PersonalLoanFilterConfig, update: PersonalLoanFilterUpdate) {
        // The dialog is given the view model directly, so its choices reach the same view model
        // instance this list renders from.
        val dialog = PersonalLoanFilterDialogFragment.newInstance(config, update, viewModel)
        dialog.show(parentFragmentManager, "PersonalLoanFilterDialog")
    }

    internal fun refreshItem(item: Any) {
        // Finds the position by equality against the current list, so item must equal an entry
        // still held by the adapter.
        val position = adapter.dataList.indexOf(item)
        adapter.notifyItemChanged(position)
    }

    internal fun handleTransunionDisclaimer(position: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(position)
    }

    internal fun showAlert(title: String?, message: String?) {
        // A null message becomes an empty string. The title is passed as it is, null included.
        DialogUtils.showAlert(
            requireContext(),
            message.orEmpty(),
            title,
            true
        )
    }

    internal fun showError(message: String?) {
        // The loader is hidden even when there is no view to show the message in.
        calraVexActivity?.hideLoading()
        val alert = binding?.alert ?: return
        // A null message falls back to the default server error string.
        alert.showText(message ?: getString(R.string.server_default_error))
    }

    internal fun onOfferSelected(item: PersonalLoanOfferItem) {
        // Only PersonalLoan and JaldelinPersonalLoan offers open details. Any other offer type is
        // ignored.
        when (item.offer) {
            is PersonalLoan, is JaldelinPersonalLoan -> {
                val detailsItem = item.toLoanOfferDetailsItem(requireContext())
                handleOfferSelection(detailsItem, item.offer)
            }
        }
    }

    internal fun applyJaldelinOffer(item: PersonalLoanOfferItem) {
        // Any offer that is not a JaldelinPersonalLoan is ignored.
        val loan = item.offer as? JaldelinPersonalLoan ?: return

        // Offer and module indices are converted with asString. Compared with applyJaldelinCard,
        // this call passes one extra trailing argument.
        handleClickApply(
            loan,
            item.offerProperties.offerIndex.asString(),
            item.offerProperties.moduleIndex.asString(),
            0,
            "PL Jaldelin Offer",
            null,
            false,
            false,
            "PL Jaldelin Results",
        )
    }

    internal fun selectOffer(
        item: PersonalLoanOfferCardItem,
    ) {
        // Unlike onOfferSelected, this does no type check on the offer before building the details
        // item.
        val detailsItem = item.offer.toLoanOfferDetailsItem(requireContext())
        handleOfferSelection(detailsItem, item.offer)
    }

    internal fun applyJaldelinCard(
        item: PersonalLoanOfferCardItem,
    ) {
        // Same argument list as applyJaldelinOffer up to the extra trailing value, which is left
        // out here.
        handleClickApply(
            item.offer,
            item.offerProperties.offerIndex.asString(),
            item.offerProperties.moduleIndex.asString(),
            0,
            "PL Jaldelin Offer",
            null,
            false,
            false,
        )
    }

    internal fun callClickApply(
        loan: PersonalLoan,
        propertiesEncoded: String,
    ) {
        // Sends pageName and the caller's already encoded properties string. All other optional
        // arguments are null, 0 or false.
        calraVexActivity?.callClickApplyWS(
            loan,
            pageName,
            null,
            null,
            0,
            null,
            null,
            false,
            false,
            propertiesEncoded,
        )
    }

    internal fun applyCreditRepair(
        repair: CreditRepair,
        screen: String,
        section: String,
        actionId: String,
        position: String,
    ) {
        // Builds the credit repair analytics JSON from the screen, the repair, its pagePosition
        // and the section. It is then Base64-encoded by generateBase64String, and the result is
        // the properties argument below.
        val properties = generateBase64String(
            AnalyticsManager.buildCreditRepairAnalyticsJson(
                requireContext(),
                screen,
                repair,
                repair.pagePosition,
                null,
                0,
                "",
                section,
            ),
        )

        handleClickApply(
            repair,
            properties,
            false,
            screen,
            0,
            "",
            actionId,
            "",
            position,
            section,
        )
    }

    internal fun selectCard(card: CreditCard, isCreditRepair: Boolean) {
        // Only the card and the isCreditRepair flag carry data. The four string arguments are
        // empty.
        handleCardSelection(
            card,
            "",
            "",
            "",
            "",
            isCreditRepair,
        )
    }

    internal fun handleAdvertiserDisclosure() =
        calraVexActivity?.handleClickAdvertiserDisclosure()

    internal fun openCollectionsGuide() {
        startActivity(Intent(requireContext(), CollectionsGuideActivity::class.java))
    }

    internal fun openMainScreen() {
        (activity as MainActivity).openPotentialScore()
    }

    private fun showWelcome() =
        (calraVexActivity as? MainActivity)?.showWelcome()

    internal fun openGoalsManager() =
        (calraVexActivity as? MainActivity)?.openGoalsManager()

    private fun openCreditCardOffers() =
        (calraVexActivity as? MainActivity)?.openCreditCardOffers()

    internal fun launchPremiumUpsellFlow(location: String) {
        // Starts the subscription flow with the launcher declared at the top of the class, tagged
        // with the caller's location string.
        launchSubscriptionFlow(premiumUpsellLauncher, location)
    }

    internal fun handleStepItemClick(item: PersonalLoanStepItem) {
        (calraVexActivity as? MainActivity)?.openPersonalLoanStep(item)
    }

    internal fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity?.navigateToCreditCardBoosterEnrollment()
    }
    internal fun onSearchWithoutJaldelinTapped() {
        // The flag is set on the coordinator before the tab switch, so it is already in place when
        // the loan tab is selected.
        PersonalLoanCoordinatorFragment.setSearchWithoutJaldelin(true)

        (calraVexActivity as? MainActivity)?.selectLoanTab()
    }

    internal fun copyText(textContent: String, title: String) {
        copyTextToClipboard(textContent, title)
    }

    /**
     * Plain static state shared by every instance. It survives fragment recreation but is not
     * saved in any Bundle.
     */
    companion object {

        var loanPurpose: LoanPurpose? = null

        /**
         * Publicly writable. It is read, together with term, in onResume.
         */
        var amount: Int = 0
        /**
         * Internal. Code outside the module can change it only through setTerm.
         */
        internal var term: Int = 0

        fun setTerm(vt: Int) {
            this.term = vt
        }

        /**
         * Create new instance of [PersonalLoansOffersFragment]
         * @return [PersonalLoansOffersFragment]
         * */
        fun newInstance() = PersonalLoansOffersFragment().apply {
            // An empty bundle, so arguments is non-null but holds no values.
            arguments = bundleOf()
        }
    }
}
