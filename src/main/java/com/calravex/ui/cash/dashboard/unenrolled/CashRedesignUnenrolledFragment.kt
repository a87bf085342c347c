/*
 * Shows the unenrolled cash dashboard as a RecyclerView of cards. An injected presenter supplies
 * the cards and handles every click. onAttach injects the presenter, onCreateView sets the
 * binding, and init asks the presenter to load items. The presenter then calls showItems, which
 * fills a lazily built adapter that maps each item class to a view-holder factory. Those factories
 * wire card buttons back to presenter methods. The presenter drives navigation back through this
 * view: custom tabs, MainActivity tabs, enrollment activities and the upsell launchers.
 * containerName is shared state that showItems may switch and the skip-trial dialog reads.
 */
package com.calravex.ui.cash.dashboard.unenrolled

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.creditbase.view.BaseFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.builder2.enroll.CashBuilderEnrollActivity
import app.cash.unenrolled.AdditionalSesameCashPerksItem
import app.cash.unenrolled.BuildYourCreditItem
import app.cash.unenrolled.BuilderCentricCheckmarkItem
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledAdditionalPerksViewHolder
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledBuildCreditViewHolder
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledBuilderCentricCheckmarkViewHolder
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledDisclaimerViewHolder
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledHowItWorksViewHolder
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledIntroducingSesameCashViewHolder
import com.calravex.ui.cash.dashboard.unenrolled.items.CashUnenrolledJustSesameCashViewHolder
import app.cash.unenrolled.IntroducingSesameCashItem
import app.cash.unenrolled.JustSesameCashItem
import app.cash.unenrolled.DisclaimerItem
import app.cash.unenrolled.HowItWorksItem
import com.calravex.ui.cash.enrollment.redesign.CashOnlyEnrollActivity
import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.cash.recyclerview.ViewTypeBinding
import com.calravex.ui.credit.overview.showSkipTrialDialog
import com.calravex.ui.presenters.ActivityCallbacks
import com.calravex.ui.profile.navigateToPlusUpgrade
import com.calravex.ui.profile.navigateToPremiumUpsell
import com.calravex.ui.profile.openPremiumUpsell
import com.calravex.ui.profile.plusUpgradeLauncherDelegate
import com.calravex.ui.profile.premiumUpsellLauncherDelegate
import com.calravex.util.CustomTabsManager
import app.binding.CashRedesignUnenrolledBinding
import di.AppComponentHolder
import javax.inject.Inject
import toolbar.ToolbarListener

class CashRedesignUnenrolledFragment :
    BaseFragment<CashRedesignUnenrolledPresenter>(),
    CashRedesignUnenrolledView,
    ToolbarListener {

    /**
     * Injected in onAttach. createPresenter returns this same field, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CashRedesignUnenrolledPresenter

    /**
     * Assigned only in onCreateView. init, showItems and showAlertRedDot read it, so they are
     * valid only after the view exists.
     */
    lateinit var binding: CashRedesignUnenrolledBinding
    /**
     * When this launcher's delegate reports a result, the fragment navigates to the premium upsell
     * screen.
     */
    private val premiumUpsellLauncher by premiumUpsellLauncherDelegate { navigateToPremiumUpsell() }
    /**
     * The plus-upgrade flow's result callback also lands on the premium upsell screen, not on a
     * separate destination.
     */
    private val plusUpgradeResultLauncher by plusUpgradeLauncherDelegate { navigateToPremiumUpsell() }
    /**
     * Screen label passed to the skip-trial dialog. showItems may switch it once to the Credit
     * Builder label, and nothing here switches it back.
     */
    override var containerName = "Sesame Cash Overview (Unenrolled Cash)"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs an attached activity to reach the app component, which is why injection happens
        // after super.onAttach.
        AppComponentHolder.getAppComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        val viewBinding = CashRedesignUnenrolledBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    /**
     * Built on the first showItems call. Each registered item class picks the factory that creates
     * its view holder. The click lambdas read presenter when a click happens, not when the adapter
     * is built.
     */
    private val adapter by lazy {
        ItemAdapter<Any>().apply {
            addViewType(
                ViewTypeBinding(
                    viewType = BuildYourCreditItem::class.java,
                    provideViewHolder = { parent -> getBuildYourCreditItemViewHolder(parent) }
                )
            )
            addViewType(
                ViewTypeBinding(
                    viewType = HowItWorksItem::class.java,
                    provideViewHolder = { parent -> getHowItWorksViewHolder(parent) }
                )
            )
            addViewType(
                ViewTypeBinding(
                    viewType = AdditionalSesameCashPerksItem::class.java,
                    provideViewHolder = { parent -> getAdditionalPerksViewHolder(parent) }
                )
            )
            addViewType(
                ViewTypeBinding(
                    viewType = BuilderCentricCheckmarkItem::class.java,
                    provideViewHolder = { parent -> getBuilderCentricCheckmarkViewHolder(parent) }
                )
            )
            addViewType(
                ViewTypeBinding(
                    viewType = JustSesameCashItem::class.java,
                    provideViewHolder = { parent -> getJustSesameCashViewHolder(parent) }
                )
            )
            addViewType(
                ViewTypeBinding(
                    viewType = IntroducingSesameCashItem::class.java,
                    provideViewHolder = { parent -> getIntroducingSesameCashViewHolder(parent) }
                )
            )
            // The disclaimer card takes no callbacks and only displays content.
            addViewType(
                ViewTypeBinding(
                    viewType = DisclaimerItem::class.java,
                    provideViewHolder = { parent -> createDisclaimerViewHolder(parent) }
                )
            )
        }
    }

    /**
     * For example, items [IntroducingSesameCashItem, BuildYourCreditItem] switch the label to
     * CB2.0 and set the product to "Credit Builder". A list without a build-credit card leaves any
     * earlier switch in place.
     */
    override fun showItems(items: List<Any>) {
        // A build-credit card marks the Credit Builder variant of this screen.
        if (items.any { it is BuildYourCreditItem }) {
            containerName = "Sesame Cash Overview (Unenrolled CB2.0)"
            presenter.setProduct("Credit Builder")
        }
        binding.recyclerView.visibility = View.VISIBLE
        // toMutableList hands the adapter a new list, so later changes to the caller's list do not
        // reach it.
        adapter.setItems(items.toMutableList())
        binding.recyclerView.adapter = adapter
    }

    override fun showAlertRedDot(show: Boolean) {
        binding.toolbar.alertRedDotImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun init() {
        // Loading is started before the toolbar is set up, and the items arrive later through
        // showItems. The title and subtitle text also come from the presenter.
        presenter.loadItems()
        val viewBinding = binding
        viewBinding.toolbar.setTitle(presenter.getToolbarTitle())
        // Registers this fragment as the toolbar's listener, which is how refreshContent below
        // receives toolbar events.
        viewBinding.toolbar.setListener(this)
        viewBinding.toolbar.setSubtitle(presenter.getToolbarSubtitle())
        viewBinding.toolbar.setShowBack(false)
    }

    override fun navigateToUrl(url: String) {
        CustomTabsManager.openTab(context, url, null)
    }

    override fun onTrialStateChanged(isTrialUser: Boolean) {
        // The trial choice is stored in the presenter before the upsell opens, so the upsell flow
        // sees the updated state.
        presenter.setTrialSelected(isTrialUser)
        openPremiumUpsell(premiumUpsellLauncher)
    }

    override fun onPlusUpgradeRequested() {
        navigateToPlusUpgrade(plusUpgradeResultLauncher)
    }

    override fun onSkipTrialClicked() {
        // The dialog receives the current containerName, so it reports the CB2.0 label once
        // showItems has switched it.
        showSkipTrialDialog(containerName, "View Dashboard") {
            navigateToPremiumUpsell()
        }
    }

    /**
     * Requires the host to be a MainActivity, because the unchecked cast throws for any other
     * host.
     */
    override fun openBrateVo() {
        (activity as MainActivity).navigateToBrateVo()
    }

    override fun updateNavigationState() {
        // The presenter decides which tab call MainActivity receives. Both branches pass false.
        if (presenter.isGarvoRoFlow()) {
            (activity as MainActivity).showGarvoRoTab(false)
        } else {
            (activity as MainActivity).showCashTab(false)
        }
    }

    override fun createPresenter(): CashRedesignUnenrolledPresenter = presenter

    /**
     * The safe cast means hosts that do not implement ActivityCallbacks are skipped silently.
     */
    override fun notifyHostPresenterReady() {
        (activity as? ActivityCallbacks)?.onPresenterReady()
    }

    override fun notifyHostActivity() {
        (activity as? ActivityCallbacks)?.onHostNotified()
    }

    override fun launchGarvoRoEnroll() {
        // Both enrollment launches add FLAG_ACTIVITY_NEW_TASK to the intent.
        requireActivity().startActivity(
            Intent(requireActivity(), CashBuilderEnrollActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun launchCashOnlyEnroll() {
        requireActivity().startActivity(
            Intent(requireActivity(), CashOnlyEnrollActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun refreshContent() {
        // Calls the ToolbarListener interface's own implementation, named explicitly through the
        // super<ToolbarListener> qualifier.
        super<ToolbarListener>.refreshContent()
    }

    /**
     * Two card types send their get-started and learn-more buttons to the same two presenter
     * methods, so those actions behave alike on either card.
     */
    private fun getJustSesameCashViewHolder(parent: ViewGroup) =
        CashUnenrolledJustSesameCashViewHolder(
            parent,
            onCtaClicked = { presenter.onGetStartedClicked() },
            onLearnHowClicked = { presenter.onLearnMoreClicked() }
        )

    /**
     * "See more" here sends the same "Banking" argument that the additional-perks card uses for
     * its offer button.
     */
    private fun getIntroducingSesameCashViewHolder(parent: ViewGroup) =
        CashUnenrolledIntroducingSesameCashViewHolder(
            parent,
            onCtaClicked = { presenter.onGetStartedClicked() },
            onLearnHowClicked = { presenter.onLearnMoreClicked() },
            onSeeMoreClicked = { presenter.onSeeMoreClicked("Banking") }
        )

    /**
     * "Start saving" leads to onBuildCreditClicked, just like the build-credit and checkmark
     * cards. The how-it-works link is reported with the label "How It Works" and the product
     * "Credit Builder".
     */
    private fun getHowItWorksViewHolder(parent: ViewGroup) =
        CashUnenrolledHowItWorksViewHolder(
            parent,
            onStartSavingClicked = { presenter.onBuildCreditClicked() },
            onSeeHowItWorksClicked = { presenter.onLinkClicked("How It Works", "Credit Builder") }
        )

    private fun getAdditionalPerksViewHolder(parent: ViewGroup) =
        CashUnenrolledAdditionalPerksViewHolder(
            parent,
            onSeeOfferClicked = { presenter.onSeeMoreClicked("Banking") }
        )

    private fun getBuildYourCreditItemViewHolder(parent: ViewGroup) =
        CashUnenrolledBuildCreditViewHolder(
            parent,
            onBuildCreditClicked = { presenter.onBuildCreditClicked() }
        )

    private fun getBuilderCentricCheckmarkViewHolder(parent: ViewGroup) =
        CashUnenrolledBuilderCentricCheckmarkViewHolder(
            parent,
            onStartSavingClicked = { presenter.onBuildCreditClicked() }
        )

    private fun createDisclaimerViewHolder(parent: ViewGroup) =
        CashUnenrolledDisclaimerViewHolder(parent)

    companion object {
        // Takes no arguments, because everything the screen shows comes from the injected
        // presenter.
        fun newInstance() = CashRedesignUnenrolledFragment()
    }
}
