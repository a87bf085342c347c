/*
 * Shows a confirmation dialog for a delete action and runs a caller-supplied callback only when
 * the user confirms. newInstance stores the callback, onCreateView inflates the layout, and
 * onStart wires the buttons once the view exists. The yes button runs the callback and then
 * dismisses. The close icon and go-back button only dismiss.
 */
package com.calravex.ui.credit.idprotection.setup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding.IdProtectionDeleteDialogBinding
import com.calravex.R

class DeleteDialogFragment : DialogFragment() {
    private lateinit var binding: IdProtectionDeleteDialogBinding
    /**
     * This is set only by newInstance and is not kept in arguments. If the system recreates the
     * dialog, it is uninitialized and the dialog closes itself on start.
     */
    lateinit var onDeleteClick: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.Width95Style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is requested here because the dialog's content has not been set yet.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = IdProtectionDeleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The isInitialized check avoids reading an unset lateinit, which would throw.
        if (!::onDeleteClick.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        with(binding) {
            // Listeners are set again on every start, and each call replaces the one before, so
            // clicks never fire twice.
            closeIcon.setOnClickListener(::handleCancelClick)
            goBackButton.setOnClickListener(::handleCloseClick)
            yesButton.setOnClickListener(::handleDeleteClick)
        }
    }

    private fun handleCancelClick(view: View) = dismissAllowingStateLoss()

    private fun handleCloseClick(view: View) = dismissAllowingStateLoss()

    private fun handleDeleteClick(view: View) {
        // The callback runs before dismissal, so if it throws, the dialog stays open.
        onDeleteClick()
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(onDeleteClick: () -> Unit) = DeleteDialogFragment().also {
            it.onDeleteClick = onDeleteClick
        }
    }
}
