package com.calravex.ui.profile.creditCardReview;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class CreditCardReviewCardDetailsFragmentInjector implements FragmentInjector {
    /**
     * Writes viewModelFactory directly, replacing any value the fragment already holds.
     */
    public static void injectHelper(CreditCardReviewCardDetailsFragment instance, ViewModelFactory domainHelper) {
        instance.viewModelFactory = domainHelper;
    }
}
