/*
 * Pushes the stored filter to the view on first attach. When filters change, it saves them in the
 * repository, then shows the empty state on the view through executeWhen.
 */
package review

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.ReviewsFilterModel
import javax.inject.Inject

class ReviewsPresenter @Inject constructor(private val interactor: ReviewsRepository) : BasePresenter<ReviewsView>() {

    override fun onAttachFirst(view: ReviewsView) {
        super.onAttachFirst(view)
        view.applyFilter(interactor.getFilter())
    }

    fun applyFilters(reviewsFilterModel: ReviewsFilterModel) {
        interactor.setFilter(reviewsFilterModel)
        executeWhen {
            refreshView(it)
        }
    }

    private fun refreshView(v: ReviewsView) =
        v.showEmptyState()

}
