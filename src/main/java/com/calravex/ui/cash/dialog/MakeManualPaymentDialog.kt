package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class MakeManualPaymentDialog(private val activityContext: Context) : BaseAlertDialog() {

    override fun showDialog() {
        // The button label and its analytics title both come from analytics_dialog_okay_key. The
        // action is empty, and the dialog is not cancelable.
        createDialog(
            context = activityContext,
            title = activityContext.getString(R.string.builder2_module_make_manual_payment),
            analyticsTitle = activityContext.getString(R.string.builder2_module_make_manual_payment),
            message = activityContext.getString(R.string.builder2_module_make_manual_payment_dialog_text),
            primaryButtonTitle = activityContext.getString(R.string.analytics_dialog_okay_key),
            primaryAnalyticsButtonTitle = activityContext.getString(R.string.analytics_dialog_okay_key),
            primaryButtonFunc = {},
            isCancelable = false
        ).show()
    }
}
