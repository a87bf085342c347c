/*
 * Shows a membership benefits screen whose header styling and upgrade controls depend on whether
 * the user's plan is the 1B one, with one benefit card per model laid out in a grid. The presenter
 * pushes the data in through showBenefits. Upgrade taps go to presenter.onUpgradeClick, which
 * calls back into setBenefitsVisible. That call opens either a gating dialog or the plus-upgrade
 * flow. Both of those paths end in logoutAndOpenMain, which clears the application's sourceUrl and
 * restarts MainActivity in a fresh task.
 */
package com.calravex.ui.credit.mybenefits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.MembershipBenefitsModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.views.MembershipBenefitView
import app.binding.MyBenefitsBinding
import gating.showCreditReportGatingDialog
import javax.inject.Inject

class MyBenefitsFragment : CalraVexViewControllerFragment<MyBenefitsPresenter>(), MyBenefitsView {

    @Inject
    lateinit var presenter: MyBenefitsPresenter
    lateinit var binding: MyBenefitsBinding

    /**
     * onLogoutRequested is given to launcherDelegate as the handler for this launcher, and
     * setBenefitsVisible passes the launcher to launchPlusUpgrade.
     */
    private val plusUpgradeResultLauncher by launcherDelegate(::onLogoutRequested)

    /**
     * This reads the injected presenter, so calling it before onAttach has run injection throws
     * UninitializedPropertyAccessException. The same name also labels the presenter's screen and
     * click analytics.
     */
    override fun getContainerName(): String = if (presenter.isPlus1B()) "Membership Benefits 1B" else "Membership Benefits 3B"

    override fun createPresenter(): MyBenefitsPresenter = presenter

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectMyBenefits(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MyBenefitsBinding.inflate(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    override fun showBenefits(
        isPlus1B: Boolean,
        hasPendingChange: Boolean,
        benefitsList: List<MembershipBenefitsModel>
    ) {
        // Upgrade click listeners are attached for every 1B user.
        if (isPlus1B) {
            binding.upgradeNowButton.setOnClickListener {
                presenter.onUpgradeClick()
            }
            binding.threeBureauUpgradePlanTag.setOnClickListener {
                presenter.onUpgradeClick()
            }
            // If a plan change or cancel date is pending, the footer, upgrade tag and button are
            // not made visible and keep whatever visibility the layout gives them.
            if (!hasPendingChange) {
                binding.footerHeader.visibility = View.VISIBLE
                binding.threeBureauUpgradePlanTag.visibility = View.VISIBLE
                binding.threeBureauUpgradePlanTag.text = getString(R.string.upgrade)
                binding.upgradeNowButton.visibility = View.VISIBLE
            }

            // The 1B header is highlighted and its text dimmed, the 3B header is darkened with
            // white text, and the "my plan" tag moves to the 1B column.
            binding.oneBureauHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.my_benefits_option_background_yellow)
            binding.threeBureauHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.my_benefits_option_background_black_n400)
            binding.oneBureauTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.system_neutral_n350))
            binding.oneBureauTransunion.setTextColor(ContextCompat.getColor(requireContext(), R.color.system_neutral_n350))
            binding.threeBureauTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.threeBureauBureaus.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            binding.myPlanTag.visibility = View.VISIBLE
            binding.threeBureauMyPlanTag.visibility = View.GONE
            binding.threeBureauHeader.contentDescription = getString(R.string.membership_benefits_plan_1b)
        } else {
            // For non-1B users only the 3B header's description and highlight change, and every
            // other view keeps its layout default.
            binding.threeBureauHeader.contentDescription = getString(R.string.membership_benefits_plan_3b)
            binding.threeBureauHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.my_benefits_option_background_yellow)
        }

        binding.gridView.apply {
            // Clearing first means a repeated call replaces the cards instead of appending them.
            // An empty list leaves the grid empty.
            removeAllViews()
            benefitsList.forEach { bean ->
                val membershipBenefitView = MembershipBenefitView(requireContext())
                membershipBenefitView.bind(bean) { title, tooltip ->
                    onBenefitTooltipClick(title, tooltip)
                }
                addView(membershipBenefitView)
            }
        }
    }

    override fun setBenefitsVisible(visible: Boolean) {
        if (visible) {
            // The presenter passes true only when the user's freeTrialPeriod is true, so trial
            // users get the gating dialog, whose action restarts MainActivity.
            showCreditReportGatingDialog(getContainerName(), "View Dashboard", true) {
                onDashboardLogoutClick()
            }
        } else {
            // Every other user, including one with no current user, goes to the plus-upgrade flow.
            this.launchPlusUpgrade(plusUpgradeResultLauncher)
        }
    }

    private fun onBenefitTooltipClick(title: String, tooltip: String) {
        // The benefit title is formatted into a string resource, so each benefit produces its own
        // click type.
        presenter.trackClick(getString(R.string.my_benefits_tooltip_click_type, title))
        MyBenefitsTooltipBottomSheetFragment.show(childFragmentManager, title, tooltip)
    }

    private fun onDashboardLogoutClick() {
        logoutAndOpenMain()
    }

    private fun onLogoutRequested() {
        logoutAndOpenMain()
    }

    private fun logoutAndOpenMain() {
        // sourceUrl is cleared before MainActivity starts, so the new task does not see the old
        // value.
        CalraVexApplication.getInstance().sourceUrl = ""

        with(Intent(requireActivity(), MainActivity::class.java)) {
            // FLAG_ACTIVITY_CLEAR_TASK only works together with NEW_TASK, and it removes the
            // existing task so MainActivity becomes its only activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }
}
