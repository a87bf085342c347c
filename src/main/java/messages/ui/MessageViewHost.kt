package messages.ui

import app.cashback.ResourceText
import app.mvp.view.PresenterHolder

interface MessageViewHost : PresenterHolder {

    /**
     * Show message using view provided by the [getMessageView].
     */
    fun showMessage(message: String) {
        // A null view drops the message without any error. Both overloads wrap their input in
        // ResourceText.
        getMessageView()?.showMessage(ResourceText(message))
    }

    /**
     * Show message using view provided by the [getMessageView].
     */
    fun showMessage(textResId: Int) {
        getMessageView()?.showMessage(ResourceText(textResId))
    }

    /**
     * Get a message view to show messages on.
     */
    fun getMessageView(): MessageView?

}
