package com.calravex.ui.credit.offers.business;

import createOverviewJ.FragmentInjector;

public abstract class BusinessContainerMembersInjector implements FragmentInjector {
    /**
     * Sets BusinessOffersFragment.presenter and touches no other field.
     */
    public static void injectPresenter(
            BusinessOffersFragment businessOffersFragment,
            BusinessContainerPresenter businessContainerPresenter) {
        businessOffersFragment.presenter = businessContainerPresenter;
    }
}
