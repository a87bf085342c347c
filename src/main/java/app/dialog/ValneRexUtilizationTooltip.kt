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
     * No-op listener for the only button.
     */
    private fun doNothing() {}

    fun showValneRexUtilizationTooltip() {
        // Unlike the statements tooltip, this passes a custom layout along with the message, and
        // analytics use the utilization module type instead of the title.
        build(
            activity = context,
            title = context.getString(R.string.credit_booster_tooltip_title),
            analyticsTitle = context.getString(R.string.credit_booster_utilization_module_type),
            message = context.getString(R.string.credit_booster_tooltip_message),
            layout = R.layout.view_cash_credit_booster_dialog,
            okButtonText = context.getString(R.string.credit_booster_tooltip_button),
            okButtonAnalytics = context.getString(R.string.credit_booster_tooltip_button),
            okClickListener = ::doNothing,
            hasCancelButton = false
        ).show()
    }
}
