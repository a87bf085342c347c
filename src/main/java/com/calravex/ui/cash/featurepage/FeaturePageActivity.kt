/*
 * Hosts a FeaturePageFragment and titles the screen from the feature page argument data.
 */
package com.calravex.ui.cash.featurepage

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class FeaturePageActivity : CashBaseFragmentActivity() {

    /**
     * The title is empty when no argument data is set.
     */
    override fun getScreenTitle(): String =
            (getArgData() as FeaturePageArgData?)?.analyticsScreenName ?: ""

    override fun createInitialFragment(): CashBaseFragment<*> {
        return FeaturePageFragment.create()
    }

}
