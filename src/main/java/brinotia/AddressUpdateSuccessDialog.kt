package brinotia

import android.content.Context
import app.dialog.AbstractAlertDialogBuilder
import com.calravex.R

class AddressUpdateSuccessDialog(private val context: Context, private val positiveClickListener: () -> Unit): AbstractAlertDialogBuilder(){
    fun showSuccessDialog(){
        val title = context.getString(R.string.updateaddress_success_title)
        val message = context.getString(R.string.updateaddress_success_message)
        val positiveButtonText = context.getString(R.string.updateaddress_success_positivebutton)
        val positiveButtonAnalyticsText = context.getString(R.string.updateaddress_success_positivebutton_analytics)
        // Not cancelable and with no negative button, so the positive button is the only choice
        // offered. It runs positiveClickListener.
        build(
            context = context,
            dialogTitle = title,
            titleAnalytics = "Address Change Successful",
            dialogText = message,
            positiveButtonText = positiveButtonText,
            positiveButtonAnalytics = positiveButtonAnalyticsText,
            positiveClickHandler = positiveClickListener,
            hasNegativeButton = false,
            isCancelable = false,
            analyticsName = "Edit Address",
            hasIsUserInitiated = false)
            .show()
    }
}
