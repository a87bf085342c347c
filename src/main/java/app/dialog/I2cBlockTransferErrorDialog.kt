/*
 * Shows a blocked-transfer error built from fixed string resources, with one button and no
 * negative button. The callback given at construction becomes the button's listener.
 */
package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Error dialog for a blocked transfer.
 */
class I2cBlockTransferErrorDialog constructor(
    private val context: Context,
    private val onClickOkayButton: () -> Unit
) : AbstractAlertDialogBuilder() {

    fun showTransferErrorDialog() {
        // The button text comes from the okay resource rather than common_ok, while its analytics
        // key is the same one the bill pay funds dialog uses.
        build(
            context = context,
            title = context.getString(R.string.i2c_block_transfer_error),
            titleForAnalytics = context.getString(R.string.i2c_block_dialog_name),
            message = context.getString(R.string.i2c_block_transfer_error_desc),
            positiveButtonText = context.getString(R.string.okay),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = onClickOkayButton,
            showNegativeButton = false
        ).show()
    }
}
