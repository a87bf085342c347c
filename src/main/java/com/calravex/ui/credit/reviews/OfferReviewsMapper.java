/*
 * Maps an offer-reviews response into UI items: a review summary header, an optional filter
 * caption and one item per review, with the public methods only forwarding to private builders.
 * The summary rating comes from the card if one is given, else from the loan, else from an average
 * computed from the response's per-star percentages. A missing summary or filter yields null
 * instead of an item.
 */
package com.calravex.ui.credit.reviews;

import android.view.Gravity;
import com.calravex.R;
import com.calravex.sdk.model.API.OfferReviewsResponse;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.OfferReview;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.sdk.model.RatingStarFilter;
import com.calravex.sdk.model.RatingSummary;
import com.calravex.ui.items.reviewsummaries.ReviewSummaryItem;
import com.calravex.ui.items.text.TextItem;
import com.calravex.util.extensions.OfferReviewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import providers.StringProvider;

public abstract class OfferReviewsMapper {

    public static final ReviewSummaryItem toReviewSummaryItem(OfferReviewsResponse response, CreditCard card, PersonalLoan loan) {
        return buildReviewSummaryItem(response, card, loan);
    }

    public static final TextItem toFilterTextItem(StringProvider stringProvider, RatingStarFilter filter) {
        return buildFilterTextItem(stringProvider, filter);
    }

    public static final List toReviewItems(OfferReviewsResponse response, StringProvider stringProvider) {
        return buildReviewItems(response, stringProvider);
    }

    /**
     * Expects a non-null review summary, which buildReviewSummaryItem checks before calling. Each
     * term multiplies percent, total count and rating, and the total count is then divided out
     * again, so the result is the sum of percent times rating over 100. Example: 60% at 5 stars
     * and 40% at 4 stars with 10 reviews gives (3000 + 1600) / 10 / 100 = 4.6. A zero total count
     * gives 0.0 / 0, which is NaN.
     */
    private static final float averageRating(OfferReviewsResponse response) {
        double value2 = 0.0d;
        for (RatingSummary summary : response.getReviewSummary().getRatingSummaries()) {
            value2 += summary.getPercent() * response.getTotalCount() * summary.getRating();
        }

        return (float) (value2 / response.getTotalCount() / 100);
    }

    private static final ReviewSummaryItem buildReviewSummaryItem(OfferReviewsResponse response, CreditCard card, PersonalLoan loan) {
        // Returns null when the response has no review summary. Otherwise the rating is chosen in
        // the order card, loan, computed average, so averageRating runs only when both offers are
        // null. The count and the summary always come from the response.
        return response.getReviewSummary() != null ? new ReviewSummaryItem(card != null ? card.getReviewRating() : loan != null ? loan.getReviewRating() : averageRating(response), response.getTotalCount(), response.getReviewSummary()) : null;
    }

    private static final TextItem buildFilterTextItem(StringProvider stringProvider, RatingStarFilter filter) {
        // A null filter gives no caption. Otherwise the filter's reviews string resource is shown
        // start-aligned in primary text color on the default background, with all four spacing
        // values set to none.
        return filter != null ? new TextItem(stringProvider.getString(filter.getReviewsStringResId()), false, Gravity.START, R.color.text_primary, R.style.ScLatoRg16, R.dimen.spacing_none, R.dimen.spacing_none, R.dimen.spacing_none, R.dimen.spacing_none, R.color.default_background) : null;
    }

    private static final List buildReviewItems(OfferReviewsResponse response, StringProvider stringProvider) {
        Iterable<OfferReview> items = (Iterable) response.getItems();
        // collectionSizeOrDefault sizes the list to the item count when items is a Collection, and
        // to 10 otherwise. Review order is kept, with one mapped item per review.
        ArrayList variable = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (OfferReview item : items) {
            variable.add(OfferReviewExtensionsKt.toReviewItem(item, stringProvider));
        }

        return variable;
    }
}
