package app.dialog

import android.content.Context
import com.calravex.R

class TransferNoBalanceDialog(private val context: Context, private val analyticsTitle: String) :
    AbstractAlertDialogBuilder() {

    /**
     * Shows a dialog with a warning that no balance is available to transfer.
     * Does not take any action on clicking the positive button.
     */
    fun showDialog() {
        // Shows a single OK button. The caller's analyticsTitle is reported instead of the
        // displayed title.
        build(
            context = context,
            title = context.getString(R.string.transfer_no_balance_title),
            titleForAnalytics = analyticsTitle,
            message = context.getString(R.string.transfer_no_balance_description),
            positiveButtonText = context.getString(android.R.string.ok),
            positiveAnalyticsText = context.getString(android.R.string.ok),
            positiveButtonListener = ::doNothing,
            showNegativeButton = false
        ).show()
    }

    /**
     * A no-op, because build takes a listener for the positive button.
     */
    private fun doNothing() {
        // do nothing
    }
}
