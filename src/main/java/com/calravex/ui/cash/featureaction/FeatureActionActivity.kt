/*
 * Hosts a single FeatureActionFragment and titles the screen with the arg data's analytics screen
 * name, throwing if the arg data is null or another type.
 */
package com.calravex.ui.cash.featureaction

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class FeatureActionActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = (getArgData()!! as FeatureActionArgData).analyticsScreenName

    override fun createInitialFragment(): CashBaseFragment<*> {
        return FeatureActionFragment.newInstance()
    }

}
