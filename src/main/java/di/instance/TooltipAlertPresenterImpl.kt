package di.instance

import android.content.Context
import com.calravex.ui.presenters.overview.MessageCallback
import com.calravex.util.DialogUtils

class TooltipAlertPresenterImpl(private val context : Context) : MessageCallback {
    override fun onMessage(tooltip: String) {
        // An alert dialog is cancelable, so it can be dismissed without a button.
        DialogUtils.showAlert(context, tooltip)
    }
}
