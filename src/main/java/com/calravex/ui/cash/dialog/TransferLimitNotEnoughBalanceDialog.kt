/*
 * Shows a one-button transfer notice about insufficient balance through BaseAlertDialog, with an
 * analytics title supplied by the caller.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

internal class TransferLimitNotEnoughBalanceDialog(private val context: Context, private val analyticsTitle: String) : BaseAlertDialog() {

    override fun showDialog() {
        // The OK label and its analytics text both come from the Android framework string, so the
        // logged text follows the device locale.
        build(
            context = context,
            title = context.getString(R.string.transfer_no_balance_title),
            titleForAnalytics = analyticsTitle,
            message = context.getString(R.string.transfer_no_balance_description),
            positiveButtonText = context.getString(android.R.string.ok),
            positiveAnalyticsText = context.getString(android.R.string.ok),
            positiveButtonListener = {},
            showNegativeButton = false
        ).show()
    }
}
