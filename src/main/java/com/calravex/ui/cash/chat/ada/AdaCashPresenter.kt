package com.calravex.ui.cash.chat.ada

import javax.inject.Inject

import com.calravex.cashbase.data.interactor.ChatInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter

/**
 * Hands the chat view the settings the chat starter prepared, or prepares them if it did not run.
 */
class AdaCashPresenter @Inject constructor(private val chatInteractor: ChatInteractor) : BasePresenter<AdaCashView>() {

    override fun onAttachFirst(view: AdaCashView) {
        super.onAttachFirst(view)
        view.applySettings(chatInteractor.chatSettings ?: chatInteractor.prepareChat())
    }
}
