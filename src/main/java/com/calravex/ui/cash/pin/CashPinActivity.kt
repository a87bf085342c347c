/*
 * Hosts the PIN flow: the screen title is this activity's simple class name and the first fragment
 * is a new CashPinCoordinatorFragment.
 */
package com.calravex.ui.cash.pin

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.pin.coordinator.CashPinCoordinatorFragment
import ui.base.CashBaseFragmentActivity

class CashPinActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = CashPinActivity::class.java.simpleName

    override fun createInitialFragment(): CashBaseFragment<*> = CashPinCoordinatorFragment.FACTORY.create()

}
