/*
 * Shows the Plus upgrade landing page. The presenter calls showUpgradeOptions with the flow model
 * and account state. The fragment then fills the header, either the pending-change card or the
 * upgrade-plan card, and the one-time report card. The chosen option lives in selectedOption: each
 * card's callback overwrites it and clears the other card, so only one choice stays active. A CTA
 * tap is checked here and then handed to the presenter, and navigateToCheckout later carries
 * selectedOption into the checkout destination.
 */
package com.calravex.ui.credit.plusupgrade.landingpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.UpgradePlanOption
import com.calravex.util.safeNavigate
import app.binding.PlusUpgradeLandingPageBinding
import app.ui.base.LoadingView
import messages.ui.MessageView
import app.cashback.ResourceText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PlusUpgradeLandingPageFragment : CalraVexViewControllerFragment<PlusUpgradeLandingPagePresenter>(),
    PlusUpgradeLandingPageView {

    override fun createPresenter(): PlusUpgradeLandingPagePresenter {
        // Returns the field-injected instance, so this only works once onAttach has run the
        // injection; reading the lateinit field before that throws.
        return presenter
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun getLoadingView(): LoadingView? {
        return binding.csLoading
    }

    override fun getContainerName(): String {
        return "Plus LP Upgrade"
    }

    /**
     * Injection runs before super.onAttach, so presenter is already set for any work the base
     * class does during attach.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectPlusUpgradeLandingPageFragment(this)
        super.onAttach(context)
    }

    lateinit var binding: PlusUpgradeLandingPageBinding
    /**
     * Kept across calls to showUpgradeOptions, so a redraw keeps the user's pick; only the first
     * call seeds it from the model's default.
     */
    lateinit var selectedOption: UpgradePlanOption

    @Inject
    lateinit var presenter: PlusUpgradeLandingPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlusUpgradeLandingPageBinding.inflate(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    override fun showUpgradeOptions(
        plusFlow: PlusUpgradeFlowModel,
        changePending: Boolean,
        canUpgradeNow: Boolean,
        nextBillingDate: Date
    ) {
        if (!::selectedOption.isInitialized) {
            selectedOption = plusFlow.defaultOption
        }
        // For example, a stored UPGRADE_LATER becomes UPGRADE_NOW when canUpgradeNow is true,
        // while false forces UPGRADE_LATER even over a one-time report pick.
        if (canUpgradeNow) {
            if (selectedOption == UpgradePlanOption.UPGRADE_LATER) {
                selectedOption = UpgradePlanOption.UPGRADE_NOW
            }
        } else {
            selectedOption = UpgradePlanOption.UPGRADE_LATER
        }

        // Show Plus CS Icons
        binding.logosView.visibility = View.VISIBLE

        // Show select preference text
        binding.selectPreferenceTextView.visibility = View.VISIBLE

        // Show CTA
        binding.ctaButton.visibility = View.VISIBLE

        // Setup header
        binding.headerText.text = plusFlow.header

        // Setup plus upgrade CardView
        if (changePending) {
            binding.changePendingCardView.visibility = View.VISIBLE
            // Only the pending card is made visible on this path; the upgrade-plan card's
            // visibility is not set here.
            binding.changePendingCardView.bindPendingState(true, nextBillingDate)
        } else {
            binding.upgradePlanCardView.visibility = View.VISIBLE
            binding.upgradePlanCardView.bind(
                model = plusFlow,
                selectedOption = selectedOption,
                nextUpgradeDate = nextBillingDate,
                checked = canUpgradeNow,
                onOptionSelected = { onUpgradePlanSelected(it) },
                onTrackClick = { onPlanAction(it) }
            )
        }

        // Setup one time report CardView
        val selected = selectedOption == UpgradePlanOption.ONE_TIME_REPORT
        // Bound on both paths; with canUpgradeNow false it gets isAvailable false and, since
        // selectedOption is then UPGRADE_LATER, is not preselected.
        binding.oneTimeReportCardView.bind(
            model = plusFlow,
            isAvailable = canUpgradeNow,
            shouldSelect = selected,
            onOptionSelected = { onOneTimeReportSelected() }
        )

        binding.ctaButton.setOnClickListener { onCtaClick() }
        // && binds tighter than ||, so the button is disabled when a change is pending and no
        // upgrade is possible now, or when neither card reports a selection. Nothing here sets
        // isEnabled back to true; the selection callbacks do that.
        if (changePending && !canUpgradeNow || !binding.oneTimeReportCardView.getIsSelected() && !binding.upgradePlanCardView.getIsSelected())
            binding.ctaButton.isEnabled = false
        if (selectedOption == UpgradePlanOption.UPGRADE_LATER) {
            binding.ctaButton.text = getString(R.string.plus_upgrade_later_cta)
            binding.upgradeLaterBottomDisclaimer.visibility = View.VISIBLE
            // Formats as two-digit month, day and year in US order and puts the result in place of
            // every #date token in the disclaimer.
            val formatted = SimpleDateFormat("MM/dd/yy", Locale.US).format(nextBillingDate)
            binding.upgradeLaterBottomDisclaimer.text = plusFlow.upgradeLaterBottomDisclaimer.replace("#date", formatted)
        }
    }

    override fun navigateToCheckout() {
        // Passes this fragment's destination id along with the directions; the option sent is
        // whatever selectedOption holds at call time.
        findNavController().safeNavigate(
            R.id.PlusUpgradeLandingPageFragment,
            PlusUpgradeLandingPageFragmentDirections.actionPlusUpgradeLandingPageFragmentToPlusUpgradeCheckoutFragment(
                selectedOption
            )
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onToolbarNavigationClick()
        }
    }

    private fun onToolbarNavigationClick() {
        presenter.trackClick("Plus Leave")
        // Tracks the leave event first, then closes the hosting activity instead of popping the
        // back stack.
        requireActivity().finish()
    }

    private fun onUpgradePlanSelected(option: UpgradePlanOption) {
        selectedOption = option
        // Clearing the report card keeps the two cards mutually exclusive, which the CTA check
        // relies on.
        binding.oneTimeReportCardView.clearSelection()
        binding.ctaButton.isEnabled = true
    }

    private fun onPlanAction(trackingEvent: String) {
        presenter.trackClick(trackingEvent)
    }

    private fun onOneTimeReportSelected() {
        binding.ctaButton.isEnabled = true
        selectedOption = UpgradePlanOption.ONE_TIME_REPORT
        presenter.trackClick("Select One Time Report")
        binding.upgradePlanCardView.clearSelection()
    }

    private fun onCtaClick() {
        // Checks the cards' own selection state, not selectedOption; the presenter only learns
        // whether the one-time report is the chosen card.
        if (!binding.oneTimeReportCardView.getIsSelected() && !binding.upgradePlanCardView.getIsSelected()) {
            getMessageView().showMessage(ResourceText(R.string.validation_radiogroup_error))
        } else {
            presenter.onCtaClick(binding.oneTimeReportCardView.getIsSelected())
        }
    }
}
