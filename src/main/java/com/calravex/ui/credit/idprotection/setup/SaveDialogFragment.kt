/*
 * Shows a confirmation dialog that asks whether to save and runs a caller-supplied callback only
 * when save is tapped. newInstance stores the callback, onCreateView inflates the layout, and
 * onStart attaches the listeners. The save button runs the callback and then dismisses. The close
 * icon and discard button only dismiss, without calling anything.
 */
package com.calravex.ui.credit.idprotection.setup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding.IdProtectionSetupSaveBinding
import com.calravex.R

class SaveDialogFragment : DialogFragment() {
    private lateinit var binding: IdProtectionSetupSaveBinding
    /**
     * This is held only in memory, not in the arguments bundle. A fragment the system recreates
     * has it unset, and is then dismissed when it starts.
     */
    lateinit var onSaveClick: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.Width95Style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title is removed before any content is set on the dialog, because requesting the
        // feature later would fail.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = IdProtectionSetupSaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The property-reference check is used because reading the unset callback directly would
        // throw.
        if (!::onSaveClick.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        with(binding) {
            // Setting listeners on each start replaces the earlier ones, so repeated starts add no
            // duplicates.
            closeIcon.setOnClickListener(::handleCancelClick)
            discardButton.setOnClickListener(::handleCloseClick)
            saveButton.setOnClickListener(::handleSaveClick)
        }
    }

    private fun handleCancelClick(view: View) = dismissAllowingStateLoss()

    private fun handleCloseClick(view: View) = dismissAllowingStateLoss()

    private fun handleSaveClick(view: View) {
        // The save callback runs first, so an exception in it leaves the dialog showing.
        onSaveClick()
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(onSaveClick: () -> Unit) = SaveDialogFragment().also {
            it.onSaveClick = onSaveClick
        }
    }
}
