/*
 * Shows a yes/no confirmation whose text is all supplied by the caller.
 */
package app.dialog

import android.content.Context

/**
 * Each text doubles as its analytics label, so the title and both button texts are also what
 * analytics records.
 */
class ConfirmDialog(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val positiveButtonText: String,
    private val positiveButtonClickListener: (() -> Unit),
    private val negativeButtonText: String
) : AbstractAlertDialogBuilder() {

    /**
     * Only the positive button gets a listener, and every call builds and shows a new dialog.
     */
    fun showDialog() {
        build(
            context = context,
            title = title,
            titleForAnalytics = title,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            negativeAnalyticsText = negativeButtonText,
            positiveButtonListener = positiveButtonClickListener,
            showNegativeButton = true
        ).show()
    }
}
