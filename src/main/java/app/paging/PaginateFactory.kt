package app.paging

import androidx.recyclerview.widget.RecyclerView

object PaginateFactory {

    fun createPaginate(recyclerView: RecyclerView, pagingPresenter: PagingPresenter, loadingListItemCreator: lj.b_2, loadingTriggerThreshold:Int): kj.a_2 {
        // a reports the presenter's in-flight flag, b asks it for more, and c reports whether
        // every page is loaded.
        val paginate = kj.a_2.b(recyclerView, object : kj.a_2.a_3 {
            override fun a(): Boolean {
                return pagingPresenter.requestInFlight.get()
            }
            override fun b() {
                pagingPresenter.onLoadMore()
            }
            override fun c(): Boolean {
                return pagingPresenter.hasLoadedAllPages()
            }
        })
            .c(loadingTriggerThreshold)
            .b(loadingListItemCreator)
            .a()
        return paginate
    }

}
