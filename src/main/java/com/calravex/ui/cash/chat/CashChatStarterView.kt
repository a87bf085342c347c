package com.calravex.ui.cash.chat

/**
 * The screen that starts the cash chat once the chat is prepared.
 */
interface CashChatStarterView {
    fun onFlowReady()

    fun closeScreen()
}
