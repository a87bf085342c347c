/*
 * Shows a paged list of transactions made of date headers, transaction rows and pending-reload
 * rows. Once the view exists, the fragment maps each item class to a view holder in one shared
 * TypedRecyclerAdapter, attaches that adapter to the list and hands the presenter a paginate built
 * on the list, so the presenter drives loading and fills the adapter. showLoading and hideLoading
 * swap between the message-load layout and the no-history container, and a pending-reload row's
 * retry action calls the presenter's reload.
 */
package com.calravex.ui.cash.valnerex.history

import app.paging.LoadingSpinnerCreator
import app.paging.PaginateFactory
import adapter.BaseRecyclerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValneRexHistoryBinding
import app.paging2.PaginatedView
import adapter.BaseItemViewHolder
import adapter.TransactionDateHeaderViewHolder
import adapter.TransactionPendingReloadViewHolder
import adapter.TransactionViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionPendingReloadItem
import messages.ui.MessageView

class ValneRexHistoryFragment : CashMvpFragment<ValneRexHistoryPresenter, ValneRexHistoryBinding>(ValneRexHistoryBinding::inflate), PaginatedView {

    companion object {

        fun newInstance() = ValneRexHistoryFragment()

        private fun createDateHeaderHolder(parentGroup: ViewGroup): BaseItemViewHolder<*> {
            return TransactionDateHeaderViewHolder(parentGroup)
        }

        private fun createTransactionHolder(parentGroup: ViewGroup): BaseItemViewHolder<*> {
            return TransactionViewHolder(parentGroup)
        }

        /**
         * The fragment is captured so the row's retry callback can reach the presenter when
         * tapped; this is the only holder factory that needs the fragment.
         */
        private fun createPendingReloadHolder(fragment: ValneRexHistoryFragment, parentGroup: ViewGroup): BaseItemViewHolder<*> {
            return TransactionPendingReloadViewHolder(parentGroup) { onRetry(fragment) }
        }

        private fun onRetry(fragment: ValneRexHistoryFragment) {
            fragment.presenter.reload()
        }
    }

    /**
     * One adapter instance is returned by both adapter and typedRecyclerAdapter, so registrations,
     * item clearing and pagination all act on the same list.
     */
    private val transactionsAdapter = TypedRecyclerAdapter()

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override val recyclerView: RecyclerView
        get() = binding.transactionHistoryList

    override val adapter: BaseRecyclerAdapter
        get() = transactionsAdapter

    val typedRecyclerAdapter: TypedRecyclerAdapter
        get() = transactionsAdapter


    /**
     * The presenter comes from the activity's dependency component rather than being constructed
     * here.
     */
    override fun createPresenter(): ValneRexHistoryPresenter {
        return activityComponent.provideHistoryComponent()
    }

    fun showLoading() {
        setMessageLoadVisible(true)
    }

    fun hideLoading() {
        setMessageLoadVisible(false)
    }

    fun getMessageView(): MessageView {
        return getMessageLoadable()
    }

    /**
     * getMessageView and this method both return the same messageLoadView.
     */
    fun getMessageLoadable(): MessageView {
        return messageLoadView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    /**
     * Holders are registered before the adapter is attached and before paging starts, so all three
     * item classes have holders when the first page arrives; the pending-reload mapping uses a
     * lambda because its factory needs this fragment.
     */
    private fun setupAdapter() {
        typedRecyclerAdapter.registerViewHolder(ViewTypeMapping(TransactionDateHeaderItem::class.java,::createDateHeaderHolder))
        typedRecyclerAdapter.registerViewHolder(ViewTypeMapping(TransactionItem::class.java,::createTransactionHolder))
        typedRecyclerAdapter.registerViewHolder(ViewTypeMapping(TransactionPendingReloadItem::class.java) {
           createPendingReloadHolder(this, it)
        })
        recyclerView.adapter = typedRecyclerAdapter
        // The presenter pages through the list as it scrolls, and marks its end on the paginate.
        presenter.setPaginate(PaginateFactory.createPaginate(recyclerView, presenter, LoadingSpinnerCreator(), 5))
    }

    /**
     * Hiding the loader also empties the adapter and shows the no-history container, so after
     * hideLoading the list has no rows until new items are added; showing the loader hides that
     * container instead.
     */
    private fun setMessageLoadVisible(visible: Boolean) {
        if (visible) {
            binding.noHistoryContainer.visibility = View.GONE
            binding.messageLoadLayout.visibility = View.VISIBLE
        } else {
            typedRecyclerAdapter.clearItems()
            binding.noHistoryContainer.visibility = View.VISIBLE
            binding.messageLoadLayout.visibility = View.GONE
        }
    }
}
