/*
 * Shows a three-button setup pop-up and reports analytics through a callback supplied by the host.
 * setUp must run before the dialog starts, because onStart reads the lateinit pageName. onStart
 * wires the buttons and logs a view event. Each button then logs a navigation click and either
 * dismisses, opens a help page, or dismisses and calls the listener.
 */
package com.calravex.ui.credit.tellario.setup

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import app.binding.TellaRioSetupBinding
import callbacks.TriFunction
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.util.delegates.ViewBindingDelegate

@StabilityInferred(parameters = 0)
class TellaRioSetupDialogFragment : DialogFragment() {

    enum class RRSetupDialogAction { NO_THANKS, FAQ, GET_STARTED }

    private val bindingDelegate = ViewBindingDelegate<TellaRioSetupBinding>(this)
    private var binding by bindingDelegate

    lateinit var pageName: String
    /**
     * Both callbacks live only in fields and stay null until setUp runs. Each call site uses
     * ?.invoke, so a missing callback is skipped silently.
     */
    private var trackEvent: TriFunction<String, String, Map<String, String>, Unit>? = null
    private var listener: (() -> Unit)? = null

    companion object {

        fun newInstance() = TellaRioSetupDialogFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    fun setUp(
        pageName: String,
        trackEvent: TriFunction<String, String, Map<String, String>, Unit>,
        listener: () -> Unit
    ) {
        this.pageName = pageName
        this.trackEvent = trackEvent
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TellaRioSetupBinding.inflate(LayoutInflater.from(context))

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the listeners are reattached and the view event is logged
        // again each time the dialog returns to the foreground.
        bindClickListeners()

        trackEvent?.invoke(
            "View Pop Up",
            pageName,
            mapOf(
                "Pop Up Name" to "Rent Reporting Get Started",
                "Vertical" to "Not Applicable"
            )
        )
    }

    private fun bindClickListeners() {
        binding.noThanksButton.setOnClickListener { onOverviewClick() }
        binding.faqButton.setOnClickListener { onHelpClick() }
        binding.getStartedButton.setOnClickListener { onLandlordClick() }
    }

    // No Thanks
    private fun onOverviewClick() {
        trackNavigation("Overview")
        dismissAllowingStateLoss()
    }

    // Help
    private fun onHelpClick() {
        // The dialog is not dismissed, so it is still showing on return. The cast throws if the
        // host is not a CalraVexActivity.
        trackNavigation("Example Help Center")
        (activity as CalraVexActivity)
            .openWebURL("https://help.example/hc/en-us/categories/rent-reporting", getString(R.string.rent_reporting_faq_s))
    }

    // Get Started
    private fun onLandlordClick() {
        trackNavigation("Your Landlord Information")
        // Dismissal comes before the listener, so the listener runs while the dialog is already
        // being removed. dismissAllowingStateLoss does not throw if state has already been saved.
        dismissAllowingStateLoss()
        listener?.invoke()
    }

    /**
     * All three buttons share this method, and only navLocation differs between the logged click
     * events.
     */
    private fun trackNavigation(navLocation: String) {
        trackEvent?.invoke(
            "Click",
            pageName,
            mapOf(
                "Click Type" to "Navigation",
                "Nav Location" to navLocation
            )
        )
    }
}
