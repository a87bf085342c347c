/*
 * Shows a goals list in a RecyclerView and acts as the GoalsView for an injected GoalsPresenter:
 * the presenter pushes items, dialogs and navigation into it, and user taps are passed back to the
 * presenter. The lifecycle order matters: onAttach injects the presenter, onCreateView inflates
 * the binding and attaches the scroll listener, and onViewCreated reads the premium-status
 * argument, configures the header and sets the adapter. Later showGoals calls replace the adapter
 * contents. The subscription and upgrade launchers route their results to notifyMainActivity.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GoalsBinding
import adapter.TypedRecyclerAdapter
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.creditmanager.CreditManagerFragment
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.DividerViewHolder
import com.calravex.ui.items.featuread.FeaturedAdViewHolderV2
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.goals.ActionItemViewHolder
import com.calravex.ui.items.goals.GoalsItem
import com.calravex.ui.items.goals.GoalsViewHolder
import com.calravex.ui.items.heading.SponsoredHeadingItem
import com.calravex.ui.items.heading.SponsoredHeadingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.textheader.TextHeaderViewHolder
import com.calravex.ui.items.textlinkcard.TextLinkCardItem
import com.calravex.ui.items.textlinkcard.TextLinkCardViewHolder
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.presenters.goals.GoalsPresenter
import com.calravex.ui.presenters.goals.GoalsRouter
import com.calravex.ui.presenters.goals.GoalsView
import com.calravex.ui.profile.FeaturedAdItem
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import com.calravex.util.scroll.ViewVisibilityRecyclerScrollListener
import gating.showCreditReportGatingDialog
import javax.inject.Inject
import toolbar.FragmentListener

class GoalsFragment : CalraVexViewControllerFragment<GoalsPresenter>(), FragmentListener, GoalsView {

    /**
     * Started from onFooterTextClicked; its result callback is onPremiumUpsellResult.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate(::onPremiumUpsellResult)

    /**
     * Started from onActionTextClicked; its result callback is onPlusUpgradeResult.
     */
    private val plusUpgradeResultLauncher by launcherDelegate(::onPlusUpgradeResult)

    override val pageName: String
        get() = "Goals"

    override fun isContainerFragment(): Boolean =
        false

    @Inject
    lateinit var presenter: GoalsPresenter

    /**
     * Returns the adapter's current list, so it reflects the most recent showGoals call.
     */
    override fun getItems(): List<Any> =
        goalsAdapter.dataList

    override fun setRefreshing(refreshing: Boolean) {
        // Refreshing shows the header's red dot image; GONE also removes the dot from the layout.
        binding.goalsHeader.alertRedDotImage.visibility = if (refreshing) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onLogoImageClicked() {
        (calraVexActivity as? MainScreenView)?.showContent()
    }

    /**
     * Assigned in onCreateView, so any view method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GoalsBinding

    /**
     * Maps each item class to a factory for its view holder. The adapter is lazy and is first read
     * in onViewCreated, after onAttach has injected the presenter that the factories capture.
     */
    private val goalsAdapter: TypedRecyclerAdapter by lazy {
        TypedRecyclerAdapter().apply {
            addMapper(TextHeaderItem::class.java) { TextHeaderViewHolder(it) }
            addMapper(TextItem::class.java) { TextViewHolder(it) }
            addMapper(GoalsItem::class.java) { GoalsViewHolder(it) }
            addMapper(DividerItem::class.java) { DividerViewHolder(it) }
            // Action rows get two presenter callbacks: one for the row itself and one for its info
            // icon.
            addMapper(ActionItem::class.java) { ActionItemViewHolder(it, presenter::onActionItemClick, presenter::onActionInfoClicked) }
            addMapper(TextLinkCardItem::class.java) { TextLinkCardViewHolder(it, presenter::onTextLinkClicked) }
            addMapper(FooterItem::class.java) { FooterViewHolder(it, presenter) }
            addMapper(SponsoredHeadingItem::class.java) { SponsoredHeadingViewHolder(it) }
            addMapper(FeaturedAdItem::class.java) { FeaturedAdViewHolderV2(it, presenter) }
            addMapper(PartnerDisclaimerItem::class.java) {
                PartnerDisclaimerViewHolder(it, ::onPartnerDisclaimerClicked)
            }
        }
    }

    /**
     * Lazy, first read in onCreateView after injection; it reports visible item positions to the
     * presenter.
     */
    private val visibilityRecyclerScrollListener: ViewVisibilityRecyclerScrollListener by lazy {
        ViewVisibilityRecyclerScrollListener(presenter::onItemPositionVisible)
    }

    /**
     * Any disclaimer tap reports the same advertiser-disclosure event.
     */
    private fun onPartnerDisclaimerClicked(text: String) {
        presenter.onAdvertiserDisclosureTapped()
    }

    override fun showGoals(data: MutableList<Any>) {
        // Swaps in the whole list rather than appending to it.
        goalsAdapter.replaceItems(data)
    }

    override fun showProgress() {
        binding.goalsHeader.root.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless the parent fragment is a CreditManagerFragment.
     */
    override fun hideProgress() {
        (this.parentFragment as? CreditManagerFragment)?.selectCalendarTab()
    }

    override fun onInfoIconClicked() {
        // The presenter is told first, then either premium or standard alerts open; the hard cast
        // throws if the host is not a MainActivity.
        presenter.onAlertClicked()

        if (presenter.isPremiumAccount()) {
            (calraVexActivity as MainActivity).showPremiumAlerts(false)
        } else {
            (calraVexActivity as MainActivity).showAlerts(false)
        }
    }

    override fun openUrl(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    /**
     * Hard cast: throws if the host is not a MainActivity.
     */
    override fun onMoreIconClicked() {
        (calraVexActivity as MainActivity).openDrawer()
    }

    override fun onActionTextClicked() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    override fun showTitle(tooltip: CharSequence) {
        // Throws if the fragment is no longer attached.
        val context = requireContext()
        val message = tooltip.toString()
        DialogUtils.showAlert(context, message)
    }

    override fun createPresenter(): GoalsPresenter {
        // Returns the injected instance, so the base class and this fragment share one presenter.
        return presenter
    }

    override fun showGoalsMessage(message: String) {
        DialogUtils.showAlert(requireContext(), message)
    }

    override fun showErrorRes(message: Int) {
        // Forwards the string resource id to the host activity.
        calraVexActivity?.handleClickTransunionDisclaimer(message)
    }

    override fun onSubtitleTextClicked() {
        (calraVexActivity as? MainScreenView)?.showEmptyState()
    }

    override fun onBodyTextClicked() {
        // On a successful conversion the dialog calls onViewDashboardClicked, which notifies the
        // main activity.
        showCreditReportGatingDialog(
            pageName = containerName,
            successClickType = "View Dashboard",
            onConvertSuccess = ::onViewDashboardClicked
        )
    }

    /**
     * Injection runs here, before any view is built, because `presenter` is lateinit and the lazy
     * adapter and scroll listener read it. The host must be a `CalraVexActivity`, or the cast
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectGoalsFragment(this)
    }

    override fun showEmptyState() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = GoalsBinding.inflate(inflater, container, false)
        // A recreated view adds the same lazy listener instance to its new RecyclerView.
        binding.goals.addOnScrollListener(visibilityRecyclerScrollListener)
        return binding.root
    }

    private lateinit var userPremiumStatus: UserPremiumStatus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casting to a non-null type throws if the argument is missing, so the fragment must be
        // created through newInstance.
        userPremiumStatus = arguments?.getSerializable(
            PARAM_USER_PREMIUM_STATUS) as UserPremiumStatus

        presenter.checkNotificationAvailable()

        with(binding) {
            goalsHeader.setUserStatus(userPremiumStatus)
            // Passes this fragment, a FragmentListener, so header taps reach the on…Clicked
            // methods.
            goalsHeader.setState(this@GoalsFragment)
            goalsHeader.setMode(presenter.getPlusToolbarModel())
            // The header starts out not loading.
            goalsHeader.setLoading(false)

            // The first read of goalsAdapter here builds the adapter.
            goals.adapter = goalsAdapter
        }
    }

    /**
     * Navigates only when the host activity implements GoalsRouter; otherwise nothing happens.
     */
    override fun showGoalError(actionType: String) {
        (activity as? GoalsRouter)?.navigateToGoal(actionType)
    }

    override fun onFooterTextClicked() {
        // Records the tap before the subscription flow starts.
        presenter.onTryPremiumClicked()

        launchSubscriptionFlow(premiumUpsellLauncher)
    }

    /**
     * The upsell, dashboard and upgrade results all end the same way, by calling
     * notifyMainActivity.
     */
    private fun onPremiumUpsellResult() {
        notifyMainActivity()
    }

    private fun onViewDashboardClicked() {
        notifyMainActivity()
    }

    private fun onPlusUpgradeResult() {
        notifyMainActivity()
    }

    companion object {
        private const val PARAM_USER_PREMIUM_STATUS = "PARAM_USER_PREMIUM_STATUS"

        /**
         * Stores the status as a Serializable under PARAM_USER_PREMIUM_STATUS, the key that
         * onViewCreated reads back.
         */
        fun newInstance(userPremiumStatus: UserPremiumStatus) = GoalsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PARAM_USER_PREMIUM_STATUS, userPremiumStatus)
            }
        }
    }
}
