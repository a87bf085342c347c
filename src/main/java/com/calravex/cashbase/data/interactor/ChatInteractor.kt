package com.calravex.cashbase.data.interactor

import javax.inject.Inject

import support.ada.embed.widget.AdaEmbedView

/**
 * Prepares the cash chat before its screen opens: the settings the Ada chat view runs with.
 */
class ChatInteractor @Inject constructor() {

    /** Null until prepareChat runs. */
    var chatSettings: AdaEmbedView.Settings? = null
        private set

    /** Builds the chat settings anew on each call and keeps them for the chat screen. */
    fun prepareChat(): AdaEmbedView.Settings {
        val settings = AdaEmbedView.Settings()
        chatSettings = settings
        return settings
    }
}
