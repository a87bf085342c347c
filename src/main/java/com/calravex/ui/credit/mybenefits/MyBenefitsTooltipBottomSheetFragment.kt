/*
 * Shows a benefit's title and tooltip text in a cancelable bottom sheet that opens fully expanded
 * and closes from its action button. Callers use show, which builds the instance through
 * newInstance so both strings live in the arguments.
 */
package com.calravex.ui.credit.mybenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.calravex.util.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.MyBenefitsTooltipBinding

class MyBenefitsTooltipBottomSheetFragment: BaseBottomSheetDialog() {

    lateinit var binding: MyBenefitsTooltipBinding
    /**
     * title and body are kept in the arguments by newInstance, so the system restores them when it
     * recreates the sheet.
     */
    val title: String get() = requireArguments().getString("title")!!
    /**
     * If the sheet is created without newInstance, requireArguments or the not-null assertion
     * throws when these are read.
     */
    val body: String get() = requireArguments().getString("body")!!

    companion object {
        fun newInstance(title: String, body: String): MyBenefitsTooltipBottomSheetFragment {
            return MyBenefitsTooltipBottomSheetFragment().apply {
                arguments = bundleOf("title" to title, "body" to body)
            }
        }

        fun show(fragmentManager: FragmentManager,title: String, body: String) {
            // The fixed tag means every open tooltip sheet shares one fragment tag.
            newInstance(title, body).show(fragmentManager, "MyBenefitsTooltipBottomSheetFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyBenefitsTooltipBinding.inflate(inflater, container, false).also {
            // Being cancelable lets back presses and taps outside the sheet dismiss it as well as
            // the button.
            isCancelable = true
            it.setTitle(title)
            it.setBody(body)
        }
        return binding.root
    }

    /**
     * The expanded state is set here because the dialog exists by this point, and the safe cast
     * skips dialogs that are not BottomSheetDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.actionButton.setOnClickListener {
            onCloseClick()
        }
    }

    private fun onCloseClick() {
        // The sheet is dismissed even if the host has already saved its state, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }
}
