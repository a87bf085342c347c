package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class ValneRexTooltipDialog(
    private val context: Context
) : BaseAlertDialog() {

    override fun showDialog() {
        // The analytics title uses the utilization module type string, not the visible title. The
        // dialog uses the custom layout view_cash_credit_booster_dialog and is not cancelable.
        createDialog(
            context = context,
            title = context.getString(R.string.credit_booster_tooltip_title),
            analyticsTitle = context.getString(R.string.credit_booster_utilization_module_type),
            message = context.getString(R.string.credit_booster_tooltip_message),
            layoutResId = R.layout.view_cash_credit_booster_dialog,
            primaryButtonTitle = context.getString(R.string.credit_booster_tooltip_button),
            primaryAnalyticsButtonTitle = context.getString(R.string.credit_booster_tooltip_button),
            primaryButtonFunc = {},
            isCancelable = false
        ).show()
    }
}
