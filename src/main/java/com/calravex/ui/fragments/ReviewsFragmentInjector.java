package com.calravex.ui.fragments;

import injection.FragmentInjector;

import review.ReviewsPresenter;

public abstract class ReviewsFragmentInjector implements FragmentInjector {

    /**
     * Calling again replaces the previous presenter without any cleanup.
     */
    public static void injectDependency(ReviewsFragment instance, ReviewsPresenter reviewsPresenter) {
        instance.presenter = reviewsPresenter;
    }
}
