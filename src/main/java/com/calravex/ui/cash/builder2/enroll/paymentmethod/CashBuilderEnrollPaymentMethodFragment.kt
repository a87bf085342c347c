/*
 * Shows the enrollment step where the user picks automatic or manual payment, and passes every tap
 * to the presenter. The isBuilderOnly nav argument sets the toolbar behavior and the analytics
 * screen name, and it is handed to the presenter in createPresenter. The presenter calls init and
 * then showPaymentMethod to fill in the texts. Tapping an option saves the choice through the
 * presenter before the cards are restyled. The confirm tap returns through the presenter as
 * showEmptyState, which moves on to the next screen.
 */
package com.calravex.ui.cash.builder2.enroll.paymentmethod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CashBuilderEnrollPaymentMethodBinding
import app.dialog.ChangePaymentDialog
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CB2UnenrolledChoosePaymentMethodModel
import com.calravex.util.safeNavigate
import javax.inject.Inject

class CashBuilderEnrollPaymentMethodFragment : CalraVexViewControllerFragment<CashBuilderEnrollPaymentMethodPresenter>(), CashBuilderEnrollPaymentMethodView {

    @Inject
    lateinit var presenter: CashBuilderEnrollPaymentMethodPresenter

    /**
     * Read lazily from the fragment arguments through fromBundle, so a missing isBuilderOnly key
     * gives true.
     */
    val args: CashBuilderEnrollPaymentMethodFragmentArgs by navArgs()
    /**
     * Set in onCreateView. Any use of binding before that throws, because the property is
     * lateinit.
     */
    lateinit var binding: CashBuilderEnrollPaymentMethodBinding

    /**
     * Injection runs before super.onAttach so the lateinit presenter is set by the time
     * createPresenter reads it. The cast throws if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CashBuilderEnrollPaymentMethodBinding.inflate(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // In the builder-only flow, back pops this destination off the nav stack. In the other
            // flow it finishes the whole host activity.
            if (args.isBuilderOnly) findNavController().navigateUp() else requireActivity().finish()
        }
        // Only the builder-only flow replaces the title; otherwise the title from the layout
        // stays.
        if (args.isBuilderOnly) binding.toolbar.title = getString(R.string.credit_builder)
    }

    override fun init() {
        // Both radios start unchecked so that no option looks chosen, matching the -1 "no choice"
        // value the presenter stores on first attach.
        binding.automaticPaymentRB.isChecked = false
        binding.manualPaymentRB.isChecked = false

        binding.explanationButton.setOnClickListener {
            presenter.trackClick("Payment Method Explanation")
            val dialog = ChangePaymentDialog(requireActivity())
            dialog.showChangePaymentDialog()
        }

        binding.automaticPaymentButton.setOnClickListener {
            // The presenter stores 1 here (0 for manual), and onCTAClick later reads that value to
            // pick the click label.
            presenter.savePaymentMethod(true)
            this.selectAutomaticOption()
        }

        binding.manualPaymentButton.setOnClickListener {
            presenter.savePaymentMethod(false)
            this.selectManualOption()
        }

        binding.confirmPaymentMethodButton.setOnClickListener {
            presenter.onCTAClick()
        }
    }

    /**
     * Sets both cards, not just the tapped one, so exactly one card shows as selected after any
     * tap. It also enables confirm, which nothing disables again while this view is alive.
     */
    private fun selectAutomaticOption() {
        binding.confirmPaymentMethodButton.isEnabled = true
        binding.automaticPaymentButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.paymentmethod_rounded_border_selected)
        binding.automaticPaymentRB.isChecked = true
        binding.manualPaymentButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.paymentmethod_rounded_border)
        binding.manualPaymentRB.isChecked = false
    }

    private fun selectManualOption() {
        binding.confirmPaymentMethodButton.isEnabled = true
        binding.manualPaymentButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.paymentmethod_rounded_border_selected)
        binding.manualPaymentRB.isChecked = true
        binding.automaticPaymentButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.paymentmethod_rounded_border)
        binding.automaticPaymentRB.isChecked = false
    }

    /**
     * Used as the screen name in the presenter's screen-view and click events, so each flow is
     * reported separately.
     */
    override fun getContainerName() =
            if (args.isBuilderOnly)
                "Builder 2.0 Enroll - Choose Payment Method"
            else
                "Sesame Cash + Builder 2.0 Enroll - Choose Payment Method"

    /**
     * The flag must reach the presenter before its onAttachFirst runs, because that method reads
     * it to pick the config and the product name. Before that, the flag stays false.
     */
    override fun createPresenter(): CashBuilderEnrollPaymentMethodPresenter {
        presenter.setBuilderOnly(args.isBuilderOnly)
        return presenter
    }

    /**
     * Called by the presenter after confirm. It passes this screen's destination id together with
     * the action.
     */
    override fun showEmptyState() {
        findNavController().safeNavigate(
            R.id.CashBuilderEnrollPaymentMethodFragment,
            R.id.action_CashBuilderEnrollPaymentMethodFragment_to_CashBuilderEnrollAddressTCFragment
        )
    }

    override fun showPaymentMethod(model: CB2UnenrolledChoosePaymentMethodModel) {
        binding.header.text = model.header
        binding.subheader.text = model.body
        binding.automaticTitle.text = model.automaticTitle
        binding.automaticBody.text = model.automaticBody

        // A null or empty tag hides the label with GONE, so it takes no space in the layout.
        if (model.yellowAutomaticTag.isNullOrEmpty()) {
            binding.yellowLabel.visibility = View.GONE
        } else {
            binding.yellowLabel.visibility = View.VISIBLE
            binding.yellowLabel.text = model.yellowAutomaticTag
        }

        binding.manualTitle.text = model.manualTitle
        binding.manualBody.text = model.manualBody
        binding.confirmPaymentMethodButton.text = model.cta
    }
}
