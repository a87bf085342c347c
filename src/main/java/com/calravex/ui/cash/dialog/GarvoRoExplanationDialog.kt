package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class GarvoRoExplanationDialog(private val activityContext: Context) : MessageDialog() {

    override fun showDialog() {
        val title = activityContext.getString(R.string.credit_builder)
        // The same string is used for the title and the heading, and the OK button's analytics key
        // reuses its label string. Its click handler adds no action.
        createDialog(
            activityContext,
            title,
            activityContext.getString(R.string.credit_builder),
            activityContext.getString(R.string.builder2_module_dialog_text),
            positiveText = activityContext.getString(R.string.analytics_dialog_okay_key),
            positiveAnalyticsKey = activityContext.getString(R.string.analytics_dialog_okay_key),
            onPositiveClick = {
            },
            cancelable = false
        ).show()
    }
}
