/*
 * Writes a view-model factory into the card-details fragment's viewModelFactory field through one
 * static helper, for Dagger members injection.
 */
package com.calravex.ui.profile.creditCardReview;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class CreditCardReviewCardDetailsFragmentInjector implements MembersInjector {
    public static void injectHelper(CreditCardReviewCardDetailsFragment instance, ViewModelFactory domainHelper) {
        instance.viewModelFactory = domainHelper;
    }
}
