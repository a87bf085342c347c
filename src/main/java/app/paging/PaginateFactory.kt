/*
 * Wires a RecyclerView to the Paginate library, routing its loading checks and load-more requests
 * to a PagingPresenter.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator

object PaginateFactory {

    /**
     * loadingTriggerThreshold is how many items from the list's end the scroll must reach before
     * onLoadMore fires; PagingPresenter passes 5.
     */
    fun createPaginate(recyclerView: RecyclerView, pagingPresenter: PagingPresenter<*>, loadingListItemCreator: LoadingListItemCreator, loadingTriggerThreshold:Int): Paginate {
        // isLoading reports the presenter's in-flight flag, onLoadMore asks it for more, and
        // hasLoadedAllItems reports whether every page is loaded.
        val paginate = Paginate.with(recyclerView, object : Paginate.Callbacks {
            override fun isLoading(): Boolean {
                // While this returns true, Paginate does not call onLoadMore again.
                return pagingPresenter.requestInFlight.get()
            }
            override fun onLoadMore() {
                pagingPresenter.onLoadMore()
            }
            override fun hasLoadedAllItems(): Boolean {
                return pagingPresenter.hasLoadedAllPages()
            }
        })
            .setLoadingTriggerThreshold(loadingTriggerThreshold)
            .setLoadingListItemCreator(loadingListItemCreator)
            .build()
        return paginate
    }

}
