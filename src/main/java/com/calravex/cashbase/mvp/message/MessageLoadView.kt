/*
 * Declares a view contract that joins LoadingView and MessageView, adds control of a retry button
 * on the message, and defines a three-value State enum.
 */
package com.calravex.cashbase.mvp.message

import android.view.View
import app.ui.base.LoadingView
import messages.ui.MessageView

interface MessageLoadView : LoadingView, MessageView {
    fun setShowRetryButtonOnMessage(isShown: Boolean)
    fun setOnClickRetryButtonListener(listener: (View) -> Unit)

    override fun setLoadingVisible(isVisible: Boolean)

    enum class State {
        NORMAL, LOAD, MESSAGE
    }
}
