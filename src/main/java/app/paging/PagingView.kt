/*
 * A paged list screen. The presenter reaches its list through adapter and recyclerView; the
 * first-page message, pagination message and first-page loading views all default to the one
 * messageLoadView that PaginationLoadView supplies.
 */
package app.paging

import adapter.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.LoadingView
import com.calravex.cashbase.view.pagination.PaginationLoadView
import messages.ui.MessageView

/**
 * A screen whose list is loaded a page at a time by [PagingPresenter].
 */
interface PagingView : PaginationLoadView {
    val adapter: BaseRecyclerAdapter
    val recyclerView: RecyclerView

    val firstPageMessageView: MessageView
        get() = messageLoadView
    val paginationMessageView: MessageView
        get() = messageLoadView
    val firstPageLoadingView: LoadingView
        get() = messageLoadView

    /**
     * Refreshing reuses the first-page loading view, so overriding that view changes what this
     * shows.
     */
    fun showRefreshing() {
        firstPageLoadingView.setLoadingVisible(true)
    }
}
