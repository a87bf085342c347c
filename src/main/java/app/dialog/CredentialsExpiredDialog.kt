/*
 * Shows a one-button dialog telling the user their credentials have expired, and runs the caller's
 * callback when they tap okay.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class CredentialsExpiredDialog(
    context: Context,
    okayButtonClickListener: () -> Unit,
) : AbstractAlertDialogBuilder() {

    private val context = context
    private val okayClickListener = okayButtonClickListener

    /**
     * There is no negative button, so the callback runs only on the okay tap. Dismissing the
     * dialog by back or an outside tap skips the callback.
     */
    fun showCredentialsExpiredDialog() {
        val title = context.getString(R.string.common_credentials_expired)
        // The analytics name comes from its own resource, not from the title, so it stays fixed
        // when the visible text is reworded.
        val titleForAnalytics = context.getString(R.string.credentials_expired_dialog_name)
        val message = context.getString(R.string.credentials_expired_without_relogin_dialog_desc)
        val positiveButtonText = context.getString(R.string.okay)
        val positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key)

        build(
            context = context,
            title = title,
            titleForAnalytics = titleForAnalytics,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveAnalyticsText,
            positiveButtonListener = okayClickListener,
            showNegativeButton = false
        ).show()
    }
}
