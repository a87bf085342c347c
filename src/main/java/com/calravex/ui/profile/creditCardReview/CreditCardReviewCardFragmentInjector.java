package com.calravex.ui.profile.creditCardReview;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class CreditCardReviewCardFragmentInjector implements FragmentInjector {
    /**
     * Writes viewModelFactory directly, replacing any value the fragment already holds.
     */
    public static void injectHelper(CreditCardReviewCardFragment instance, ViewModelFactory domainHelper) {
        instance.viewModelFactory = domainHelper;
    }
}
