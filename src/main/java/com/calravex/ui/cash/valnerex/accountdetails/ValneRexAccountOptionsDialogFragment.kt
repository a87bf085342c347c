/*
 * Shows a bottom sheet of account options, where each tapped option runs its caller-supplied
 * callback and then dismisses the sheet. Callers build it through newInstance, which reorders the
 * two flags and five callbacks into the constructor. onCreateView must run first to inflate the
 * binding, which onViewCreated then reads to wire every button. Payment history and usage go
 * through show with their flags, while the other three buttons get listeners unconditionally.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.util.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ValneRexAccountDetailsOptionsBinding

/**
 * The two flags gate only the payment history and usage buttons, and each of the five callbacks
 * belongs to exactly one button.
 */
class ValneRexAccountOptionsDialogFragment(
    private val paymentHistoryEnabled: Boolean,
    private val usageEnabled: Boolean,
    private val viewStatementsListener: () -> Unit,
    private val secureMoreCashListener: () -> Unit,
    private val withdrawListener: () -> Unit,
    private val usageAndSettingsListener: () -> Unit,
    private val paymentHistoryCallback: () -> Unit
) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ValneRexAccountDetailsOptionsBinding

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = ValneRexAccountDetailsOptionsBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The lambda wires the click listener and returns whether the option is shown
            paymentHistoryButton.show {
                it.setOnClickListener {
                    paymentHistoryCallback()
                    dismiss()
                }
                paymentHistoryEnabled
            }

            usageButton.show {
                it.setOnClickListener {
                    usageAndSettingsListener()
                    dismiss()
                }
                // The usage option depends only on usageEnabled, independent of payment history.
                usageEnabled
            }

            // These method references keep the same callback-then-dismiss order as the lambdas
            // above and ignore their View argument.
            viewStatementsButton.setOnClickListener(this@ValneRexAccountOptionsDialogFragment::onViewStatementsClick)
            secureMoreCashButton.setOnClickListener(this@ValneRexAccountOptionsDialogFragment::onSecureMoreCashClick)
            withdrawButton.setOnClickListener(this@ValneRexAccountOptionsDialogFragment::onWithdrawClick)
        }
    }

    private fun onViewStatementsClick(view: View) {
        viewStatementsListener()
        dismiss()
    }

    private fun onSecureMoreCashClick(view: View) {
        secureMoreCashListener()
        dismiss()
    }

    private fun onWithdrawClick(view: View) {
        withdrawListener()
        dismiss()
    }

    companion object {
        /**
         * Moves the flags from last place here to first place in the constructor, so
         * paymentHistoryEnabled fills the first constructor parameter.
         */
        fun newInstance(
            viewStatementsCallback: () -> Unit,
            secureMoreCashCallback: () -> Unit,
            withdrawCallback: () -> Unit,
            usageAndSettingsCallback: () -> Unit,
            paymentHistoryCallback: () -> Unit,
            paymentHistoryEnabled: Boolean,
            usageEnabled: Boolean
        ): ValneRexAccountOptionsDialogFragment =
            ValneRexAccountOptionsDialogFragment(
                paymentHistoryEnabled,
                usageEnabled,
                viewStatementsCallback,
                secureMoreCashCallback,
                withdrawCallback,
                usageAndSettingsCallback,
                paymentHistoryCallback
            )
    }
}
