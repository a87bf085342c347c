/*
 * Hosts the chat-starter step: its title comes from a string resource and its first fragment is
 * CashChatStarterFragment.
 */
package com.calravex.ui.cash.chat

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity as CashBaseActivity

class CashChatStarterActivity : CashBaseActivity() {

    override fun getScreenTitle(): String = getString(R.string.cash_chat_nav_title)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return CashChatStarterFragment.newInstance()
    }
}
