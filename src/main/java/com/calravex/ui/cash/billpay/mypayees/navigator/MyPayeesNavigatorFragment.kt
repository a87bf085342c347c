/*
 * Puts either the payee list or the empty state into the messageLoadLayout container, as the
 * presenter decides. showFirstPage shows the list and showNextPage shows the empty state.
 * showPreviousPage asks the presenter to load the payees again, and the result leads back to one
 * of those two.
 */
package com.calravex.ui.cash.billpay.mypayees.navigator

import app.cashback.replaceChildFragment
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashDashboardNavigatorBinding
import com.calravex.ui.cash.billpay.mypayees.MyPayeesFragment
import com.calravex.ui.cash.billpay.mypayees.emptystate.MyPayeesEmptyStateFragment

class MyPayeesNavigatorFragment : CashMvpFragment<MyPayeesNavigatorPresenter, CashDashboardNavigatorBinding>(
        CashDashboardNavigatorBinding::inflate
), PayeesNavigatorView {

    /**
     * Each child page is built once on first use and then reused, so switching back and forth puts
     * back the same instance that showChildFragment checks.
     */
    private val emptyStateFragment: MyPayeesEmptyStateFragment by lazy {
        MyPayeesEmptyStateFragment.newInstance()
    }

    private val myPayeesFragment: MyPayeesFragment by lazy {
        MyPayeesFragment.newInstance()
    }

    override fun createPresenter(): MyPayeesNavigatorPresenter {
        return activityComponent.provideMyPayeesNavigatorPresenter()
    }

    /**
     * The same layout is also the container that showChildFragment swaps the child pages into.
     */
    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    /**
     * Reloads, so the page is picked again from fresh payee data.
     */
    override fun showPreviousPage() {
        presenter.loadPage()
    }

    override fun showNextPage() {
        showChildFragment(emptyStateFragment)
    }

    override fun showFirstPage() {
        showChildFragment(myPayeesFragment)
    }

    private fun showChildFragment(fragment: CashBaseFragment<*>) {
        // The replace is skipped when this page is already added, so a reload that picks the
        // current page again does not recreate it.
        if (fragment.isAdded.not()) {
            replaceChildFragment(R.id.messageLoadLayout, fragment)
        }
    }

    companion object {
        fun newInstance() = MyPayeesNavigatorFragment()
    }
}
