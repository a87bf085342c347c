package messages.ui

import app.cashback.ResourceText

/**
 * A view that shows a short message to the user: an alert banner, a snackbar or a toast.
 */
interface MessageView {
    fun showMessage(message: ResourceText)
}
