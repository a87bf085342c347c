/*
 * Shows the empty payee list page. Once its view exists, it walks up the parent fragments to the
 * first BillPayView and turns auto pay off there. The add-payee button goes through the presenter,
 * which calls back showEmptyAction to start the payee search flow.
 */
package com.calravex.ui.cash.billpay.mypayees.emptystate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashMypayeesEmptyStateBinding
import com.calravex.ui.cash.billpay.BillPayView
import com.calravex.ui.cash.billpay.addpayee.search.SearchPayeeFlowInfo

class MyPayeesEmptyStateFragment : CashMvpFragment<MyPayeesEmptyStatePresenter, CashMypayeesEmptyStateBinding>(
        CashMypayeesEmptyStateBinding::inflate
), PayeesEmptyStateView {

    override fun createPresenter(): MyPayeesEmptyStatePresenter {
        return activityComponent.provideMyPayeesEmptyStatePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walk up to the nearest enclosing bill pay screen
        var parent: Fragment? = parentFragment
        // The loop stops at the first ancestor that is a BillPayView. If no ancestor is one,
        // parent ends as null and the safe cast skips the call.
        while (parent != null && parent !is BillPayView) {
            parent = parent.parentFragment
        }
        (parent as? BillPayView)?.setAutoPayEnabled(false)

        with(binding) {
            // The click does not start the flow here; the flow starts only when the presenter
            // calls showEmptyAction.
            addPayeeButton.setOnClickListener {
                presenter.onAddPayeeClick()
            }
        }
    }

    override fun showEmptyAction() {
        startFlow(SearchPayeeFlowInfo())
    }

    companion object {
        fun newInstance() = MyPayeesEmptyStateFragment()
    }
}
