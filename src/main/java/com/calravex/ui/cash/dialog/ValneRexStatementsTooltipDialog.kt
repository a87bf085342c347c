/*
 * Shows a non-cancelable, single-button statements tooltip whose message embeds a display name
 * read from remote configuration.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R
import com.calravex.util.RemoteConfigManager
import java.util.Locale

class ValneRexStatementsTooltipDialog(
    private val context: Context
) : BaseAlertDialog() {

    override fun showDialog() {
        // The display name is lowercased with the device's default locale before it is formatted
        // into the message, so "Booster" becomes "booster". Results can vary by locale, as with
        // the Turkish dotted and dotless i.
        build(
            context = context,
            title = context.getString(R.string.credit_booster_statements_tooltip_title),
            titleForAnalytics = context.getString(R.string.credit_booster_statements_tooltip_title),
            message = context.getString(
                R.string.booster_statements_tooltip_description,
                RemoteConfigManager.creditBoosterdDisplayName.lowercase(Locale.getDefault())
            ),
            positiveButtonText = context.getString(R.string.credit_booster_tooltip_button),
            positiveAnalyticsText = context.getString(R.string.credit_booster_tooltip_button),
            positiveButtonListener = {},
            showNegativeButton = false,
            cancelable = false
        ).show()
    }
}
