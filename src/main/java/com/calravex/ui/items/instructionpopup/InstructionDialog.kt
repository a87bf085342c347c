/*
 * Shows a full-screen dialog with a credit-factor breakdown built from one InstructionPopUpItems
 * value, and passes a continue-click listener to setClickListener. Only newInstance sets the items
 * and the listener, and both are lateinit fields, so a usable dialog must come from it. onCreate
 * dismisses an instance that lacks them, onCreateView inflates the binding, and onViewCreated then
 * fills the views through initView. onStart applies the fade animation to the dialog window.
 */
package com.calravex.ui.items.instructionpopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.binding.FreeMemberInstructionDialogBinding
import com.calravex.R

class InstructionDialog : DialogFragment() {

    companion object {
        const  val TAG = "InstructionDialog"
        fun newInstance(
            instructionPopUpItems: InstructionPopUpItems,
            onInstructionDialogClickListener: InstructionDialogClickListener
        ): InstructionDialog {
            // The values go into plain fields rather than fragment arguments, so a recreated
            // instance lacks them; onCreate handles that case.
            return InstructionDialog().apply {
                onInstructionDialogClicked = onInstructionDialogClickListener
                this.instructionPopUpItems = instructionPopUpItems
            }
        }
    }

    private lateinit var onInstructionDialogClicked: InstructionDialogClickListener
    private lateinit var instructionPopUpItems: InstructionPopUpItems
    /**
     * Assigned in onCreateView; initView reads it, which is safe because onViewCreated runs after
     * onCreateView.
     */
    private lateinit var binding: FreeMemberInstructionDialogBinding

    override fun getTheme(): Int {
        return R.style.CustomFullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system restores the dialog through the empty constructor, without what newInstance
        // sets, so that dialog dismisses itself before initView would read the fields.
        if (!::instructionPopUpItems.isInitialized) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FreeMemberInstructionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip this when the fragment has no dialog or window.
        dialog?.window?.setWindowAnimations(R.style.DialogFadeAnimation)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            instructionPopUpItems.let {
                userCreditFactorBreakdownView.bindFactors(it.selectedBureauFactors, it.updatedDate)
                // A null score is shown as 0.
                userCreditFactorBreakdownView.setScore(it.transunionScore ?: 0)
                // The as-of label always uses the today string, not the updatedDate passed to
                // bindFactors.
                userCreditFactorBreakdownView.setAsOfText(getString(R.string.overview_redesign_pie_chart_as_of, getString(R.string.today)))
                setPopUpItems(it)
                setClickListener(onInstructionDialogClicked)
                // Only plus items change the hosting activity's status bar colour; other items
                // leave it as it was.
                if (it.isPlus) activity?.window?.statusBarColor = ContextCompat.getColor(
                    requireContext(), R.color.system_neutral_n400
                )
                // For example, isPlus false gives the primary colour and isPlus true gives the
                // secondary colour.
                scrollView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (it.isPlus) R.color.secondary else R.color.primary
                    )
                )
            }
        }
    }
}
