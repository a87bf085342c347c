/*
 * Shows a two-button dialog for a missed payment. The pay-now button runs the caller's callback
 * and then dismisses the dialog, while the not-now button only dismisses it. Setup is split across
 * lifecycle steps: the window background is cleared while the view is inflated, the window is
 * widened in onStart, and the buttons are wired in onViewCreated once the inflated layout exists.
 */
package com.calravex.ui.cash.valnerex.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.cashbase.analytics.view.textview.TrackTextView

class MissedPaymentDialogFragment(
    private val onPayNowClicked: () -> Unit,
) : DialogFragment() {

    /**
     * Each lookup uses a safe call, so a layout without one of these ids leaves that button
     * unwired instead of crashing.
     */
    private fun setupButtons(view: View) {
        view
            .findViewById<TrackTextView>(R.id.payNowButton)
            ?.setOnClickListener {
                // The callback runs before dismiss, so it fires while the dialog is still
                // attached.
                onPayNowClicked()
                dismiss()
            }
        view
            .findViewById<TrackTextView>(R.id.notNowButton)
            ?.setOnClickListener {
                dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(
            R.layout.fragment_credit_booster_missed_payment_dialog,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window is set up, so the dialog spans the full width
        // and its height fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons(view)
    }

    companion object {
        fun newInstance(onPayNowClicked: () -> Unit): MissedPaymentDialogFragment {
            return MissedPaymentDialogFragment(onPayNowClicked)
        }
    }
}
