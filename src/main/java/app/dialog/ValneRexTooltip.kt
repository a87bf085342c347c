/*
 * Shows a one-button tooltip about credit booster statements. Its description is formatted with a
 * display name taken from RemoteConfigManager. The button's listener is a no-op.
 */
package app.dialog

import android.content.Context
import com.calravex.R
import com.calravex.util.RemoteConfigManager

/**
 * Tooltip for explaining credit booster to end user.
 */
class ValneRexTooltip(private val context: Context) : AbstractAlertDialogBuilder() {

    /**
     * Button listener that deliberately runs nothing.
     */
    private fun doNothing() {}

    fun showValneRexTooltip() {
        // The display name is read from remote config, lowercased and formatted into the message
        // on every call. Later calls therefore pick up changed config values. The title resource
        // doubles as the analytics title.
        build(
            context = context,
            title = context.getString(R.string.credit_booster_statements_tooltip_title),
            titleForAnalytics = context.getString(R.string.credit_booster_statements_tooltip_title),
            message = context.getString(
                    R.string.booster_statements_tooltip_description,
                    RemoteConfigManager.creditBoosterdDisplayName.lowercase()
            ),
            positiveButtonText = context.getString(R.string.credit_booster_tooltip_button),
            positiveAnalyticsText = context.getString(R.string.credit_booster_tooltip_button),
            positiveButtonListener = ::doNothing,
            showNegativeButton = false
        ).show()
    }
}
