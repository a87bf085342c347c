package com.calravex.ui.fragments;

import dagger.MembersInjector;

import di.instance.CardMatcher;

public abstract class MyCreditDebtClickApplyFragmentInjector implements MembersInjector {
    /**
     * The CardMatcher is stored in the fragment field limitChecker.
     */
    public static void injectDependency(MyCreditDebtClickApplyFragment target, CardMatcher dependency) {
        target.limitChecker = dependency;
    }
}
