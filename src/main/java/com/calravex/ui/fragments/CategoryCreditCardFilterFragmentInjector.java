/*
 * Two static setters fill the presenter and experimentManager fields of a
 * CategoryCreditCardFilterFragment, and they can run in either order.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.ui.presenters.offerscc.CategoryCreditCardFilterPresenter;

import dagger.MembersInjector;

public abstract class CategoryCreditCardFilterFragmentInjector implements MembersInjector {
    /**
     * Each setter writes only its own field and reads nothing from the fragment.
     */
    public static void injectPresenter(CategoryCreditCardFilterFragment target, CategoryCreditCardFilterPresenter dependency) {
        target.presenter = dependency;
    }

    public static void injectExperimentManager(CategoryCreditCardFilterFragment target, ExperimentsManager dependency) {
        target.experimentManager = dependency;
    }
}
