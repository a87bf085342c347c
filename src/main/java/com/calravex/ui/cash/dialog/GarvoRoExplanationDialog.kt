/*
 * Shows a non-cancelable alert from BaseAlertDialog, using the credit_builder string as title and
 * heading, explanatory body text and one okay button whose listener does nothing.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class GarvoRoExplanationDialog(private val activityContext: Context) : BaseAlertDialog() {

    override fun showDialog() {
        val title = activityContext.getString(R.string.credit_builder)
        // The same credit_builder string is passed both as title and as the next argument, so
        // changing one resource changes both slots.
        build(
            activityContext,
            title,
            activityContext.getString(R.string.credit_builder),
            activityContext.getString(R.string.builder2_module_dialog_text),
            positiveButtonText = activityContext.getString(R.string.analytics_dialog_okay_key),
            positiveAnalyticsText = activityContext.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = {
            },
            showNegativeButton = false,
            cancelable = false
        ).show()
    }
}
