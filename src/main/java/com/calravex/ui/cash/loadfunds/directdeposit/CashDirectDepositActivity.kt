/*
 * Hosts the direct-deposit screen. The base activity shows DirectDepositFragment as its first
 * fragment, and onCreate builds or reuses a ScreenInjector for this activity and injects into it.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import app.injection.ScreenInjector
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

@StabilityInferred(parameters = 0)
class CashDirectDepositActivity : CashBaseFragmentActivity() {

    lateinit var activityComponent: ScreenInjector

    override fun createInitialFragment(): CashBaseFragment<*> {
        return DirectDepositFragment.create()
    }

    override fun getScreenTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned only after super.onCreate returns, so the field is still unset while the base
        // onCreate runs.
        activityComponent = ScreenInjector.getOrCreate(this)
        activityComponent.injectCashDirectDepositActivity(this)
    }
}
