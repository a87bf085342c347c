/*
 * Offers a suggested address, which is inserted into the message text. The positive button runs
 * the caller's accept callback. A negative button is shown, but no negative listener is passed, so
 * that button gets whatever build does when no listener is given. Like the other address dialogs,
 * it cannot be cancelled.
 */
package brinotia

import android.content.Context
import app.dialog.AbstractAlertDialogBuilder
import com.calravex.R

class SimilarAddressDialog(
    private val context: Context,
    private val formattedAddress: String,
                           private val onUseSuggestedClick: () -> Unit) : AbstractAlertDialogBuilder(){
    fun showSuggestionDialog(){
        val title = context.getString(R.string.updateaddress_similaraddress_title)
        // getString with a format argument fills the resource's placeholder with formattedAddress.
        // If the resource has no placeholder, the extra argument is ignored and the address does
        // not appear.
        val message = context.getString(R.string.updateaddress_similaraddress_message, formattedAddress)

        val positiveButtonText = context.getString(R.string.updateaddress_similaraddress_positivebutton)
        val positiveButtonTextAnalytics = context.getString(R.string.updateaddress_similaraddress_positivebutton)
        val positiveClickHandler = onUseSuggestedClick

        val negativeButtonText = context.getString(R.string.updateaddress_similaraddress_negativebutton)
        // Both analytics texts reuse the visible button labels, so renaming a label changes the
        // reported value too.
        val negativeButtonTextAnalytics = context.getString(R.string.updateaddress_similaraddress_negativebutton)

        build(context = context,
            title = title,
            titleForAnalytics = "Suggest Address",
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveButtonTextAnalytics,
            showNegativeButton = true,
            negativeButtonText = negativeButtonText,
            negativeAnalyticsText = negativeButtonTextAnalytics,
            positiveButtonListener = positiveClickHandler,
            cancelable = false,
            screenName = "Edit Address")
            .show()
    }
}
