/*
 * MVP view for payment history, with its presenter obtained from the activity component. It
 * forwards list and toolbar events to the presenter. It carries out the presenter's calls by
 * filling the pending and history lists, showing the options sheet or opening other fragments.
 * Message and loading views come from views in the binding.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexPaymentHistoryBinding
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentFragment
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.CBMonthlyBreakdownFragment
import com.calravex.ui.cash.valnerex.calnelin.withdrawvault.ValneRexWithdrawVaultFragment
import com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawFragment
import app.valnerex.history.ValneRexPaymentHistoryItem
import app.valnerex.history.ValneRexPaymentListItem
import app.ui.base.LoadingView
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class ValneRexPaymentHistoryFragment :
    CashMvpFragment<ValneRexPaymentHistoryPresenter, ValneRexPaymentHistoryBinding>(ValneRexPaymentHistoryBinding::inflate), PaymentHistoryView {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupToolbar()
    }

    private fun setupToolbar() {
        // When this fragment is hosted by ValneRexPaymentHistoryActivity, this back press
        // finishes the activity.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun createPresenter(): ValneRexPaymentHistoryPresenter {
        return activityComponent.providePaymentHistoryComponent()
    }

    /**
     * csAlert serves as both messageSink and getMessageView, and messageLoadLayout serves as both
     * the message-load view and getLoadingView. loadingLayout is the separate csLoading view.
     */
    override val messageSink: MessageView
        get() = binding.csAlert

    override fun getMessageView(): MessageView = messageSink

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getLoadingView(): LoadingView = binding.messageLoadLayout

    override fun showPaymentHistoryGroup(title: String, items: List<Any>) {
        binding.upcomingPaymentListView.isVisible = true
        // The header action asks the presenter for the account options sheet, and each item action
        // passes the chosen PaymentAction to the presenter.
        binding.upcomingPaymentListView.setup(
            title,
            { presenter.onAccountDetailsOptionsRequested() },
            { presenter.onPaymentActionSelected(it) })
        // The cast does not check element types. A list holding anything other than
        // ValneRexPaymentListItem is not caught here and fails only when an element is used as
        // that type.
        @Suppress("UNCHECKED_CAST")
        binding.upcomingPaymentListView.setItems(items as List<ValneRexPaymentListItem>)
    }

    override fun showPaymentHistoryEmpty() {
        // Each call shows a new AccountDetailsOptionsSheet in the child fragment manager. Its two
        // buttons open the withdraw-vault fragment or the withdraw fragment.
        AccountDetailsOptionsSheet.newInstance(
            withdrawVaultListener = { openWithdrawVault() },
            withdrawCallback = { openWithdraw() }).show(childFragmentManager, "ACCOUNT_DETAILS_OPTIONS_TAG")
    }

    override fun showPaymentHistoryLoading() {
        // The presenter calls this right after dispatching the selected PaymentAction to
        // PaymentSubmitter.
        openFragment(ValneRexVaultPaymentFragment.create())
    }

    override fun showPaymentHistory(items: List<ValneRexPaymentHistoryItem>) {
        // A row click passes that statement's id to the presenter, which then loads the
        // statement's transactions.
        binding.paymentHistoryListView.setup { presenter.onStatementSelected(it) }
        binding.paymentHistoryListView.setItems(items)
    }

    override fun showPaymentHistoryError() {
        // The presenter calls this after dispatching a statement's transactions to
        // MonthlyBreakdownStore, and it opens the monthly breakdown fragment.
        openFragment(CBMonthlyBreakdownFragment.newInstance())
    }

    fun openWithdrawVault() {
        openFragment(ValneRexWithdrawVaultFragment.newInstance())
    }

    fun openWithdraw() {
        openFragment(ValneRexWithdrawFragment.create())
    }

    override val loadingLayout: LoadingView
        get() = binding.csLoading

    companion object {

        fun newInstance(): ValneRexPaymentHistoryFragment {
            return ValneRexPaymentHistoryFragment()
        }
    }
}
