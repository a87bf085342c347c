/*
 * Shows a dialog where the user types an experiment preset name and, on tapping add, hands the
 * name to the parent fragment through Callbacks. The binding is inflated in onCreateView before
 * onViewCreated wires the button, and the dialog closes itself only after a name is accepted.
 */
package com.calravex.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.util.hideKeyboard
import app.binding.AddExperimentPresetsBinding

class AddExperimentPresetDialogFragment : DialogFragment() {

    private lateinit var binding: AddExperimentPresetsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddExperimentPresetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addButton.setOnClickListener {
            val name = binding.editText.text.toString()
            // Names that are blank, or that contain the localized default title in any letter
            // case, are ignored and the dialog stays open.
            if (!name.isBlank() && !name.contains(getString(R.string.default_titlecase), true)) {
                (parentFragment as Callbacks).confirmAddPresetName(name)
                hideKeyboard(requireActivity())
                dismiss()
            }
        }
    }

    /**
     * The parent fragment must implement this, or the cast in the click listener throws
     * ClassCastException.
     */
    interface Callbacks {
        fun confirmAddPresetName(name: String)
    }

    companion object {
        fun newInstance(): AddExperimentPresetDialogFragment {
            return AddExperimentPresetDialogFragment()
        }
    }
}
