/*
 * Although the class is named for reviews, the target is a reviews filter fragment, whose
 * presenter field receives the reviews presenter.
 */
package com.calravex.ui.fragments;

import dagger.MembersInjector;

import review.ReviewsPresenter;

public abstract class ReviewsFragmentInjector implements MembersInjector {

    public static void injectDependency(ReviewsFilterFragment instance, ReviewsPresenter reviewsPresenter) {
        instance.presenter = reviewsPresenter;
    }
}
