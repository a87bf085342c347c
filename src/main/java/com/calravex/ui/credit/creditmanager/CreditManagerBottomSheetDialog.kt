/*
 * Shows a bottom sheet inflated from the credit calendar welcome layout. Once the view exists it
 * opens the sheet fully expanded, and the view-calendar button closes it. Callers create it
 * through newInstance.
 */
package com.calravex.ui.credit.creditmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.util.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.CreditCalendarWelcomeBinding

class CreditManagerBottomSheetDialog : BaseBottomSheetDialog() {

    lateinit var binding: CreditCalendarWelcomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = CreditCalendarWelcomeBinding.inflate(inflater, container, false).also {
        // The binding is stored here so onViewCreated can reach the button; because it is
        // lateinit, reading it before onCreateView has run throws.
        binding = it
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        binding.viewCalendarButton.setOnClickListener {
            // The state-loss variant closes the sheet without throwing even if the host has
            // already saved its instance state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(): CreditManagerBottomSheetDialog {
            return CreditManagerBottomSheetDialog()
        }
    }

}
