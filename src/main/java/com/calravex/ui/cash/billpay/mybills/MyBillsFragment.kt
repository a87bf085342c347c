/*
 * Hosts the bills list: once the view exists it builds the adapter, maps each item class to a view
 * holder and attaches both to the RecyclerView. Row taps and retry taps go to the presenter, which
 * calls back into showFuturePayment, showPastPayment or showEmptyState. A tapped payment opens a
 * detail flow wrapping that payment, while showEmptyState wipes the adapter and asks the presenter
 * for the first page again. On each resume it also turns off auto pay on the nearest enclosing
 * bill pay screen.
 */
package com.calravex.ui.cash.billpay.mybills

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemViewHolder
import adapter.ViewTypeMapping
import app.mybills.DateHeaderItem
import app.mybills.DateHeaderViewHolder
import app.mybills.EmptyViewHolder
import app.mybills.ErrorItem
import app.mybills.ErrorViewHolder
import app.mybills.FuturePaymentItem
import app.mybills.FuturePaymentViewHolder
import app.mybills.MessageItem
import app.mybills.PastPaymentItem
import app.mybills.PastPaymentViewHolder
import app.mybills.SectionHeaderItem
import app.mybills.SectionHeaderViewHolder
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashMyBillsBinding
import messages.ui.MessageView
import messages.ui.MessageViewHost
import com.calravex.ui.cash.billpay.BillPayView
import com.calravex.ui.cash.billpay.cancelpayment.BillPaymentDetailFlowInfo
import com.calravex.ui.cash.billpay.cancelpayment.CancelBillPaymentArgData
import com.calravex.ui.cash.billpay.cancelpayment.FutureBill
import com.calravex.ui.cash.billpay.cancelpayment.PastBill
import com.stack.api.swagger.models.FuturePayment
import com.stack.api.swagger.models.PastPayment

class MyBillsFragment : CashMvpFragment<MyBillsPresenter, CashMyBillsBinding>(CashMyBillsBinding::inflate), MyBillsView, MessageViewHost {


    companion object {
        fun newInstance() = MyBillsFragment()
    }

    /**
     * Assigned only in setupList, called from onViewCreated; reading it earlier, for example
     * through showEmptyState, throws because the property is still uninitialized.
     */
    override lateinit var adapter: MyBillsAdapter

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout
    /**
     * Resolved through binding on every access rather than cached in a field.
     */
    override val recyclerView: RecyclerView
        get() = binding.myBillsRecyclerView
    override fun getMessageView(): MessageView = messageLoadView

    override fun createPresenter(): MyBillsPresenter {
        return activityComponent.provideMyBillsPresenter()
    }

    private fun setupList() {
        adapter = MyBillsAdapter(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The six mappings cover every item class the adapter emits: section and date headers,
        // upcoming and past payments, messages and errors.
        adapter.registerViewHolder(ViewTypeMapping(SectionHeaderItem::class.java, { parent -> createSectionHolder(parent) }))
        adapter.registerViewHolder(ViewTypeMapping(DateHeaderItem::class.java, { parent -> createDateHeaderHolder(parent) }))
        // The click lambdas take the fragment explicitly and go through fragment.presenter, so the
        // presenter is read when the row is tapped, not when the holder is built.
        adapter.registerViewHolder(ViewTypeMapping(FuturePaymentItem::class.java, { parent -> createUpcomingHolder(this@MyBillsFragment, parent) }))
        adapter.registerViewHolder(ViewTypeMapping(PastPaymentItem::class.java, { parent -> createPastHolder(this@MyBillsFragment, parent) }))
        adapter.registerViewHolder(ViewTypeMapping(MessageItem::class.java, { parent -> createMessageHolder(parent) }))
        // Error rows act as retry rows: a tap calls presenter.onRetry, which ends in
        // showEmptyState and reloads both sections from the first page.
        adapter.registerViewHolder(ViewTypeMapping(ErrorItem::class.java, { parent -> createRetryHolder(this@MyBillsFragment, parent) }))

        recyclerView.adapter = adapter
    }

    private fun createSectionHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return SectionHeaderViewHolder(parent)
    }

    private fun createDateHeaderHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return DateHeaderViewHolder(parent)
    }

    private fun createUpcomingHolder(fragment: MyBillsFragment, parent: ViewGroup): BaseItemViewHolder<*> {
        return FuturePaymentViewHolder(parent) { futurePayment -> onUpcomingPaymentClicked(fragment, futurePayment) }
    }

    private fun onUpcomingPaymentClicked(fragment: MyBillsFragment, futurePayment: FuturePayment) {
        fragment.presenter.onUpcomingTapped(futurePayment)
    }

    private fun createPastHolder(fragment: MyBillsFragment, parent: ViewGroup): BaseItemViewHolder<*> {
        return PastPaymentViewHolder(parent) { pastPayment -> onPastPaymentClicked(fragment, pastPayment) }
    }

    private fun onPastPaymentClicked(fragment: MyBillsFragment, pastPayment: PastPayment) {
        fragment.presenter.onPastTapped(pastPayment)
    }

    private fun createMessageHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return EmptyViewHolder(parent)
    }

    private fun createRetryHolder(fragment: MyBillsFragment, parent: ViewGroup): BaseItemViewHolder<*> {
        return ErrorViewHolder(parent) { onRetryClicked(fragment) }
    }

    private fun onRetryClicked(fragment: MyBillsFragment) {
        fragment.presenter.onRetry()
    }

    override fun showFuturePayment(futurePayment: FuturePayment) {
        // Wrapping the payment as a FutureBill or a PastBill lets one detail flow serve both kinds
        // of payment.
        startFlow(BillPaymentDetailFlowInfo(CancelBillPaymentArgData(FutureBill(futurePayment))))
    }

    override fun showPastPayment(pastPayment: PastPayment) {
        startFlow(BillPaymentDetailFlowInfo(CancelBillPaymentArgData(PastBill(pastPayment))))
    }

    override fun showEmptyState() {
        // Clearing first matters because the adapter appends on every addItems; without it the
        // reloaded first page would sit beside the old rows and old error flags would remain set.
        adapter.clearData()
        presenter.requestFirstPage(true)
    }

    override fun onResume() {
        super.onResume()
        // Walks up the fragment hierarchy to the enclosing bill pay screen
        var parent = parentFragment
        // Stops at the first ancestor implementing BillPayView; if there is none the loop ends at
        // null and the safe cast turns the call into a no-op.
        while (parent != null && parent !is BillPayView) {
            parent = parent.parentFragment
        }
        (parent as? BillPayView)?.setAutoPayEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupList needs requireContext and the RecyclerView, both available once the view has
        // been created.
        setupList()
    }
}
