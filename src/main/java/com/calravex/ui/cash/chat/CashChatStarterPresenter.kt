/*
 * Drives the starter screen. On attach it prepares the chat through ChatInteractor and tells the
 * view the flow is ready. The injected CashChatActivityFlowInfo decides which chat activity opens.
 */
package com.calravex.ui.cash.chat

import com.calravex.cashbase.data.interactor.ChatInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CashChatStarterPresenter @Inject constructor(
    private val chatActivityFlowInfo: CashChatActivityFlowInfo,
    private val chatInteractor: ChatInteractor
) : BasePresenter<CashChatStarterView>() {

    /**
     * This runs on every attach, including after recreation, so prepareChat and onFlowReady can
     * run more than once.
     */
    override fun onAttach(view: CashChatStarterView, isFirstAttach: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isRecreated)
        chatInteractor.prepareChat()
        view.onFlowReady()
    }

    fun onFinishRequested() = executeWhen {
        it.closeScreen()
    }

    val flowInfo: CashChatActivityFlowInfo
        get() = chatActivityFlowInfo
}
