/*
 * Displays a scrolling dashboard for users who are not yet enrolled and sends every user action
 * back to the injected presenter. The presenter is injected in onAttach, the layout binding is
 * inflated in onCreateView, and init then fills the toolbar from presenter data. The presenter
 * passes a list of item objects to showItems. The adapter maps each item's class to a holder
 * factory, and each factory wires that holder's click and swipe callbacks back to presenter
 * methods. The presenter in turn calls openCashBuilderEnroll or openCashOnlyEnroll to start an
 * enrollment activity. containerName is the one piece of changing state: showItems switches it,
 * and the gating dialog and getContainerName read it.
 */
package com.calravex.ui.cash.dashboard.unenrolled

import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.builder2.enroll.CashBuilderEnrollActivity
import com.calravex.ui.cash.enrollment.redesign.CashOnlyEnrollActivity
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.util.CustomTabsManager
import app.cash.unenrolled.AdditionalCashPerksViewHolder
import app.cash.unenrolled.AdditionalSesameCashPerksItem
import app.cash.unenrolled.BuildYourCreditItem
import app.cash.unenrolled.BuilderCentricCheckmarkItem
import app.cash.unenrolled.BuilderCentricCheckmarkViewHolder
import app.cash.unenrolled.BuilderEnrollViewHolder
import app.cash.unenrolled.DisclaimerItem
import app.cash.unenrolled.DisclaimerViewHolder
import app.cash.unenrolled.HowItWorksItem
import app.cash.unenrolled.HowItWorksViewHolder
import app.cash.unenrolled.IntroducingSesameCashItem
import app.cash.unenrolled.IntroducingSesameCashViewHolder
import app.cash.unenrolled.JustSesameCashItem
import app.cash.unenrolled.JustSesameCashViewHolder
import app.binding.CashRedesignUnenrolledBinding
import gating.showCreditReportGatingDialog
import app.injection.ScreenInjector
import javax.inject.Inject
import toolbar.FragmentListener

class UnenrolledDashboardFragment : CalraVexViewControllerFragment<CashRedesignUnenrolledPresenter>(), CashRedesignUnenrolledView, FragmentListener {

    /**
     * Filled by ScreenInjector in onAttach. createPresenter hands back this same instance, so
     * injection has to finish before the base class asks for the presenter.
     */
    @Inject
    lateinit var presenter: CashRedesignUnenrolledPresenter
    /**
     * This is passed as the screen name to the gating dialog. showItems overwrites it
     * with the CB2.0 name once a builder item appears.
     */
    private var containerName: String = "Sesame Cash Overview (Unenrolled Cash)"

    /**
     * Returns the current value rather than a fixed name, so after showItems has seen a builder
     * item the CB2.0 name is reported here too.
     */
    override fun getContainerName(): String = containerName

    /**
     * Started from onFooterTextClicked; when its flow returns, the main activity is notified.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        notifyMainActivity()
    }

    /**
     * Started from onActionTextClicked; its result callback also only notifies the main activity.
     */
    private val plusUpgradeResultLauncher by launcherDelegate {
        notifyMainActivity()
    }

    /**
     * Assigned in onCreateView. init, setRefreshing and showItems all dereference it, so calling
     * any of them before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CashRedesignUnenrolledBinding

    /**
     * Asks the presenter about notifications, then sets up the included toolbar with the premium
     * status, this fragment as its listener, and the toolbar model. The back icon is hidden
     * because this screen is a top-level dashboard.
     */
    override fun init() {
        presenter.isNotificationAvailable()

        binding.includedContent.setUserStatus(presenter.getUserPremiumStatus())
        binding.includedContent.setState(this)
        binding.includedContent.setMode(presenter.getPlusToolbarModel())
        binding.includedContent.backIcon.isVisible = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach and before onCreateView, so presenter is ready
        // by the time the view and init need it.
        ScreenInjector.getOrCreate(requireActivity()).injectUnenrolledDashboardFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = CashRedesignUnenrolledBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun createPresenter(): CashRedesignUnenrolledPresenter {
        return presenter
    }

    override fun navigateToUrl(url: String) {
        // context is the nullable fragment context and is passed through as is.
        CustomTabsManager.openTab(context, url, null)
    }

    override fun onBodyTextClicked() {
        // Passes the current containerName, so the dialog is told a different screen name
        // depending on whether the builder-centric layout was shown.
        showCreditReportGatingDialog(containerName, "View Dashboard") {
            notifyMainActivity()
        }

    }

    /**
     * Despite the name, this only shows or hides the red alert dot on the toolbar; no refresh
     * indicator is touched.
     */
    override fun setRefreshing(visible: Boolean) {
        with (binding) {
            includedContent.alertRedDotImage.isVisible = visible
        }
    }

    override fun onInfoIconClicked() {
        // The bell click is tracked first. The host is then cast to MainActivity, so this handler
        // requires that host, and the premium flag decides which notification list opens.
        presenter.onGlobalHeaderBellClick()
        if (presenter.isPremiumAccount()) {
            (calraVexActivity as MainActivity).showPremiumNotifications(false)
        }
        else {
            (calraVexActivity as MainActivity).showNotifications(false)
        }
    }

    override fun onFooterTextClicked() {
        presenter.onTryPremiumClick()
        launchSubscriptionFlow(premiumUpsellLauncher)
    }

    override fun onActionTextClicked() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    /**
     * Built on first use, normally the first showItems call, and then reused for the life of this
     * fragment instance.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * Registers seven item classes, each bound to the factory that creates its holder and wires
     * its callbacks back to the presenter.
     */
    private fun createAdapter(): TypedRecyclerAdapter {
        return TypedRecyclerAdapter().apply {
            registerViewHolder(
                ViewTypeMapping(
                    BuildYourCreditItem::class.java,
                    ::createBuilderEnrollHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    HowItWorksItem::class.java,
                    ::createHowItWorksHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    AdditionalSesameCashPerksItem::class.java,
                    ::createAdditionalCashPerksHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    BuilderCentricCheckmarkItem::class.java,
                    ::createBuilderCentricCheckmarkHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    JustSesameCashItem::class.java,
                    ::createJustSesameCashHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    IntroducingSesameCashItem::class.java,
                    ::createIntroducingSesameCashHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    DisclaimerItem::class.java,
                    ::createDisclaimerHolder
                )
            )
        }
    }
    /**
     * Every carousel swipe in this holder is tracked with the label "Banking".
     */
    private fun createAdditionalCashPerksHolder(group: ViewGroup): AdditionalCashPerksViewHolder {
        return AdditionalCashPerksViewHolder(group) {
            presenter.trackSwipe("Banking")
        }
    }

    /**
     * Same action as the checkmark holder below: both builder-centric holders route their button
     * to the builder enrollment click.
     */
    private fun createBuilderEnrollHolder(group: ViewGroup): BuilderEnrollViewHolder {
        return BuilderEnrollViewHolder(group) {
            presenter.onEnrollCashBuilderCTAClick()
        }
    }

    private fun createBuilderCentricCheckmarkHolder(group: ViewGroup): BuilderCentricCheckmarkViewHolder {
        return BuilderCentricCheckmarkViewHolder(group) {
            presenter.onEnrollCashBuilderCTAClick()
        }
    }

    private fun createJustSesameCashHolder(group: ViewGroup): JustSesameCashViewHolder {
        // Positional callbacks: the first goes to cash enrollment, the second to the FAQ button
        // handler.
        return JustSesameCashViewHolder(group, { presenter.onEnrollCashCTAClick() }, { presenter.onFaqButtonClicked() })
    }

    private fun createDisclaimerHolder(group: ViewGroup): DisclaimerViewHolder {
        // Static content with no callbacks, so nothing routes back to the presenter.
        return DisclaimerViewHolder(group)
    }

    private fun createHowItWorksHolder(group: ViewGroup): HowItWorksViewHolder {
        // The call-to-action starts builder enrollment, while the "How It Works" click is only
        // tracked with the "Credit Builder" label.
        return HowItWorksViewHolder(group, onCtaClick = {
            presenter.onEnrollCashBuilderCTAClick() },
            onHowItWorksClick = {
                presenter.trackClick("How It Works", "Credit Builder")
            })
    }

    private fun createIntroducingSesameCashHolder(group: ViewGroup): IntroducingSesameCashViewHolder {
        return IntroducingSesameCashViewHolder(group,
            onCtaClick = {
                presenter.onEnrollCashCTAClick()
            },
            onFAQClick = {
                presenter.onFaqButtonClicked()
            },
            onCarouselPageSelected = {
                presenter.trackSwipe("Banking")
            }
        )
    }

    override fun openCashBuilderEnroll() {
        with(requireActivity()) {
            val intent = Intent(this, CashBuilderEnrollActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is added to the intent before it starts; this fragment does
            // not wait for a result from the enrollment screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun showItems(items: List<Any>) {
        // Example: for [IntroducingSesameCashItem, BuildYourCreditItem, DisclaimerItem] the second
        // entry matches, so the screen name and presenter vertical switch to the builder values. A
        // later list without that item does not switch them back.
        val returnedBuilderCentricItem = items.firstOrNull { it is BuildYourCreditItem}
        if (returnedBuilderCentricItem != null) {
            //The builder centric page is being used.
            containerName = "Sesame Cash Overview (Unenrolled CB2.0)"
            presenter.vertical = "Credit Builder"
        }

        binding.recyclerView.isVisible = true
        // The list is copied into a mutable list before it reaches the adapter. The adapter is
        // reassigned to the RecyclerView on every call, which also covers the first call.
        adapter.replaceItems(items.toMutableList())
        binding.recyclerView.adapter = adapter
    }

    override fun openCashOnlyEnroll() {
        with(requireActivity()) {
            val intent = Intent(this, CashOnlyEnrollActivity::class.java)
            // Same new-task launch as openCashBuilderEnroll, but targeting cash-only enrollment.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onMoreIconClicked() {
        (calraVexActivity as MainActivity).openDrawer()
    }

    override fun showErrorState() {
        // Safe cast: if the host does not implement MainScreenView, the error state is silently
        // skipped.
        val mainScreenView = calraVexActivity as? MainScreenView
        mainScreenView?.showEmptyState()
    }

    override fun showContent() {
        // Mirrors showErrorState and does nothing when the host is not a MainScreenView.
        val mainScreenView = calraVexActivity as? MainScreenView
        mainScreenView?.showContent()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all of its data comes later from the injected
         * presenter.
         */
        fun create() = UnenrolledDashboardFragment()
    }
}
