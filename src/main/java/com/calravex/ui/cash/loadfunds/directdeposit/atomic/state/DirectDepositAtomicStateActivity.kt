/*
 * Hosts the direct deposit processing and success screens. It picks the first fragment from the
 * parcelled argument data, and in onCreate it injects itself and keeps the resulting component in
 * activityComponent.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state

import android.os.Bundle
import app.injection.ScreenInjector
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing.DirectDepositProcessingFragment
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success.DirectDepositSuccessFragment
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class DirectDepositAtomicStateActivity : CashBaseFragmentActivity() {

    lateinit var activityComponent: ScreenInjector

    override fun getScreenTitle(): String = ""

    /**
     * A null argument value falls back to the processing fragment. The success fragment opens only
     * when showSuccessFlow is true.
     */
    override fun createInitialFragment(): CashBaseFragment<*> = (getArgData() as DirectDepositAtomicStateArgData?)?.let {
        if (it.showSuccessFlow) DirectDepositSuccessFragment.newInstance()
        else DirectDepositProcessingFragment.create()
    } ?: DirectDepositProcessingFragment.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent = ScreenInjector.getOrCreate(this).apply { injectDirectDepositAtomicStateActivity(this@DirectDepositAtomicStateActivity) }
    }
}
