/*
 * Shows the embedded chat view taken from the layout binding. The presenter supplies settings
 * through applySettings, which passes them to that view's initialize; getChatView returns the same
 * bound view.
 */
package com.calravex.ui.cash.chat.ada

import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import app.binding.FragmentCashAdaBinding
import support.ada.embed.widget.AdaEmbedView

class AdaCashFragment : BaseViewBindingFragment<AdaCashPresenter,FragmentCashAdaBinding>(FragmentCashAdaBinding::inflate),
    AdaCashView {

    override fun createPresenter(): AdaCashPresenter {
        return activityComponent.provideAdaCashPresenter()
    }

    /**
     * The settings go to the view returned by getChatView, so they reach the bound view.
     */
    override fun applySettings(chatSettings: AdaEmbedView.Settings) {
        with(getChatView()) {
            initialize(chatSettings)
        }
    }

    override fun getChatView(): AdaEmbedView {
        return binding.adaChatView
    }

    companion object Factory {
        fun newInstance(): AdaCashFragment {
            return AdaCashFragment()
        }
    }

}
