package com.calravex.ui.credit.subscription

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.torsano.i4.e

class SubscriptionActivityActivity : e() {

    /**
     * Delegates to SubscriptionFragment.newInstance rather than keeping a fragment field here.
     */
    override fun J7(): CashBaseFragment<*> {
        return SubscriptionFragment.newInstance()
    }

    override fun X4(): String {
        return ""
    }
}
