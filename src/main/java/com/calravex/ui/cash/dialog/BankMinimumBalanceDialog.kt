/*
 * Alert dialog for insufficient funds that shows the caller's message and offers a single okay
 * button.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class BankMinimumBalanceDialog(private val context: Context, private val message: String) : BaseAlertDialog() {

    /**
     * The dialog can't be cancelled and has no negative button, so the only way to dismiss it is
     * the positive button, whose listener does nothing.
     */
    override fun showDialog() {
        val title = context.getString(R.string.dialog_insufficient_funds_title)
        val body = context.getString(R.string.dialog_insufficient_funds_title)
        val primary = context.getString(R.string.analytics_dialog_okay_key)
        val analyticsName = context.getString(R.string.analytics_dialog_okay_key)
        build(context, title, body, message, positiveButtonText = primary, positiveAnalyticsText = analyticsName, positiveButtonListener = {}, showNegativeButton = false, cancelable = false).show()
    }
}
