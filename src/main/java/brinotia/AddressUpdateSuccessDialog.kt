/*
 * Shows the confirmation after an address change: a single-button, non-cancelable alert whose
 * button runs the callback the caller supplied. The strings come from resources, and the analytics
 * title and screen name are fixed literals passed to build.
 */
package brinotia

import android.content.Context
import app.dialog.AbstractAlertDialogBuilder
import com.calravex.R

class AddressUpdateSuccessDialog(private val context: Context, private val positiveClickListener: () -> Unit): AbstractAlertDialogBuilder(){
    fun showSuccessDialog(){
        val title = context.getString(R.string.updateaddress_success_title)
        val message = context.getString(R.string.updateaddress_success_message)
        val positiveButtonText = context.getString(R.string.updateaddress_success_positivebutton)
        // Unlike the other address dialogs, the analytics text has its own resource, so the
        // reported label can differ from the shown one.
        val positiveButtonAnalyticsText = context.getString(R.string.updateaddress_success_positivebutton_analytics)
        build(
            context = context,
            title = title,
            titleForAnalytics = "Address Change Successful",
            message = message,
            positiveButtonText = positiveButtonText,
            positiveAnalyticsText = positiveButtonAnalyticsText,
            positiveButtonListener = positiveClickListener,
            showNegativeButton = false,
            cancelable = false,
            screenName = "Edit Address")
            .show()
    }
}
