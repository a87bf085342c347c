package app.paging2

abstract class PaginatedListPresenter<V : PaginatedView>() : PaginatedBase<V>() {

    override fun addItemToAdapter(item: Any?, pageIndex: Int, paginateData: Any?) {
        // Base pagination runs first; the empty-state update then uses the same item and goes
        // through executeWhen.
        super.addItemToAdapter(item, pageIndex, paginateData)
        executeWhen { updateView(it, item) }
    }

    // The empty state is shown only for an empty page and only when the view allows it
    private fun <T> updateView(view: PaginatedView, item: T) {
        if (isPageEmpty(item)) {
            if (view.isEmptyStateEnabled()) {
                view.showEmptyState()
            } else{
                view.hideEmptyState()
            }
        } else {
            view.hideEmptyState()
        }

    }
}
