/*
 * Starter screen with no chat of its own. When the presenter reports the flow ready, it starts the
 * chat flow the presenter holds and then asks the presenter to close it, which finishes the host
 * activity.
 */
package com.calravex.ui.cash.chat

import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import app.binding.FragmentCashChatStarterBinding

class CashChatStarterFragment :
    BaseViewBindingFragment<CashChatStarterPresenter, FragmentCashChatStarterBinding>(FragmentCashChatStarterBinding::inflate),
    CashChatStarterView {

    override fun createPresenter(): CashChatStarterPresenter {
        return activityComponent.provideCashChatStarterPresenter()
    }

    /**
     * startFlow runs before the finish request, so the chat screen is launched before this
     * activity goes away.
     */
    override fun onFlowReady() {
        startFlow(getPresenter().flowInfo)
        getPresenter().onFinishRequested()
    }

    override fun closeScreen() {
        // If the fragment is no longer attached, activity is null and nothing is finished.
        activity?.finish()
    }

    companion object Factory {
        fun newInstance(): CashChatStarterFragment {
            return CashChatStarterFragment()
        }
    }
}
