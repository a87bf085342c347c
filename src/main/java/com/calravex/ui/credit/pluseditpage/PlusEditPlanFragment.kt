/*
 * Shows the edit-plan screen, where the user picks between changing the plan and cancelling it.
 * The presenter pushes plan data in through showPlanDetails, which fills the report, price, change
 * and cancel cards. Each card's selection callback records selectedOption, enables the CTA and
 * clears the other card, so at most one stays selected. When a save-the-sale model is present, its
 * view replaces the main layout. The CTA calls presenter.changePlan or cancelPlan, and the
 * presenter calls back showLoading, which opens the confirmation fragment, or showError, which
 * starts the cancel-flow activity.
 */
package com.calravex.ui.credit.pluseditpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.FragmentPlusEditPlanBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.EditPlanOption
import com.calravex.sdk.model.PlusUpgradeDowngradeModel
import com.calravex.sdk.model.SaveTheSaleModel
import com.calravex.sdk.model.SaveTheSaleUpgradeModel
import com.calravex.ui.activities.MyBenefitsActivity
import com.calravex.ui.credit.pluscancel.PlusCancelFlowActivity
import com.calravex.util.launchActivity
import com.calravex.util.safeNavigate
import com.calravex.util.extensions.toDollarDecimalFormat
import java.util.Date
import javax.inject.Inject

class PlusEditPlanFragment : CalraVexViewControllerFragment<PlusEditPlanPresenter>(),
    PlusEditPlanView {
    /**
     * Inflated once in onCreateView and reused after that. Every access uses !!, so any method
     * that touches it must run only after onCreateView.
     */
    private var binding: FragmentPlusEditPlanBinding? = null
    /**
     * Kept across calls to showPlanDetails and seeded from defaultOption only while null, so a
     * choice the user made survives a later rebind.
     */
    private var selectedOption: EditPlanOption? = null

    @Inject
    lateinit var presenter: PlusEditPlanPresenter

    private val requirePresenter: PlusEditPlanPresenter
        get() = presenter

    /**
     * Injection runs before super.onAttach, so presenter is set before anything can reach
     * createPresenter. Reading the lateinit field earlier would throw
     * UninitializedPropertyAccessException. The cast throws ClassCastException if the host is not
     * a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectPlusEditPage(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first call inflates; later calls return the same root view.
        if (binding == null) {
            binding = FragmentPlusEditPlanBinding.inflate(inflater, container, false)
        }
        setupToolbar()
        return binding!!.root
    }

    /**
     * The presenter reads this as the screen-view name and as the container of every click event.
     */
    override fun getContainerName(): String {
        return "Plus Edit Plan"
    }

    private fun setupToolbar() {
        // Back navigation records a click and then finishes the whole hosting activity rather than
        // popping a fragment.
        binding!!.toolbar.setNavigationOnClickListener {
            requirePresenter.trackClick("Plus Leave Edit Plan")
            requireActivity().finish()
        }
    }

    override fun showPlanDetails(
        upgradeModel: PlusUpgradeDowngradeModel,
        isChangePending: Boolean,
        editPageReportsPlanToggle: Boolean,
        plusPlanPrice: Double,
        nextBillingDate: Date?,
        saveTheSaleModel: SaveTheSaleModel?,
        saveTheSaleUpgradeModel: SaveTheSaleUpgradeModel?
    ) {
        if (selectedOption == null) {
            selectedOption = upgradeModel.defaultOption
        }

        // With no billing date, only selectedOption is seeded and every view is left as it was.
        // The save-the-sale helpers below take a non-null Date.
        if (nextBillingDate == null) {
            return
        }

        // This is the initial selection for both cards: the change card gets it and the cancel
        // card gets its inverse. With defaultOption CHANGE_PLAN, the change card starts selected
        // and the cancel card does not.
        val changePlanSelected = selectedOption == EditPlanOption.CHANGE_PLAN
        // Both cards are hidden first so that exactly one of them is shown, chosen by
        // isChangePending.
        binding!!.changePlanCardView.visibility = View.GONE
        binding!!.changePendingCardView.visibility = View.GONE

        // Reports
        if (editPageReportsPlanToggle) {
            binding!!.bureauData.text = getString(R.string.upgrade_3b_data)
        } else {
            binding!!.bureauData.text = getString(R.string.downgrade_1b_data)
        }

        // Paid plan
        binding!!.currentPlanPrice.text = getString(
            R.string.premium_subscription_card_best_value_amount_accessibility,
            plusPlanPrice.toDollarDecimalFormat()
        )

        // Change Plan
        if (isChangePending) {
            // While a change is pending, the read-only pending card replaces the selectable change
            // card, but the cancel card is still bound below.
            binding!!.changePendingCardView.visibility = View.VISIBLE
            binding!!.changePendingCardView.bindPendingState(
                upgradeModel.isUpgrade,
                nextBillingDate
            )
        } else {
            binding!!.changePlanCardView.visibility = View.VISIBLE
            // The trailing lambda runs when the user selects this card. It enables the CTA,
            // records CHANGE_PLAN, tracks the click and clears the cancel card's selection.
            binding!!.changePlanCardView.bindModel(
                upgradeModel,
                changePlanSelected
            ) {
                binding!!.ctaButton.isEnabled = true
                selectedOption = EditPlanOption.CHANGE_PLAN
                requirePresenter.trackClick(
                    if (upgradeModel.isUpgrade) "Upgrade Plan" else "Downgrade Plan"
                )
                binding!!.cancelCardView.clearSelection()
            }
        }

        // Cancel Plan
        binding!!.cancelCardView.bindModel(
            upgradeModel,
            !changePlanSelected,
            presenter.isPlus3bPaid,
            nextBillingDate
        ) {
            // This mirrors the change card's callback: it records CANCEL_PLAN and clears the
            // change card so the two selections stay exclusive.
            binding!!.ctaButton.isEnabled = true
            selectedOption = EditPlanOption.CANCEL_PLAN
            requirePresenter.trackClick("Cancel Plan")
            binding!!.changePlanCardView.clearSelection()
        }

        // CTA button
        binding!!.ctaButton.text = upgradeModel.editPlanCta
        // The save-the-sale views are checked first because, when visible, they stand in for the
        // hidden main layout. If neither card is selected in the main layout, a click does
        // nothing.
        binding!!.ctaButton.setOnClickListener {
            if (binding!!.saveTheSaleUpgradeView.visibility == View.VISIBLE) {
                // Upgrade subscription
                if (binding!!.saveTheSaleUpgradeView.isCompleteSelected) {
                    confirmPlanChange("Plus Upgrade Confirmation")
                } else {
                    cancelPlanFlow()
                }
            } else if (binding!!.saveTheSaleView.visibility == View.VISIBLE) {
                // Downgrade and cancel subscription
                if (binding!!.saveTheSaleView.isEssentialPlanSelected()) {
                    confirmPlanChange("Plus Downgrade Confirmation")
                } else {
                    cancelPlanFlow()
                }
            } else {
                // Change Plan
                if (binding!!.changePlanCardView.isOptionSelected()) {
                    // The change card is tested before the cancel card, so the change path wins if
                    // both somehow report selected.
                    requirePresenter.changePlan()
                }
                // Cancel Plan
                else if (binding!!.cancelCardView.isCancelSelected) {
                    requirePresenter.cancelPlan()
                }
            }
        }

        // disable CTA when no option is selected
        if (!binding!!.changePlanCardView.isOptionSelected()
            && !binding!!.cancelCardView.isCancelSelected
        ) {
            // This only ever disables the CTA. It is re-enabled by the card callbacks or by the
            // save-the-sale enable callbacks.
            binding!!.ctaButton.isEnabled = false
        }

        // Save The Sale
        if (saveTheSaleModel != null) {
            // The passed model is mutated so that its currentPrice equals the plan price shown on
            // the card.
            saveTheSaleModel.currentPrice = plusPlanPrice
            showSaveTheSale(saveTheSaleModel, nextBillingDate)
        } else if (saveTheSaleUpgradeModel != null) {
            // The upgrade variant is used only when no downgrade save-the-sale model was given.
            showSaveTheSaleUpgrade(saveTheSaleUpgradeModel, nextBillingDate)
        }
    }

    /**
     * This hides the main layout and starts the CTA disabled. The view's last callback toggles it,
     * and the CTA text comes from the upgrade model instead of editPlanCta.
     */
    private fun showSaveTheSaleUpgrade(saveTheSaleUpgradeModel: SaveTheSaleUpgradeModel, nextBillingDate: Date) {
        binding!!.parentLayout.visibility = View.GONE
        binding!!.saveTheSaleUpgradeView.visibility = View.VISIBLE
        binding!!.ctaButton.isEnabled = false
        binding!!.ctaButton.text = saveTheSaleUpgradeModel.cta

        binding!!.saveTheSaleUpgradeView.bindModel(
            saveTheSaleUpgradeModel,
            nextBillingDate,
            { clickType: String -> requirePresenter.trackClick(clickType) },
            { this.openMembershipBenefits() }
        ) { enabled: Boolean ->
            binding!!.ctaButton.isEnabled = enabled
        }
    }

    /**
     * This works like the upgrade variant but keeps the editPlanCta text already set on the CTA.
     */
    private fun showSaveTheSale(saveTheSaleModel: SaveTheSaleModel, nextBillingDate: Date) {
        binding!!.parentLayout.visibility = View.GONE
        binding!!.saveTheSaleView.visibility = View.VISIBLE
        binding!!.ctaButton.isEnabled = false

        binding!!.saveTheSaleView.bind(
            saveTheSaleModel,
            nextBillingDate,
            { clickType: String -> requirePresenter.trackClick(clickType) },
            { this.openMembershipBenefits() }
        ) { enabled: Boolean -> binding!!.ctaButton.isEnabled = enabled }
    }

    /**
     * The presenter's cancelPlan calls this, so it opens the cancel-flow activity.
     */
    override fun showError() {
        requireActivity().launchActivity<PlusCancelFlowActivity>()
    }

    /**
     * The presenter's changePlan calls this, and it navigates from this fragment to the
     * confirmation fragment.
     */
    override fun showLoading() {
        findNavController().safeNavigate(
            R.id.PlusEditPlanFragment,
            R.id.action_PlusEditPlanFragment_to_PlusEditPlanConfirmFragment
        )
    }

    /**
     * Hands the base class the same injected instance.
     */
    public override fun createPresenter(): PlusEditPlanPresenter {
        return requirePresenter
    }

    /**
     * Displays the cancel flow to user
     */
    private fun cancelPlanFlow() {
        requirePresenter.trackClick("Plus Cancel - Cancel")
        // The presenter's cancelPlan tracks "Continue Cancel" as well, so one tap records two
        // click events.
        requirePresenter.cancelPlan()
    }

    /**
     * open the plan confirmation page for upgrade/downgrade events.
     */
    private fun confirmPlanChange(clickType: String) {
        requirePresenter.trackClick(clickType)
        // The presenter's changePlan tracks "Continue Upgrade" or "Continue Downgrade" too, on top
        // of the clickType recorded here.
        requirePresenter.changePlan()
    }

    /**
     * opens membership benefits
     */
    private fun openMembershipBenefits() {
        // Records the click before the benefits activity starts.
        requirePresenter.trackClick("Membership Benefits")
        requireActivity().launchActivity<MyBenefitsActivity>()
    }
}
