/*
 * Bottom sheet that inflates the card security-code layout and closes itself when its close image
 * is tapped.
 */
package com.calravex.ui.cash.reissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogCardSecurityCodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CardActivationSheet : BottomSheetDialogFragment() {

    private lateinit var binding: DialogCardSecurityCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DialogCardSecurityCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImage.setOnClickListener {
            // Allowing state loss lets the tap dismiss the sheet even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    companion object Factory {
        fun create() = CardActivationSheet()
    }
}
