package messages.ui

import app.cashback.ResourceText
import common.AlertMessage

/**
 * A view that shows a short message to the user: an alert banner, a snackbar or a toast.
 */
interface MessageView {
    fun showMessage(message: ResourceText)

    fun show(message: AlertMessage) = showMessage(ResourceText(message.text))
}
