/*
 * Static Dagger helper that writes a CategoryBusinessFilterFragmentPresenter into a
 * CategoryBusinessFilterFragment's presenter field.
 */
package com.calravex.ui.credit.offers.business;

import dagger.MembersInjector;

public abstract class CategoryBusinessFilterFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(
            CategoryBusinessFilterFragment fragment, CategoryBusinessFilterFragmentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
