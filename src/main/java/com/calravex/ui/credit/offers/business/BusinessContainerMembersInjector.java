/*
 * Static Dagger helper that stores a BusinessContainerPresenter in the presenter field of a
 * BusinessOffersFragment and does nothing more.
 */
package com.calravex.ui.credit.offers.business;

import dagger.MembersInjector;

public abstract class BusinessContainerMembersInjector implements MembersInjector {
    public static void injectPresenter(
            BusinessOffersFragment businessOffersFragment,
            BusinessContainerPresenter businessContainerPresenter) {
        businessOffersFragment.presenter = businessContainerPresenter;
    }
}
