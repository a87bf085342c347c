/*
 * Builds the auto-pay dialog with turn-on and not-now buttons wired to the caller's callbacks, and
 * returns it without showing it.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calravex.R

class ValneRexAutoPayDialog(
    context: Context,
    positiveButtonClickListener: () -> Unit,
    negativeButtonClickListener: () -> Unit
) : AbstractAlertDialogBuilder() {

    private val context = context
    private val positiveClickListener = positiveButtonClickListener
    private val negativeClickListener = negativeButtonClickListener

    /**
     * The caller owns the returned dialog and must call show. Calling this again builds a new
     * dialog each time.
     */
    fun createAutoPayDialog(): AlertDialog {
        val title = context.getString(R.string.credit_booster_auto_pay_dialog_title)
        // The analytics dialog name uses the turn-on click-type resource, the same string sent as
        // the positive click text, so both events carry that value.
        val titleForAnalytics = context.getString(
            R.string.credit_booster_auto_pay_dialog_turn_on_click_type
        )
        val message = context.getString(R.string.credit_booster_auto_pay_dialog_description)
        val positiveButtonText = context.getString(
            R.string.credit_booster_auto_pay_dialog_positive_button
        )
        val positiveAnalyticsText = context.getString(
            R.string.credit_booster_auto_pay_dialog_turn_on_click_type
        )
        val negativeButtonText = context.getString(
            R.string.credit_booster_auto_pay_dialog_negative_button
        )
        val negativeAnalyticsText = context.getString(
            R.string.credit_booster_auto_pay_dialog_not_now_click_type
        )

        // The defaults are kept for positiveColorRes, useBankingVertical and screenName, so events
        // use the Banking vertical and the current activity's screen name.
        return build(
            context = context,
            title = title,
            titleForAnalytics = titleForAnalytics,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveAnalyticsText,
            positiveButtonListener = positiveClickListener,
            showNegativeButton = true,
            negativeButtonText = negativeButtonText,
            negativeAnalyticsText = negativeAnalyticsText,
            negativeButtonListener = negativeClickListener
        )
    }
}
