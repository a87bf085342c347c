package com.calravex.cashbase.view.lifecycle.userstatus

import androidx.lifecycle.lifecycleScope
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import app.injection.ScreenInjector
import kotlinx.coroutines.CoroutineScope

class UserStatusFragmentView(
    val baseFragment: CashBaseFragment<*>
) : UserStatusView {
    private lateinit var presenter: UserStatusLifeCyclePresenter

    override fun getScope(): CoroutineScope = baseFragment.lifecycleScope

    override fun getPresenter(): MvpPresenter = presenter

    /**
     * The dialog request is ignored by this view.
     */
    override fun showUserBlockedOrDeletedDialog() {}

    override fun createPresenter(): MvpPresenter {
        // activity!! throws if the fragment is not attached, so this may only be called while it
        // has an activity.
        presenter = ScreenInjector.getOrCreate(baseFragment.activity!!).provideUserStatusLifeCyclePresenter()
        return presenter
    }
}
