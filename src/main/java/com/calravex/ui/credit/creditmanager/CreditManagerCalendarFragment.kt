/*
 * Shows a credit calendar as a list of typed items under sticky headers, fed by
 * CreditManagerCalendarViewModel. Each state from the view model's stateFlow replaces the
 * adapter's items and scrolls to the first upcoming header. Each action from its action flow goes
 * through onActionStateChanged to one dialog, bottom sheet, activity launch or call on the parent
 * CreditManagerFragment. A scroll listener shows a pill that jumps to the upcoming headers or back
 * to past events, and re-attaches a second listener that reports each AnalyticsItem to the view
 * model. onResume reloads items and onPause forgets which items were reported, so reporting starts
 * again after each return.
 */
package com.calravex.ui.credit.creditmanager

import adapter.TypedRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.credit.items.CatchMeBeforeIFallItem
import app.credit.items.GarvoRoNotEnrolledItem
import app.credit.items.CreditManagerHeader
import app.credit.items.CreditUsageItem
import app.credit.items.DelinquentItem
import app.credit.items.EmptyStateItem
import app.credit.items.FeedCardsItem
import app.credit.items.GradeChangeCardItem
import app.credit.items.InquiryFallOffItem
import app.credit.items.PaymentReportingItem
import app.credit.items.TellaRioItem
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.cash.recyclerview.StickyHeadersLinearLayoutManager
import com.calravex.ui.credit.checkout.RecurlyCheckoutActivity
import com.calravex.ui.credit.creditmanager.CreditManagerCalendarViewModel.ViewAction
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsBottomSheet
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderViewHolder
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import com.calravex.util.getVerticalSmoothScroller
import com.calravex.util.openTellaRioWebURL
import app.binding.FreeUserUpsellSheetBindingBase
import gating.showCreditReportGatingDialog
import app.injection.ScreenInjector
import kotlinx.coroutines.launch
import viewholders.CardUsageViewHolder
import viewholders.GarvoRoNotEnrolledViewHolder
import viewholders.CreditManagerCatchMeViewHolder
import viewholders.CreditManagerHeaderViewHolder
import viewholders.CreditReportFeedCardsViewHolder
import viewholders.DelinquentViewHolder
import viewholders.GradeChangeCardViewHolder
import viewholders.InquiryFallOffViewHolder
import viewholders.PaymentReportingViewHolder
import viewholders.TellaRioViewHolder
import viewholders.SubtitleTextViewHolder
import javax.inject.Inject

class CreditManagerCalendarFragment : CreditCardsOffersFragment() {

    /**
     * Fixed label for this screen; showFreemiumUpsellDashboard also passes it to the gating
     * dialog.
     */
    override val pageName: String
        get() = "Calendar"

    companion object {
        /**
         * Arguments are set to an empty bundle; nothing in this fragment reads them.
         */
        fun newInstance() = CreditManagerCalendarFragment().apply {
            this.arguments = bundleOf()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreate, so viewModelFactory is set before the
        // viewModels delegate is first read. Reading viewModel before attach would throw on the
        // uninitialized lateinit.
        ScreenInjector.getOrCreate(this.requireActivity()).injectCreditManagerCalendarFragment(this)
    }

    /**
     * Each launcher's callback calls refreshMainActivity when its flow reports back.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        refreshMainActivity()
    }
    private val plusUpgradeResultLauncher by launcherDelegate {
        refreshMainActivity()
    }

    private fun launchPremiumUpsell() {
        this.launchSubscriptionFlow(premiumUpsellLauncher)
    }

    private fun launchPlusUpgrade() {
        this.launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    /**
     * Set by ScreenInjector in onAttach; the viewModel delegate reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through the injected factory and scoped to this fragment.
     */
    private val viewModel: CreditManagerCalendarViewModel by viewModels { viewModelFactory }


    /**
     * Maps each item class to the view holder that renders it. The lambdas read viewModel only
     * when a holder is created, which happens after attach, so building the adapter at
     * construction never touches the lateinit factory. Most holders get the view model as their
     * callback target; DelinquentViewHolder receives it for two parameters.
     */
    private val adapter: TypedRecyclerAdapter = TypedRecyclerAdapter().apply {
        addMapper(TitleSubtitleDescriptionPlaceholderItem::class.java) { TitleSubtitleDescriptionPlaceholderViewHolder(it) }
        addMapper(PaymentReportingItem::class.java) { PaymentReportingViewHolder(it, viewModel) }
        addMapper(CatchMeBeforeIFallItem::class.java) { CreditManagerCatchMeViewHolder(it, viewModel) }
        addMapper(TellaRioItem::class.java) { TellaRioViewHolder(it, viewModel) }
        addMapper(GarvoRoNotEnrolledItem::class.java) { GarvoRoNotEnrolledViewHolder(it, viewModel) }
        addMapper(InquiryFallOffItem::class.java) { InquiryFallOffViewHolder(it, viewModel) }
        addMapper(FeedCardsItem::class.java) { CreditReportFeedCardsViewHolder(it, viewModel) }
        addMapper(DelinquentItem::class.java) { DelinquentViewHolder(it, viewModel, viewModel) }
        addMapper(GradeChangeCardItem::class.java) { GradeChangeCardViewHolder(it, viewModel) }
        addMapper(CreditUsageItem::class.java) { CardUsageViewHolder(it, viewModel) }
        addMapper(FooterItem::class.java){FooterViewHolder(it, viewModel)}

        // headers

        addMapper(CreditManagerHeader::class.java) { CreditManagerHeaderViewHolder(it) }
        // Empty-state rows reuse the plain subtitle holder.
        addMapper(EmptyStateItem::class.java) { SubtitleTextViewHolder(it) }

    }

    /**
     * Nullable; every later use goes through ?. or a local copy taken after a null check.
     */
    private var binding: FreeUserUpsellSheetBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // AccountDetailsBottomSheet is shown on childFragmentManager, the same manager this
        // listener is registered on with this fragment as owner. The value is cast with as
        // AccountDetailsItem?, so a missing key passes null to handleUpdateReportClick.
        childFragmentManager.setFragmentResultListener("ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY", this) { _, bundleData ->
            val accountDetailsItem = bundleData.get("ACCOUNT_DETAILS_ITEM") as AccountDetailsItem?
            viewModel.handleUpdateReportClick(accountDetailsItem)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        binding = FreeUserUpsellSheetBindingBase.inflate(inflater, container, false)
        return binding!!.root

    }

    /**
     * Items already reported to analytics. Membership is tested with contains, so item equality
     * decides what counts as already seen.
     */
    val viewedItems = mutableListOf<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops if onCreateView left no binding; the local copy lets the listeners below use it
        // without null checks.
        val binding = binding ?: return

        // The pill code reads positions only through an as? LinearLayoutManager cast. If this
        // manager were not one, the cast gives null and every scroll event ends in the hiding
        // branch.
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<Any>(requireContext())
        binding.recyclerView.adapter = adapter
        // Runs on every scroll event. Both header indexes are searched again in the current
        // dataList, so they follow each replaceItems without being cached.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // Position of the TODAY header, or -1 if the list has none.
                val todayLocation = adapter.dataList.indexOfFirst {
                    it is CreditManagerHeader && it.tag == CreditManagerUseCase.CreditManagerHeaderTags.TODAY
                }

                // First header carrying any of the four upcoming tags, whichever comes first in
                // the list, or -1; updateItems runs the same search.
                val startDate = adapter.dataList.indexOfFirst {
                    it is CreditManagerHeader && (it.tag == CreditManagerUseCase.CreditManagerHeaderTags.TODAY
                            || it.tag == CreditManagerUseCase.CreditManagerHeaderTags.THIS_WEEK
                            || it.tag == CreditManagerUseCase.CreditManagerHeaderTags.NEXT_TWO_WEEKS
                            || it.tag == CreditManagerUseCase.CreditManagerHeaderTags.NEXT_TWO_PLUS_WEEKS)
                }

                if (linearLayoutManager != null) {
                    val visibleContentRange =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    val totalLength = recyclerView.adapter?.itemCount ?: 0
                    // End of list: the last item is fully visible. Example: 20 items, last fully
                    // visible position 19 and startDate 5, so the pill offers to jump back up to
                    // position 5 with the arrow unrotated.
                    if (visibleContentRange == totalLength-1 && startDate > -1) {
                        binding.scrollPillText.setText(R.string.credit_manager_calendar_scroll_pill_jump_to_recent)
                        binding.arrowImage.rotation = 0f


                        binding.scrollPillLayout.visibility = View.VISIBLE

                        binding.scrollPillLayout.setOnClickListener {
                            recyclerView.smoothScrollToPosition(startDate)
                        }

                        // This branch returns early, so it attaches the analytics listener itself
                        // and skips the checks below for this event.
                        attachScrollListener()
                        return
                    }
                }


                // Top of list: position 0 is fully visible, so the arrow is turned 180 degrees. At
                // tap time the scroller starts only if startDate still lies inside the adapter,
                // e.g. startDate 5 with 20 items.
                if (linearLayoutManager != null && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.scrollPillText.setText(R.string.credit_manager_calendar_scroll_pill_jump_to_recent)

                    binding.arrowImage.rotation = 180f
                    binding.scrollPillLayout.visibility = View.VISIBLE
                    binding.scrollPillLayout.setOnClickListener {
                        if (startDate >= 0 && (recyclerView.adapter?.itemCount ?: 0) > startDate) {
                            val scroller = getVerticalSmoothScroller(requireContext())
                            scroller.targetPosition = startDate

                            recyclerView.layoutManager?.startSmoothScroll(scroller)
                        }
                    }

                } else if (todayLocation >= 1 && (linearLayoutManager?.findFirstVisibleItemPosition()
                        ?: 0) >= todayLocation
                ) {
                    // Reached when TODAY is not the first item and the first visible position is
                    // at or past it, e.g. todayLocation 4 and first visible 6. The tap scrolls to
                    // 3, the item just above TODAY, and is tracked.
                    binding.scrollPillText.setText(R.string.credit_manager_calendar_scroll_pill_past_events)
                    binding.arrowImage.rotation = 0f
                    binding.scrollPillLayout.visibility = View.VISIBLE

                    binding.scrollPillLayout.setOnClickListener {
                        recyclerView.smoothScrollToPosition(todayLocation - 1)
                        viewModel.trackPastClick()
                    }
                } else {
                    // Every other case hides the pill, including a null layout manager, since the
                    // else-if then compares 0 with a todayLocation of at least 1.
                    binding.scrollPillLayout.visibility = View.GONE
                }


                attachScrollListener()
            }
        })

        // The outer launch uses the fragment's lifecycle, the inner one the view's, so state
        // collection ends with the view and each new view from onViewCreated starts its own
        // collector.
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.stateFlow.collect {
                    onStateChanged(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // onActionStateChanged launches its own coroutine on the fragment's lifecycle scope
            // for each action.
            viewModel.getActionFlow().collect {
                onActionStateChanged(it)
            }
        }

        binding.freeTrialButton.setOnClickListener {
            // Sends the button's current label, which showFreemiumUpsell sets from trial
            // eligibility.
            viewModel.onFreeTrialClick(binding.freeTrialButton.text.toString())
        }

        binding.viewGoalsButton.setOnClickListener {
            viewModel.onViewGoalsClick()
        }


    }

    override fun onPause() {
        super.onPause()
        // After the next resume, items already reported are reported again once scrolling stops.
        viewedItems.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a launched activity or dialog refreshes the
        // list; the new items arrive through stateFlow.
        viewModel.loadItems()
    }

    // Reports analytics items the first time they are shown once scrolling stops.
    private val analyticsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Walks the whole dataList, not only visible positions; an item is skipped if
                // viewedItems already holds it.
                adapter.dataList.forEach { item ->
                    if (!viewedItems.contains(item) && item is AnalyticsItem) {
                        viewedItems.add(item)
                        viewModel.trackAnalyticsItem(item)
                    }
                }
            }
        }
    }

    // Called on every onScrolled: the one listener is taken off before it is added, so the list
    // holds it once however often it scrolls.
    private fun attachScrollListener() {
        binding?.recyclerView?.removeOnScrollListener(analyticsScrollListener)
        binding?.recyclerView?.addOnScrollListener(analyticsScrollListener)
    }


    private fun onTransunionDisclaimerClick(disclaimer: Int) {
        // Passes the disclaimer id on unchanged; without a host activity the click is dropped.
        calraVexActivity?.handleClickTransunionDisclaimer(disclaimer)
    }

    private fun showTooltipAlert(message: String?, title: String?) {
        // A null message becomes an empty string; the title passes through as given.
        DialogUtils.showAlert(requireContext(), message.orEmpty(), title, true)
    }

    private fun onActionStateChanged(state: ViewAction?) {
        // Each ViewAction maps to exactly one handler below, and a null action does nothing.
        // Branches that cast with as? MainActivity do nothing under any other host.
        lifecycleScope.launch {

            when (state) {
                is ViewAction.Tooltip -> {
                    showTooltipAlert(state.message, state.title)
                }

                is ViewAction.ViewGoals -> {
                    // Switches the parent CreditManagerFragment to its goals tab; nothing happens
                    // under another parent.
                    refreshParentDashboard()

                }

                is ViewAction.FreeTrial -> {
                    launchPremiumUpsell()
                }
                is ViewAction.ShowPremiumUpsell -> {
                    showFreemiumUpsell(state.isEligibleForTrial)
                }
                is ViewAction.NavigateToCreditFactor -> {
                    (calraVexActivity as? MainActivity)?.openCreditFactor(state.creditFactor)
                }
                is ViewAction.NavigateToAccountSettings -> {
                    showAccountDetails(state.accountDetailsItem)
                }
                is ViewAction.ShowPlusUpsell -> {
                    showFreeTrialDialog()
                }
                is ViewAction.NavigateToDispute -> {
                    openGetHelp(state.isPremium)
                }
                is ViewAction.OpenDisclaimerType -> {
                    onTransunionDisclaimerClick(state.disclaimerType)
                }
                is ViewAction.OpenUrl -> {
                    calraVexActivity?.openWebURL(state.pageName, state.url)
                }
                is ViewAction.NavigateToTellaRioWebScreen -> {
                    openTellaRioUrl(state.url)
                }
                is ViewAction.DeepLink -> {
                    (calraVexActivity as? MainActivity)?.openDeepLink(state.link)
                }
                is ViewAction.ShowErrorMessage -> {
                    showError(state.message)
                }
                is ViewAction.UpdateReport -> {
                    // Does not reload items here; it calls checkIfUserCanPurchasePelriRo on the
                    // view model.
                    refreshCalendar()
                }
                is ViewAction.NavigateToCreditReport -> {
                    showPremiumUpsell(state.userPremiumStatus)
                }
                is ViewAction.EditInterestRate -> {
                    openCreditCardOffers()
                }
                is ViewAction.Dismiss -> {
                    // Opens checkout through checkoutLauncher, whose result calls showWelcome.
                    launchRecurlyCheckout()
                }
                is ViewAction.ConsolidateDebt -> {
                    openDebtReliefGoal()
                }
                is ViewAction.Reactivate -> {
                    notifyParentGoalsAction()
                }
                is ViewAction.OpenConvertFreeTrialDialog -> {
                    showFreemiumUpsellDashboard(state.isConvertUpgrade)
                }
                is ViewAction.PlusNoTrial -> {
                    launchPlusUpgrade()
                }
                is ViewAction.OpenUrlWithTransition -> {
                    calraVexActivity?.openTransitionActivity(
                        state.url,
                        state.isUrlWithToken,
                        state.urlWithToken ?: -1,
                        state.pageName
                    )
                }
                null -> Unit
            }
        }



    }

    private fun refreshCalendar(){
        viewModel.checkIfUserCanPurchasePelriRo()
    }

    private fun notifyParentGoalsAction(){
        (parentFragment as? CreditManagerFragment)?.onGoalsAction()
    }

    private fun refreshParentDashboard(){
        (parentFragment as? CreditManagerFragment)?.selectGoalsTab()
    }

    private fun dismissFreeTrialDialog(){
        // Looks the dialog up on the activity's fragment manager, not this fragment's children; if
        // no fragment has that tag, nothing happens.
        activity?.supportFragmentManager?.findFragmentByTag("FreeTrialInstructionDialog")?.apply {
            (this as DialogFragment).dismiss()
        }
    }
    private fun launchRecurlyCheckout(){
        // The result is handled by checkoutLauncher, which is registered as a property so it
        // exists before the fragment is created.
        checkoutLauncher.launch(RecurlyCheckoutActivity.createIntent(requireContext()))

    }

    private fun showError(message: String?){
        // Hides the loading indicator first, then shows the given message, or the default server
        // error string when it is null.
        calraVexActivity?.hideLoading()
        binding?.csAlert?.apply {
            this.showText(message ?: getString(R.string.server_default_error))
        }
    }

    fun onStateChanged(state: CreditManagerCalendarViewModel.State) {
        updateItems(state)
    }

    private fun updateItems(state: CreditManagerCalendarViewModel.State) {
        // Replaces the whole list and then puts the first upcoming header at the top with offset
        // 0. Because this runs on every state, including the one after each onResume reload, the
        // scroll position resets each time. If no upcoming header exists, e.g. only past items,
        // the position is left as it was.
        adapter.replaceItems(state.recyclerViewItems)
        binding?.recyclerView?.requestLayout()
        val startDate = state.recyclerViewItems.indexOfFirst {
            it is CreditManagerHeader && (it.tag == CreditManagerUseCase.CreditManagerHeaderTags.TODAY
                    || it.tag == CreditManagerUseCase.CreditManagerHeaderTags.THIS_WEEK
                    || it.tag == CreditManagerUseCase.CreditManagerHeaderTags.NEXT_TWO_WEEKS
                    || it.tag == CreditManagerUseCase.CreditManagerHeaderTags.NEXT_TWO_PLUS_WEEKS)
        }

        if (startDate > -1) {
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                startDate,
                0
            )
        }


    }

    private fun openTellaRioUrl(url: String?) {
        calraVexActivity?.hideLoading()
        // A null url only hides the loading indicator.
        url?.let { calraVexActivity?.openTellaRioWebURL(it) }
    }


    private fun openCreditCardOffers() {
        (calraVexActivity as? MainActivity)?.openCreditCardOffers()
    }


    private fun openDebtReliefGoal() {
        (calraVexActivity as? MainActivity)?.openDebtReliefGoal()
    }

    private fun openGetHelp(isPremium: Boolean) {
        // Starts PremiumGetHelpActivity from the host activity with the get-help extra and
        // FLAG_ACTIVITY_NEW_TASK; without a host nothing starts.
        calraVexActivity?.let {
            it.startActivity(Intent(it, PremiumGetHelpActivity::class.java).apply {
                putGetHelpExtra(this)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })


        }
    }


    private fun putGetHelpExtra(intent: Intent) {
        intent.putExtra("param_gethelptype", 4)
    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. The
     * callback ignores the result code and returns early when isFragmentNotUsable is true.
     */
    private val checkoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (isFragmentNotUsable()) return@registerForActivityResult
            (calraVexActivity as MainActivity).showWelcome()
        }

    private fun showAccountDetails(item: AccountDetailsItem?) {
        // A null item shows nothing. The sheet goes on childFragmentManager, the same manager
        // whose result listener is set in onCreate, and gets viewModel as its callback target.
        if(item == null) return
        AccountDetailsBottomSheet.showAccountDetailsBottomSheet(childFragmentManager, item, viewModel)
    }

    private fun showPremiumUpsell(userPremiumStatus: UserPremiumStatus) {
        (calraVexActivity as MainActivity).showAnalysis(false, userPremiumStatus)
    }

    private fun showFreeTrialDialog() {
        // Shown on childFragmentManager with this fragment's class name as the tag.
        CreditManagerBottomSheetDialog.newInstance().show(childFragmentManager, "CreditManagerCalendarFragment")
    }


    private fun showFreemiumUpsell(isEligibleForTrial: Boolean) {
        // Without a binding nothing is shown; otherwise the gradient fades from alpha 0 to 1, the
        // sheet slides up and the button label follows trial eligibility.
        val binding = binding ?: return

        binding.gradientBackground.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).start()
        }
        binding.freeTrialButton.apply {
            text = if(isEligibleForTrial) getString(R.string.credit_manager_calendar_bottom_sheet_freemium_user_cta) else getString(R.string.calendar_upsell_non_free_trial_cta_text)
        }
        binding.freeUserUpsellSheetLayout.apply {
            startAnimation(AnimationUtils.loadAnimation(this@CreditManagerCalendarFragment.context, R.anim.slide_in_up))
        }

        binding.logoImage.visibility = View.VISIBLE
        binding.freeUserUpsellSheetLayout.visibility = View.VISIBLE

    }

    private fun showFreemiumUpsellDashboard(convertUpgrade: Boolean){
        // When the gating dialog calls back, the tagged free-trial dialog is dismissed and the
        // activity button re-enabled.
        showCreditReportGatingDialog(
            pageName,
            "View Dashboard",
            convertUpgrade
        ) {
            dismissFreeTrialDialog()
            refreshMainActivity()
        }


    }


    /**
     * Called by both launcher callbacks and the gating dialog callback; it does nothing unless the
     * host is a MainActivity.
     */
    fun refreshMainActivity() {
        (calraVexActivity as? MainActivity)?.setButtonEnabled(true)
    }
}
