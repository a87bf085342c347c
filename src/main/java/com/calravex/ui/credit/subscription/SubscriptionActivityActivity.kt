/*
 * Hosts the subscription screen by supplying a new SubscriptionFragment as the initial fragment
 * and an empty string as the screen title.
 */
package com.calravex.ui.credit.subscription

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class SubscriptionActivityActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> {
        return SubscriptionFragment.newInstance()
    }

    override fun getScreenTitle(): String {
        return ""
    }
}
