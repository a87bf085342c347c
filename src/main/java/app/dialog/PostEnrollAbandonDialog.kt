/*
 * Asks the user about leaving post-enrollment through a two-button dialog. The positive button
 * runs a no-op. The negative button runs the skip callback given at construction. Each call to
 * showAbandonDialog builds and shows a new dialog.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class PostEnrollAbandonDialog(
    private val activityContext: Context,
    private val onSkipButton: () -> Unit
) : AbstractAlertDialogBuilder() {

    /**
     * Positive button listener that deliberately does nothing.
     */
    private fun doNothing() {}

    fun showAbandonDialog() {
        // Skipping is wired to the negative button and tracked with the skip string. The positive
        // button is tracked with the back description. Code that must run on skip therefore
        // belongs in onSkipButton.
        build(
            context = activityContext,
            title = activityContext.getString(R.string.postenroll_abandondialog_title),
            titleForAnalytics = activityContext.getString(R.string.postenroll_abandondialog_title_analytics),
            message = activityContext.getString(R.string.postenroll_abandondialog_body),
            positiveButtonText = activityContext.getString(R.string.postenroll_abandondialog_positive),
            positiveAnalyticsText = activityContext.getString(R.string.desc_back),
            positiveButtonListener = ::doNothing,
            showNegativeButton = true,
            negativeButtonText = activityContext.getString(R.string.postenroll_abandondialog_negative),
            negativeAnalyticsText = activityContext.getString(R.string.skip),
            negativeButtonListener = onSkipButton
        ).show()
    }
}
