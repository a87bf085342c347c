/*
 * Extends pagination loading with an optional loading view and a message sink that postMessage
 * forwards text to.
 */
package com.calravex.cashbase.view.pagination

import app.cashback.ResourceText
import app.ui.base.LoadingView
import messages.ui.MessageView

interface PageLoadHost : PaginationLoadView {
    val loadingLayout: LoadingView?

    val messageSink: MessageView

    fun postMessage(message: ResourceText) {
        messageSink.showMessage(message)
    }
}
