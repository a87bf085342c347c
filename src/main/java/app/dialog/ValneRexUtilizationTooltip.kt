/*
 * Shows a one-button tooltip explaining credit booster utilization. It uses fixed strings and a
 * custom layout resource, and its button runs a no-op listener.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Tooltip for explaining credit booster utilization.
 */
class ValneRexUtilizationTooltip(
    private val context: Context
) : AbstractAlertDialogBuilder() {

    /**
     * Button listener that deliberately does nothing.
     */
    private fun doNothing() {}

    fun showValneRexUtilizationTooltip() {
        // Unlike the other dialogs here, this one also passes layoutResId alongside the message.
        // How the layout and message combine is decided by build. The analytics text reuses the
        // button's own label.
        build(
            context = context,
            title = context.getString(R.string.credit_booster_tooltip_title),
            titleForAnalytics = context.getString(R.string.credit_booster_utilization_module_type),
            message = context.getString(R.string.credit_booster_tooltip_message),
            layoutResId = R.layout.view_cash_credit_booster_dialog,
            positiveButtonText = context.getString(R.string.credit_booster_tooltip_button),
            positiveAnalyticsText = context.getString(R.string.credit_booster_tooltip_button),
            positiveButtonListener = ::doNothing,
            showNegativeButton = false
        ).show()
    }
}
