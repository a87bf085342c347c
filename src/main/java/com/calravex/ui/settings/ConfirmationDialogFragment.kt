/*
 * Shows a confirmation dialog whose title, body and button labels come from a DialogState variant.
 * Callers create it with newInstance and pass a state and a callback through configure before it
 * starts. onCreateDialog builds an AlertDialog around the inflated binding. onStart then fills the
 * views through bindDialog, or dismisses the dialog if configure was never called. One action
 * button is shown, chosen by the state; it runs the callback and then dismisses. The close icon
 * and the link button only dismiss.
 */
package com.calravex.ui.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.binding.SettingsConfirmationDialogBinding
import com.calravex.R
import com.calravex.util.toHtml
import com.calravex.util.delegates.ViewBindingDelegate

class ConfirmationDialogFragment : DialogFragment() {
    private val bindingDelegate = ViewBindingDelegate<SettingsConfirmationDialogBinding>(this)
    /**
     * Assigned in onCreateDialog and read in bindDialog; reads and writes go through
     * bindingDelegate.
     */
    private var binding: SettingsConfirmationDialogBinding by bindingDelegate

    /**
     * Both fields live only in memory and must be set through configure before the dialog starts;
     * a dialog the system recreates without them is dismissed in onStart.
     */
    lateinit var dialogState: DialogState
    lateinit var onCTAClick: () -> Unit

    /**
     * Called only from onStart, after both fields are known to be set. Example: CancelPremium has
     * showLinkButton set, so the red button shows cancelpremiumdialog_button_text; Unlock falls
     * through to the blue button.
     */
    private fun bindDialog(dialogState: DialogState, onCTAClick: () -> Unit) {
        binding.closeIcon.setOnClickListener(::onCancelClick)
        binding.titleText.text = requireContext().getString(dialogState.title)
        val bodyString = requireContext().getString(dialogState.body)
        // Unlock and UnlockPlus set htmlBody, so their bodies pass through toHtml; CancelPremium's
        // body is set as plain text.
        binding.bodyText.text = if (dialogState.htmlBody) bodyString.toHtml() else bodyString
        if (dialogState.showLinkButton) {
            binding.redButton.text = requireContext().getString(dialogState.buttonText)
            binding.redButton.setOnClickListener {
                onLinkButtonClick(onCTAClick)
            }
            binding.redButton.visibility = View.VISIBLE
        } else if (dialogState is DialogState.UnlockPlus) {
            binding.yellowButton.text = requireContext().getString(dialogState.buttonText)
            binding.yellowButton.setOnClickListener {
                onSecondaryButtonClick(onCTAClick)
            }
            binding.yellowButton.visibility = View.VISIBLE
        } else {
            binding.blueButton.text = requireContext().getString(dialogState.buttonText)
            binding.blueButton.setOnClickListener {
                onPrimaryButtonClick(onCTAClick)
            }
            binding.blueButton.visibility = View.VISIBLE
        }
        // The link button is labeled and wired for every variant; its visibility is not changed
        // here.
        binding.linkButton.text = requireContext().getString(dialogState.linkButtonText)
        binding.linkButton.setOnClickListener(::onDismissClick)
    }

    /**
     * dismissAllowingStateLoss does not throw if the fragment's state has already been saved,
     * unlike dismiss.
     */
    private fun onCancelClick(view: View) = dismissAllowingStateLoss()
    private fun onLinkButtonClick(onCTAClick: () -> Unit) {
        // The callback runs before the dialog is dismissed, while the fragment is still attached.
        onCTAClick()
        dismissAllowingStateLoss()
    }
    private fun onSecondaryButtonClick(onCTAClick: () -> Unit) {
        onCTAClick()
        dismissAllowingStateLoss()
    }
    private fun onPrimaryButtonClick(onCTAClick: () -> Unit) {
        onCTAClick()
        dismissAllowingStateLoss()
    }
    private fun onDismissClick(view: View) = dismissAllowingStateLoss()

    fun configure(dialogState: DialogState, onCTAClick: () -> Unit) {
        this.dialogState = dialogState
        this.onCTAClick = onCTAClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, because the dialog's setView attaches the root view.
        binding = SettingsConfirmationDialogBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(requireActivity()).setView(binding.root).create()
    }

    override fun onStart() {
        super.onStart()
        // Catches a dialog recreated by the system, whose in-memory fields were never set.
        if (!::dialogState.isInitialized || !::onCTAClick.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // onStart can run more than once, so bindDialog resets the same texts and listeners each
        // time.
        bindDialog(dialogState, onCTAClick)
    }

    companion object {
        fun newInstance(): ConfirmationDialogFragment {
            // The arguments bundle is empty; state and callback are not carried in it, so
            // configure is still required.
            val args = Bundle().apply {
            }
            return ConfirmationDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The -1 defaults are never used by the three variants shown, since each passes every
     * parameter.
     */
    sealed class DialogState(
        @StringRes val title: Int = -1,
        @StringRes val body: Int = -1,
        val htmlBody: Boolean = false,
        @StringRes val buttonText: Int = -1,
        @StringRes val linkButtonText: Int = -1,
        val showLinkButton: Boolean = false
    ) {
        class Unlock : DialogState(
            title = R.string.unlockdialog_title,
            body = R.string.unlockdialog_body,
            htmlBody = true,
            buttonText = R.string.unlockdialog_button_text,
            linkButtonText = R.string.unlockdialog_linkbutton_text,
            showLinkButton = false
        )

        class UnlockPlus : DialogState(
            title = R.string.unlockdialog_plus_title,
            body = R.string.unlockdialog_plus_body,
            htmlBody = true,
            buttonText = R.string.unlockdialog_plus_button_text,
            linkButtonText = R.string.unlockdialog_linkbutton_text,
            showLinkButton = false
        )

        class CancelPremium : DialogState(
            title = R.string.cancelpremiumdialog_title,
            body = R.string.cancelpremiumdialog_body,
            htmlBody = false,
            buttonText = R.string.cancelpremiumdialog_button_text,
            linkButtonText = R.string.cancelpremiumdialog_linkbutton_text,
            showLinkButton = true
        )

    }
}
