package app.ui.snackbar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.cashback.ErrorLogger
import app.cashback.ResourceText
import app.cashback.findActivity
import com.calravex.R
import com.google.android.material.snackbar.Snackbar
import messages.ui.MessageView

class SnackbarPresenter(
    private val snackbarContainer: View
) : MessageView {

    // First child of the activity's content view, used as a fallback message container.
    private fun findContentRoot(activity: Activity): ViewGroup {
        val contentRoot = activity.findViewById<View>(android.R.id.content) as ViewGroup
        // Throws if the content view has no children or its first child is not a ViewGroup.
        return contentRoot.getChildAt(0) as ViewGroup
    }

    /**
     * Attaches to the view chosen by findSnackbarParent, which may differ from snackbarContainer.
     */
    fun makeSnackbar(message: String, backgroundId: Int, length: Int): Snackbar =
            Snackbar
                    .make(findSnackbarParent(), message, length)
                    .setActionTextColor(ContextCompat.getColor(snackbarContainer.context, R.color.system_neutral_n000))
                    .apply {
                        view.setBackgroundResource(backgroundId)
                    }

    override fun showMessage(message: ResourceText) {
        // Using context to resolve resource text.
        val context = snackbarContainer.context
        // Every message gets the same long duration and neutral background.
        makeSnackbar(message.resolve(context), R.color.system_neutral_n075, Snackbar.LENGTH_LONG)
                .show()
    }

    fun findSnackbarParent(): View {
        val context = snackbarContainer.context
        val activity = context.findActivity()
        // Searching from the root view first means a container can still be found when the context
        // yields no activity.
        var messageContainer: View? = snackbarContainer.rootView.findViewById(R.id.message_layout)
        if (activity != null) {
            // Try to find parent by id
            // if not found, try to find msg container as first view of content view
            messageContainer = activity.findViewById<View>(R.id.message_layout) ?: findContentRoot(activity)
        }
        // Only reached when there is no activity and the root view has no message_layout. The
        // snackbar then falls back to snackbarContainer.
        if (messageContainer == null) {
            ErrorLogger.log("message view was not found")
        } else {
            return messageContainer
        }
        return snackbarContainer
    }
}
