/*
 * Hosts the subscription landing page fragment with an empty screen title. Before base-class setup
 * it injects its dependencies and sets the status bar colour. On every resume and pause, it
 * overrides the activity transition animations.
 */
package com.calravex.ui.credit.subscription

import android.os.Bundle
import androidx.core.content.ContextCompat
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.ui.credit.pluslandingpage.BelteVelPageFragment
import app.injection.AppComponent2
import app.injection.ScreenInjector
import javax.inject.Inject

class SubscriptionActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> = BelteVelPageFragment.newInstance()
    override fun getScreenTitle(): String = ""

    @Inject
    lateinit var experimentsManager: ExperimentsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so experimentsManager is set before the base class
        // builds the initial fragment.
        ScreenInjector.getOrCreate(this).injectSubscriptionActivity(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary_light)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause. The activity holds still while it slides out downward.
        overridePendingTransition(R.anim.anim_hold, R.anim.slide_out_down);
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. The activity slides up while the previous one holds still.
        overridePendingTransition(R.anim.slide_in_up, R.anim.anim_hold);
    }
}
