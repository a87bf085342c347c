/*
 * Hosts the embedded chat, reusing the chat navigation title and starting with AdaCashFragment.
 */
package com.calravex.ui.cash.chat.ada

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity as CashBaseActivity

class AdaActivity : CashBaseActivity() {

    override fun getScreenTitle(): String = getString(R.string.cash_chat_nav_title)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return AdaCashFragment.newInstance()
    }
}
