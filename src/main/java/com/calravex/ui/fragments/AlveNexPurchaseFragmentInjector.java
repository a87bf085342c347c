/*
 * Stores a presenter factory in the presenterFactory field of an AutoLoanCategoryFragment through
 * one static setter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.alvenex.autopurchase.AlveNexPurchasePresenter;

import dagger.MembersInjector;

public abstract class AlveNexPurchaseFragmentInjector implements MembersInjector {
    /**
     * This is a plain field assignment, so a later call replaces the earlier factory.
     */
    public static void injectPresenter(AutoLoanCategoryFragment target, AlveNexPurchasePresenter.Factory dependency) {
        target.presenterFactory = dependency;
    }
}
