/*
 * Shows a full-screen dialog of free-trial instructions whose layout gets a listeners object and
 * an enabled flag through data binding. newInstance stores both on a new fragment. onCreate
 * dismisses any instance that lacks the listeners. onCreateView passes both to the binding and
 * puts the score view into its add-score mode, and onStart swaps the window animations for a fade.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.views.BureauScoreView
import app.binding.FreeTrialInstructionBinding

class FreeTrialInstructionDialogFragment : DialogFragment() {
    /**
     * Assigned only by newInstance and read in onCreateView, so the fragment has to be built
     * through newInstance. The system restores the dialog through the empty constructor, without
     * them, and that dialog dismisses itself in onCreate.
     */
    private lateinit var freeTrialInstructionDialogListeners: FreeTrialInstructionDialogListeners
    private lateinit var binding: FreeTrialInstructionBinding
    /**
     * Defaults to false and is set only by newInstance; onCreateView copies it into the binding's
     * enabled variable.
     */
    private var scoreVisible = false


    override fun getTheme(): Int {
        return R.style.CustomFullScreenDialog_BlackStatusBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::freeTrialInstructionDialogListeners.isInitialized) {
            // Allowing state loss lets the dismissal go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FreeTrialInstructionBinding.inflate(inflater, container, false)
        binding.listeners = freeTrialInstructionDialogListeners
        binding.enabled = scoreVisible
        binding.scoreView.setMode(BureauScoreView.Mode.AddScore())

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog or its window can be null, in which case no animation is set.
        dialog?.window?.setWindowAnimations(R.style.DialogFadeAnimation)
    }

    companion object {
        fun newInstance(
            freeTrialInstructionDialogListeners: FreeTrialInstructionDialogListeners,
            scoreVisible: Boolean
        ): FreeTrialInstructionDialogFragment {
            // apply sets both fields on the new instance before it is returned, so they are in
            // place before onCreate runs.
            return FreeTrialInstructionDialogFragment().apply {
                this.freeTrialInstructionDialogListeners = freeTrialInstructionDialogListeners
                this.scoreVisible = scoreVisible
            }
        }
    }
}
