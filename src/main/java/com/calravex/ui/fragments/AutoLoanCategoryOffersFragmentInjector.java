/*
 * Hands an AutoLoanCategoriesPresenter to an AutoLoanCategoryOffersFragment by writing it into the
 * fragment's autoLoanPresenter field.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.alvenex.AutoLoanCategoriesPresenter;

import dagger.MembersInjector;

public abstract class AutoLoanCategoryOffersFragmentInjector implements MembersInjector {
    /**
     * Any presenter already in the field is replaced.
     */
    public static void injectPresenter(AutoLoanCategoryOffersFragment target, AutoLoanCategoriesPresenter dependency) {
        target.autoLoanPresenter = dependency;
    }
}
