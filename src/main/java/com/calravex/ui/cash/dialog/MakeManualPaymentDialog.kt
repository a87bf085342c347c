/*
 * Shows a single-button alert about making a manual payment, which the user cannot cancel.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class MakeManualPaymentDialog(private val activityContext: Context) : BaseAlertDialog() {

    override fun showDialog() {
        // The title string doubles as the analytics title, and the okay string serves as both
        // button text and analytics label. The button listener is empty, so tapping it runs no
        // extra code.
        build(
            context = activityContext,
            title = activityContext.getString(R.string.builder2_module_make_manual_payment),
            titleForAnalytics = activityContext.getString(R.string.builder2_module_make_manual_payment),
            message = activityContext.getString(R.string.builder2_module_make_manual_payment_dialog_text),
            positiveButtonText = activityContext.getString(R.string.analytics_dialog_okay_key),
            positiveAnalyticsText = activityContext.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = {},
            showNegativeButton = false,
            cancelable = false
        ).show()
    }
}
