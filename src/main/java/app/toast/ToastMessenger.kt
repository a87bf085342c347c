/*
 * Implements MessageView by resolving the resource text against the context and showing it as a
 * long toast.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import app.cashback.ResourceText
import messages.ui.MessageView

class ToastMessenger(
    private val context: Context
) : MessageView {
    override fun showMessage(message: ResourceText) {
        Toast.makeText(context, message.resolve(context), Toast.LENGTH_LONG).show()
    }
}
