package app.dialog

import android.content.Context
import com.calravex.R

/**
 * activityContext is used both to resolve every string and as the activity passed to build, so it
 * has to be a context that can host a dialog.
 */
class PostEnrollAbandonDialog(
    private val activityContext: Context,
    private val onSkipButton: () -> Unit
) : AbstractAlertDialogBuilder() {

    /**
     * Used as the OK listener so the positive button runs no extra action; onSkipButton is wired
     * to the cancel button instead.
     */
    private fun doNothing() {}

    fun showAbandonDialog() {
        build(
            activity = activityContext,
            title = activityContext.getString(R.string.postenroll_abandondialog_title),
            analyticsTitle = activityContext.getString(R.string.postenroll_abandondialog_title_analytics),
            message = activityContext.getString(R.string.postenroll_abandondialog_body),
            okButtonText = activityContext.getString(R.string.postenroll_abandondialog_positive),
            okButtonAnalytics = activityContext.getString(R.string.desc_back),
            okClickListener = ::doNothing,
            hasCancelButton = true,
            cancelButtonText = activityContext.getString(R.string.postenroll_abandondialog_negative),
            cancelButtonAnalytics = activityContext.getString(R.string.skip),
            cancelClickListener = onSkipButton
        ).show()
    }
}
