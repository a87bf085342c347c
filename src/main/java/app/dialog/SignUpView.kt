package app.dialog

import android.content.Context
import androidx.annotation.StringRes
import com.calravex.R

/**
 * A dialog that tells the user what a locked feature needs: its title, its description and an OK
 * button. [dialogName] is the name analytics reports for it.
 */
open class SignUpView(
    private val context: Context,
    @StringRes private val title: Int,
    @StringRes private val dialogName: Int,
    @StringRes private val description: Int
) : AbstractAlertDialogBuilder() {

    fun show() {
        build(
            context = context,
            title = context.getString(title),
            titleForAnalytics = context.getString(dialogName),
            message = context.getString(description),
            positiveButtonText = context.getString(R.string.common_ok),
            positiveAnalyticsText = context.getString(R.string.analytics_dialog_okay_key),
            positiveButtonListener = {},
            showNegativeButton = false
        ).show()
    }
}
