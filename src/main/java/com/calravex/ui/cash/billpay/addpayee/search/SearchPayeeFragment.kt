/*
 * Runs the payee search screen. Through PayeeSearchView it exposes its search view, result list
 * and SearchPayeeAdapter to the shared search presenter, and it forwards taps on results to
 * SearchPayeePresenter.onItemSelected. On creation it wires the recycler view, sets up the search
 * view, then focuses the search box and opens the keyboard. The presenter drives the rest: it
 * calls onSearchStarted to show the list, showNoResults to make the adapter forget seen payee ids,
 * and showSearchResult to open the add-payee flow for the chosen item and close this screen.
 */
package com.calravex.ui.cash.billpay.addpayee.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemViewHolder
import adapter.ViewTypeMapping
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.billpay.addpayee.add.AddPayeeArgData
import com.calravex.ui.cash.billpay.addpayee.add.AddPayeeFlowInfo
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView
import com.stack.api.swagger.models.BillPayeeSearchItem
import app.binding.SearchBillPayeeBinding
import app.cashback.showKeyboard
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class SearchPayeeFragment : CashMvpFragment<SearchPayeePresenter, SearchBillPayeeBinding>
    (SearchBillPayeeBinding::inflate), PayeeSearchView {

    override fun createPresenter(): SearchPayeePresenter {
        return activityComponent.provideSearchPayeePresenter()
    }

    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    fun getSearchMessageLoadView(): MessageLoadView {
        return getMessageLoadView()
    }

    fun getSearchMessageView(): MessageView {
        // The message-load layout also serves as the MessageView, so both getters return the same
        // layout object.
        return getSearchMessageLoadView()
    }

    override val searchView: SearchView
        get() = binding.searchView

    override val resultsView: SearchRecyclerView
        get() = binding.searchRecyclerView
    /**
     * The adapter is held in a field, so it and its set of seen payee ids last as long as the
     * fragment instance, across searches, until clearSeenIds is called.
     */
    override val adapter: SearchPayeeAdapter = SearchPayeeAdapter()
    override val recyclerView: RecyclerView
        get() = resultsView.recyclerView

    fun requestSearchFocus(shouldFocus: Boolean) {
        if (shouldFocus) {
            searchView.requestFocus()

            // The keyboard opens 200 ms after the focus request, which gives the search view time
            // to take focus before showKeyboard runs.
            binding.searchView.postDelayed({
                val searchView = binding.searchView

                searchView?.apply {
                    // Show the keyboard
                    this.showKeyboard()
                }
            }, 200)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(this)

        setupSearchView()

        requestSearchFocus(true)
    }

    override val queryText: String
        get() = searchView.query.toString()

    /**
     * A new search shows the result list, where the first page's loading appears.
     */
    override fun onSearchStarted() {
        showDisplayState(SearchRecyclerView.DisplayState.LIST)
    }

    override fun showSearchResult(autoCompleteItem: BillPayeeSearchItem) {
        startFlow(AddPayeeFlowInfo(AddPayeeArgData(autoCompleteItem)))
        activity?.finish()
    }

    override fun showNoResults() {
        // Clearing the seen ids lets a new search term show payees that an earlier term already
        // listed. Without this, the adapter would drop every id it had seen before.
        adapter.clearSeenIds()
    }

    private fun setupRecyclerView(fragment: SearchPayeeFragment) {
        // Set up the recycler view adapter.
        adapter.registerViewHolder(
            ViewTypeMapping(BillPayeeSearchItem::class.java) { viewGroup ->
            createItemViewHolder(fragment, viewGroup)

        })

        // The list is vertical and not reversed. The adapter registered above turns each
        // BillPayeeSearchItem into a BillPayeeSearchViewHolder.
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }
    private fun createItemViewHolder(fragment: SearchPayeeFragment,
                                     parent: ViewGroup): BaseItemViewHolder<*> {
        return BillPayeeSearchViewHolder(parent, onClickPayee = { item ->
            onItemClick(fragment, item)
        })
    }

    /**
     * The fragment is passed explicitly, so the tap reaches that fragment's presenter, which sends
     * the item back through showSearchResult.
     */
    private fun onItemClick(fragment: SearchPayeeFragment, item: BillPayeeSearchItem) {
        fragment.presenter.onItemSelected(item)
    }

    companion object {

        fun newInstance(): SearchPayeeFragment {
            return SearchPayeeFragment()
        }
    }
}
