/*
 * Bottom sheet offering two withdrawal choices. Each button runs the matching callback passed in
 * through newInstance and then dismisses the sheet.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.ValneRexPaymentHistoryOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@StabilityInferred(parameters = 0)
class AccountDetailsOptionsSheet() : BottomSheetDialogFragment() {
    /**
     * Both callbacks live only in fields set by newInstance, not in the arguments Bundle. If the
     * framework rebuilds the sheet through the no-arg constructor, both callbacks are null and the
     * buttons only dismiss.
     */
    private var withdrawCallback: (() -> Unit)? = null
    private var withdrawVaultListener: (() -> Unit)? = null
    private lateinit var binding: ValneRexPaymentHistoryOptionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValneRexPaymentHistoryOptionsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is invoked before dismiss is requested, so it runs while the sheet is still
        // attached to its host.
        binding.withdrawVaultButton.setOnClickListener {
            withdrawVaultListener?.invoke()
            dismiss()
        }

        binding.withdrawButton.setOnClickListener {
            withdrawCallback?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            withdrawVaultListener: () -> Unit,
            withdrawCallback: () -> Unit
        ): AccountDetailsOptionsSheet {
            return AccountDetailsOptionsSheet().also { it ->
                it.withdrawVaultListener = withdrawVaultListener
                it.withdrawCallback = withdrawCallback
            }
        }
    }
}
