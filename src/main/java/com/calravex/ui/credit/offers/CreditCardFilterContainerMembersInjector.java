/*
 * Static Dagger helpers for CreditCardFilterContainerFragment: one sets the presenter field, and
 * the other stores a StringProvider in the navigator field.
 */
package com.calravex.ui.credit.offers;

import dagger.MembersInjector;

import providers.StringProvider;

public abstract class CreditCardFilterContainerMembersInjector implements MembersInjector {
    public static void injectPresenter(
            CreditCardFilterContainerFragment fragment, CreditCardFilterContainerPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectTracker(CreditCardFilterContainerFragment fragment, StringProvider navigator) {
        fragment.navigator = navigator;
    }
}
