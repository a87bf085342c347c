/*
 * Shows a full-width help dialog with no title, containing the app version and two ways to close
 * it. Tapping the help center text notifies the listener and then dismisses the dialog, but only
 * when a listener is set. The got-it button only dismisses. The listener is a plain field set by
 * newInstance and is not kept in the arguments bundle, so a dialog the system recreates has a null
 * listener.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.binding.DialogfragmentHelpBinding
import com.calravex.R
import com.calravex.util.getFormattedVersion

class HelpDialogFragment : DialogFragment() {

    companion object {
        var TAG = "HelpDialogFragment"
            private set

        fun newInstance(helpDialogListener: HelpDialogFragment.HelpDialogListener): HelpDialogFragment {
            return HelpDialogFragment().apply {
                this.listener = helpDialogListener
                arguments = Bundle()
            }
        }
    }

    private lateinit var binding: DialogfragmentHelpBinding

    var listener: HelpDialogListener? = null

    interface HelpDialogListener {
        fun onHelpAcknowledged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, so that the custom
        // no-title theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomNoTitleDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DialogfragmentHelpBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            // requestFeature has to run before the window receives its content, which happens
            // after onCreateView returns.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // The size is set in onStart, once the dialog window exists: the width fills the
            // screen and the height follows the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.versionText.text = getFormattedVersion(requireContext(), false)
        binding.helpCenterText.setOnClickListener {
            if (listener != null) {
                listener?.onHelpAcknowledged()
                dismissAllowingStateLoss()
            }
        }

        binding.gotItButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
