/*
 * Shows a single-button balance warning for a named bank through BaseAlertDialog.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

internal class TransferBalanceWarningDialog(
    private val context: Context,
    private val bankName: String
) : BaseAlertDialog() {

    override fun showDialog() {
        // bankName fills the format arguments of the title and message only, so the analytics
        // title stays the same for every bank; uppercase() uses the root locale, which keeps the
        // OK analytics text independent of the device locale.
        build(
            context = context,
            title = context.getString(R.string.transfer_bank_warning_balance_title, bankName),
            titleForAnalytics = context.getString(R.string.plaid_funnel_bank_balance_warning),
            message = context.getString(R.string.transfer_bank_warning_balance_description, bankName),
            positiveButtonText = context.getString(R.string.common_ok),
            positiveAnalyticsText = context.getString(R.string.common_ok).uppercase(),
            positiveButtonListener = {},
            showNegativeButton = false
        ).show()
    }
}
