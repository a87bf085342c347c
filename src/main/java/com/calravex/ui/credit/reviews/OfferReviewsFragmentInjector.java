/*
 * Dagger member injection: injectPresenter stores an OfferReviewsPresenterFactory, not a built
 * presenter, in the fragment's presenterFactory field.
 */
package com.calravex.ui.credit.reviews;

import dagger.MembersInjector;

public abstract class OfferReviewsFragmentInjector implements MembersInjector {

    public static void injectPresenter(OfferReviewsFragment fragment, OfferReviewsPresenter.OfferReviewsPresenterFactory presenterFactory) {
        fragment.presenterFactory = presenterFactory;
    }
}
