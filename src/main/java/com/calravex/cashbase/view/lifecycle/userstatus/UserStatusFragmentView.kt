/*
 * Connects a CashBaseFragment to the user-status presenter. It supplies the fragment's lifecycle
 * scope, builds the presenter through the activity's ScreenInjector, and on request sends the
 * hosting activity to the fraud-blocked flow.
 */
package com.calravex.cashbase.view.lifecycle.userstatus

import androidx.lifecycle.lifecycleScope
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.fraudblocked.FraudBlockedActivity
import com.calravex.ui.cash.fraudblocked.FraudBlockedFlowInfo
import app.injection.ScreenInjector
import kotlinx.coroutines.CoroutineScope

class UserStatusFragmentView(
    val baseFragment: CashBaseFragment<*>
) : UserStatusView {
    /**
     * Assigned only in createPresenter, so calling getPresenter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: UserStatusLifeCyclePresenter

    override fun getScope(): CoroutineScope = baseFragment.lifecycleScope

    override fun getPresenter(): MvpPresenter = presenter

    /**
     * A blocked or deleted cash account opens the blocked screen (which, a cash screen itself,
     * does not open itself again).
     */
    override fun showUserBlockedOrDeletedDialog() {
        val activity = baseFragment.activity?.takeIf { it !is FraudBlockedActivity } ?: return
        ScreenInjector.getOrCreate(activity).provideFlowNavigator().navigateTo(activity, FraudBlockedFlowInfo())
    }

    override fun createPresenter(): MvpPresenter {
        // Requires the fragment to be attached to an activity; otherwise the !! throws.
        presenter = ScreenInjector.getOrCreate(baseFragment.activity!!).provideUserStatusLifeCyclePresenter()
        return presenter
    }
}
