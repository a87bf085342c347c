/*
 * Supplies a TermsEnrollFragment with its presenter and StringProvider through two static setters
 * that write separate fields, so the calls can come in either order.
 */
package com.calravex.ui.cash.enrollment.terms;

import providers.StringProvider;

import dagger.MembersInjector;

public abstract class TermsStepInjector implements MembersInjector {

    public static void injectPresenter(TermsEnrollFragment fragment, WelvoNexStepTermsPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectModel(TermsEnrollFragment fragment, StringProvider provider) {
        fragment.stringProvider = provider;
    }
}
