/*
 * Shows the last screen of the Plus upgrade. It fills the header, body and button text from the
 * flow model and puts the next upgrade date into the body. It ends the activity with RESULT_OK
 * when the user leaves through the toolbar or the button. System back does nothing once the
 * confirmation has been bound.
 */
package com.calravex.ui.credit.plusupgrade.confirmation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusUpgradeFlowModel
import app.binding.PlusUpgradeConfirmationBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PlusUpgradeConfirmationFragment :
    CalraVexViewControllerFragment<PlusUpgradeConfirmationPresenter>(), PlusUpgradeConfirmationView {

    lateinit var binding: PlusUpgradeConfirmationBinding

    @Inject
    lateinit var presenter: PlusUpgradeConfirmationPresenter

    /**
     * Shared by both exits. The result is set before finish so the caller sees RESULT_OK.
     */
    private fun finishWithResult() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onToolbarBackClick(it) }
    }

    private fun onToolbarBackClick(view: View) {
        presenter.trackClick("Plus Leave")
        finishWithResult()
    }

    private fun onReturnClick(view: View) {
        presenter.trackClick("Return To Overview")
        finishWithResult()
    }

    override fun createPresenter(): PlusUpgradeConfirmationPresenter = presenter

    override fun getContainerName(): String =
        "Checkout Plus Upgrade Confirmation"


    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectPlusUpgradeConfirmationFragment(this)
        // Runs after injection, so presenter is set when the base class does its attach work.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlusUpgradeConfirmationBinding.inflate(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    override fun showConfirmation(model: PlusUpgradeFlowModel, nextUpgradeDate: Date) {
        binding.header.text = model.confirmationHeader
        // Every "#date" in the body is replaced with a US-format date. For example, "Next upgrade
        // on #date" with 5 March 2025 becomes "Next upgrade on 03/05/25".
        val body =
            model.confirmationBody.replace(
                "#date",
                SimpleDateFormat("MM/dd/yy", Locale.US).format(nextUpgradeDate)
            )
        binding.body.text = body
        binding.cta.text = model.confirmationCta
        // The button is tracked as "Return To Overview" and then closes the activity like the
        // toolbar does.
        binding.cta.setOnClickListener { onReturnClick(it) }
        // The callback is enabled from the start and tied to the view lifecycle, so back presses
        // stop here for as long as the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is swallowed on the confirmation screen
                }
            })
    }
}
