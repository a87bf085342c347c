/*
 * Shows a non-cancelable, single-button tooltip that also passes a custom layout resource to
 * build.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

class ValneRexTooltipDialog(
    private val context: Context
) : BaseAlertDialog() {

    override fun showDialog() {
        // Unlike the other tooltips, the analytics title comes from a separate module-type string
        // rather than the displayed title, so the two can differ in reports.
        build(
            context = context,
            title = context.getString(R.string.credit_booster_tooltip_title),
            titleForAnalytics = context.getString(R.string.credit_booster_utilization_module_type),
            message = context.getString(R.string.credit_booster_tooltip_message),
            layoutResId = R.layout.view_cash_credit_booster_dialog,
            positiveButtonText = context.getString(R.string.credit_booster_tooltip_button),
            positiveAnalyticsText = context.getString(R.string.credit_booster_tooltip_button),
            positiveButtonListener = {},
            showNegativeButton = false,
            cancelable = false
        ).show()
    }
}
