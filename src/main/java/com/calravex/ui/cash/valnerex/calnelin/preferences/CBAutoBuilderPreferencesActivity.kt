/*
 * Hosts the auto-builder preferences screen: the base fragment activity starts with the fragment
 * returned by CBAutoBuilderPreferencesFragment.create() and takes its title from getScreenTitle.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.valnerex.calnelin.preferences.utilization.CBAutoBuilderPreferencesFragment

class CBAutoBuilderPreferencesActivity : CashBaseFragmentActivity() {
    override fun createInitialFragment(): CashBaseFragment<*> {
        return CBAutoBuilderPreferencesFragment.create()
    }

    override fun getScreenTitle(): String {
        return ""
    }
}
