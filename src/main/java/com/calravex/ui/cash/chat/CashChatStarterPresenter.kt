package com.calravex.ui.cash.chat

import com.calravex.cashbase.data.interactor.ChatInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class CashChatStarterPresenter(
    private val chatActivityFlowInfo: CashChatActivityFlowInfo,
    private val chatInteractor: ChatInteractor
) : BasePresenter<CashChatStarterView>() {

    /**
     * Runs on every attach, not only the first, so prepareChat repeats each time the view returns.
     * It must run before onFlowReady launches the chat.
     */
    override fun onViewChanged(mvpView: CashChatStarterView, attached: Boolean, firstTime: Boolean) {
        super.onViewChanged(mvpView, attached, firstTime)
        if (attached) {
            chatInteractor.prepareChat()
            mvpView.onFlowReady()
        }
    }

    fun onFinishRequested() = executeWhen {
        it.closeScreen()
    }

    val flowInfo: CashChatActivityFlowInfo
        get() = chatActivityFlowInfo
}
