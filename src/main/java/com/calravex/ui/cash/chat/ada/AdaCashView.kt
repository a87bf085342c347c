package com.calravex.ui.cash.chat.ada

import support.ada.embed.widget.AdaEmbedView

/**
 * The cash chat screen: the Ada chat view and the settings it runs with.
 */
interface AdaCashView {
    fun applySettings(chatSettings: AdaEmbedView.Settings)

    fun getChatView(): AdaEmbedView
}
