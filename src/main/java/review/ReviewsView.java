/*
 * A view that holds a presenter and can show an empty state or apply a ReviewsFilterModel.
 */
package review;

import com.calravex.sdk.model.ReviewsFilterModel;

import app.mvp.view.PresenterHolder;

public interface ReviewsView extends PresenterHolder {

    void showEmptyState();

    void applyFilter(ReviewsFilterModel reviewsFilterModel);
}
