/*
 * Shows a refund-error alert dialog whose body text contains a tappable support phone number, and
 * reports a "View Pop Up" analytics event each time it starts. Call setCallbacks before the dialog
 * starts: onStart invokes the tracking callback, and the link reads supportClickAction when it is
 * tapped. Both callbacks live only in fields, so a recreated instance has none until they are set
 * again.
 */
package com.calravex.ui.credit.subscription

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.setCustomSpan
import app.binding.DialogfragmentSubscriptionRefunderrorBinding

class RefundErrorDialogFragment : DialogFragment() {

    private val bindingDelegate = ViewBindingDelegate<DialogfragmentSubscriptionRefunderrorBinding>(this)
    /**
     * Assigned in onCreateDialog, which runs before onStart reads it in setClickListeners.
     */
    private var binding: DialogfragmentSubscriptionRefunderrorBinding by bindingDelegate

    private var trackEventCallback: ((String, Map<String, String>) -> Unit)? = null
    var supportClickAction: (() -> Unit)? = null
        private set

    companion object {
        fun newInstance(): RefundErrorDialogFragment {
            return RefundErrorDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated here rather than in onCreateView because the AlertDialog hosts it
        // as a custom view.
        binding = DialogfragmentSubscriptionRefunderrorBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(requireActivity()).setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Turning off cancelation stops the back key and outside taps from closing the dialog, so
        // only the two buttons can close it.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the listeners and span are rebuilt each time the dialog becomes
        // visible again.
        setClickListeners()
        // Nothing is tracked if setCallbacks has not been called yet.
        trackEventCallback?.invoke("View Pop Up", mapOf(
            "Pop Up Name" to "Premium Refund",
            "Vertical" to "Subscription"
        ))
    }

    fun setCallbacks(onTrackEvent: (String, Map<String, String>) -> Unit, supportClick: (() -> Unit)?) {
        trackEventCallback = onTrackEvent
        supportClickAction = supportClick
    }

    private fun setClickListeners() {
        binding.dismissButton.setOnClickListener(::onDismissClick)
        binding.closeButton.setOnClickListener(::onCloseClick)

        val text = getString(R.string.dialog_subscriptionrefund_body)
        val customerSupportNumber = getString(R.string.customersupport_phonenumber)
        val content = SpannableStringBuilder(text)

        // Makes the support phone number inside the body text clickable
        content.setCustomSpan(requireContext(), text, customerSupportNumber, R.color.b100_b50, false) {
            supportClickAction?.invoke()
        }
        binding.bodyText.text = content
        // Without LinkMovementMethod, taps on the span would not reach its click handler.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onDismissClick(view: View) {
        // Allowing state loss avoids an exception when the click arrives after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

}
