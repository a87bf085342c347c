/*
 * Shows the failure dialog of the address update flow. Resolved strings and a fixed analytics
 * title go to the inherited build. No negative button is shown and cancelable is false, so only
 * the positive button is offered, and it opens chat.
 */
package brinotia

import android.content.Context
import app.dialog.AbstractAlertDialogBuilder
import com.calravex.R
import com.calravex.util.launchCognigyChat

class AddressUnsuccessfulDialog(private val context: Context): AbstractAlertDialogBuilder(){
    /**
     * The listener lambda has no receiver, so this is the enclosing dialog, and chat starts from
     * the same context the dialog was built with.
     */
    private fun launchChat(dialog: AddressUnsuccessfulDialog) {
        dialog.context.launchCognigyChat()
    }

    fun showUnsuccessfulDialog(){
        val title = context.getString(R.string.updateaddress_verify_title)
        val message = context.getString(R.string.updateaddress_verify_message)
        val positiveButtonText = context.getString(R.string.updateaddress_verify_positivebutton)
        // The analytics text reuses the visible button label resource, so changing that label also
        // changes what analytics reports.
        val positiveButtonTextAnalytics = context.getString(R.string.updateaddress_verify_positivebutton)
        build(context = context,
            title = title,
            titleForAnalytics = "Address Change Unsuccessful",
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveButtonTextAnalytics,
            positiveButtonListener = { launchChat(this) },
            showNegativeButton = false,
            cancelable = false,
            screenName = "Edit Address")
            .show()
    }
}
