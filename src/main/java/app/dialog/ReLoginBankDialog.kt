/*
 * Asks the user to log in to their bank again, naming the bank in the message, and offers two
 * buttons. One runs the re-login callback and the other runs the do-it-later callback. Each tap is
 * tracked with its own analytics text.
 */
package app.dialog

import android.content.Context
import com.calravex.R

class ReLoginBankDialog(
    activityContext: Context,
    bankName: String,
    reLoginBankAccountClickListener: () -> Unit,
    loginLaterClickListener: () -> Unit
) : AbstractAlertDialogBuilder() {

    private val context = activityContext
    private val bankName = bankName
    private val reLoginClickListener = reLoginBankAccountClickListener
    private val loginLaterClickListener = loginLaterClickListener

    fun showReLoginDialog() {
        val title = context.getString(R.string.plaid_funnel_re_login_title)
        val titleForAnalytics = context.getString(R.string.re_login_title)
        // The bank name fills the format argument of the description, so the resource must hold
        // exactly one placeholder for it.
        val message = context.getString(
            R.string.plaid_funnel_re_login_description,
            bankName
        )
        val positiveButtonText = context.getString(R.string.plaid_funnel_re_login_accept)
        // The positive analytics text reuses the visible accept label, so rewording that label
        // also changes the tracked value.
        val positiveAnalyticsText = context.getString(R.string.plaid_funnel_re_login_accept)
        val negativeButtonText = context.getString(R.string.plaid_funnel_re_login_do_it_later)
        // The negative analytics text, unlike the positive one, comes from its own resource and is
        // not the visible label.
        val negativeAnalyticsText = context.getString(R.string.re_login_do_it_later)

        // Closing by back or an outside tap calls neither listener, since only button taps reach
        // them.
        build(
            context = context,
            title = title,
            titleForAnalytics = titleForAnalytics,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveAnalyticsText,
            positiveButtonListener = reLoginClickListener,
            showNegativeButton = true,
            negativeButtonText = negativeButtonText,
            negativeAnalyticsText = negativeAnalyticsText,
            negativeButtonListener = loginLaterClickListener
        ).show()
    }
}
