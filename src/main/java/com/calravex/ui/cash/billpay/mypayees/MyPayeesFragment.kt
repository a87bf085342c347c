/*
 * Shows the user's payees as a paged list and turns row actions into presenter calls.
 * onViewCreated builds the adapter and paging, and only then can the presenter add or remove rows.
 * Loaded rows come back through showActivePayees and showInactivePayees and are appended. A row
 * tap goes through the presenter to showPayeeDetails, which starts a bill payment for that payee.
 * A delete asks for confirmation first, and the row is removed only when the presenter calls
 * onPayeeDeleted.
 */
package com.calravex.ui.cash.billpay.mypayees

import app.ui.base.LoadingView
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.CashMyPayeesBinding
import app.paging.LoadingSpinnerCreator
import com.paginate.Paginate
import app.dialog.RemovePayeeDialog
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.billpay.BillPayView
import com.calravex.ui.cash.billpay.billpayment.BillPaymentArgData
import com.calravex.ui.cash.billpay.billpayment.BillPaymentFlowInfo
import com.calravex.ui.cash.billpay.mypayees.viewholder.MyPayeesItemViewHolder
import com.stack.api.swagger.models.BillPayee
import context.NoOpContext
import context.PayeeFooterViewHolder
import context.PayeeRowItem
import context.getDisplayName

/**
 * The paged list of the user's payees: a tap on a row opens a payment to that payee, and a swipe
 * offers to remove it after a confirmation.
 */
class MyPayeesFragment : CashMvpFragment<MyPayeesPresenter, CashMyPayeesBinding>(CashMyPayeesBinding::inflate), MyPayeesView {

    companion object {
        fun newInstance() = MyPayeesFragment()
    }

    /**
     * Set only in setupList, so a presenter callback that adds or removes rows before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    override lateinit var adapter: TypedRecyclerAdapter

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    /** Deleting a payee shows the list's own loader. */
    override fun getLoadingView(): LoadingView = getMessageLoadView()
    override val recyclerView: RecyclerView
        get() = binding.myPayeesRecyclerView

    override fun createPresenter(): MyPayeesPresenter {
        return activityComponent.provideMyPayeesPresenter()
    }

    private fun setupList() {
        adapter = TypedRecyclerAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each PayeeRowItem row passes its own item to the presenter on a tap or a delete, and
        // NoOpContext items are drawn as the footer.
        adapter.registerViewHolder(ViewTypeMapping(PayeeRowItem::class.java, { parent ->
            MyPayeesItemViewHolder(parent, { presenter.onClickItemPayee(it) }, { presenter.onClickItemDeletePayee(it) })
        }))
        adapter.registerViewHolder(ViewTypeMapping(NoOpContext::class.java, { parent -> PayeeFooterViewHolder(parent) }))
        recyclerView.adapter = adapter
        // The presenter pages through the payees as the list scrolls, and marks their end on the paginate.
        presenter.setPaginate(Paginate.with(recyclerView, presenter).setLoadingTriggerThreshold(5)
            .setLoadingListItemCreator(LoadingSpinnerCreator()).build())
    }

    /**
     * Active and inactive payees share one list, each row appended in the order the presenter
     * reports it.
     */
    override fun showActivePayees(payeeRowItem: PayeeRowItem) {
        adapter.addItems(listOf(payeeRowItem))
    }

    override fun showInactivePayees(payeeRowItem: PayeeRowItem) {
        adapter.addItems(listOf(payeeRowItem))
    }

    override fun showPayeeDetails(billPayee: BillPayee, cashProfileInfo: CashProfileInfo) {
        startFlow(BillPaymentFlowInfo(BillPaymentArgData(billPayee)))
    }

    /**
     * Only the dialog's confirm action calls requestDeletePayee, so the row stays listed until the
     * presenter reports the deletion.
     */
    override fun showDeletePayeeConfirmation(payeeRowItem: PayeeRowItem) {
        RemovePayeeDialog(requireContext(), payeeRowItem.payee.getDisplayName()) {
            presenter.requestDeletePayee(payeeRowItem)
        }.showRemovePayeeDialog()
    }

    override fun onPayeeDeleted(payeeRowItem: PayeeRowItem) {
        // Removes the row by equality and redraws the whole list; if the row isn't present,
        // nothing is removed but the list is still redrawn.
        adapter.dataList.remove(payeeRowItem)
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    /** With payees listed, the enclosing bill pay screen shows its add-payee menu. */
    override fun onResume() {
        // Walks up the parent fragments to the nearest BillPayView; with none in the chain,
        // nothing is enabled.
        super.onResume()
        (generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is BillPayView } as? BillPayView)
            ?.setAutoPayEnabled(true)
    }
}
