/*
 * Shows a single-button informational dialog about payment methods through the build helper of
 * BaseAlertDialog.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

internal class PaymentMethodsExplanationDialog(private val activityContext: Context) : BaseAlertDialog() {
    override fun showDialog() {
        // The title doubles as the analytics title, the empty OK listener adds no action of its
        // own, and no negative button is shown; strings are re-read on each call.
        build(
            context = activityContext,
            title = activityContext.getString(R.string.changepayment_dialog_title),
            titleForAnalytics = activityContext.getString(R.string.changepayment_dialog_title),
            message = activityContext.getString(R.string.changepayment_dialog_message),
            positiveButtonText = activityContext.getString(R.string.okay),
            positiveAnalyticsText = activityContext.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = {},
            showNegativeButton = false
        ).show()
    }
}
