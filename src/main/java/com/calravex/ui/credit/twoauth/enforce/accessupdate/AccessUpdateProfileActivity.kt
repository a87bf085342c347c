/*
 * Hosts the profile access update screen: the base activity asks createInitialFragment for its
 * first fragment, always a new AccessUpdateProfileFragment.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class AccessUpdateProfileActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = AccessUpdateProfileActivity::class.java.simpleName

    override fun createInitialFragment(): CashBaseFragment<*> {
        return AccessUpdateProfileFragment.newInstance()
    }
}
