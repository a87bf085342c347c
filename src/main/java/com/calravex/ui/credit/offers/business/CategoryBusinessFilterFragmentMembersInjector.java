package com.calravex.ui.credit.offers.business;

import createOverviewJ.FragmentInjector;

public abstract class CategoryBusinessFilterFragmentMembersInjector implements FragmentInjector {
    /**
     * Writes fragment.presenter directly, so a second call replaces the first.
     */
    public static void injectPresenter(
            CategoryBusinessFilterFragment fragment, CategoryBusinessFilterFragmentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
