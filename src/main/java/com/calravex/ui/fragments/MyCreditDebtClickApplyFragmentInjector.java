package com.calravex.ui.fragments;

import createOverviewJ.FragmentInjector;

import di.instance.CardMatcher;

public abstract class MyCreditDebtClickApplyFragmentInjector implements FragmentInjector {
    /**
     * The CardMatcher is stored in the fragment field limitChecker.
     */
    public static void injectDependency(MyCreditDebtClickApplyFragment target, CardMatcher dependency) {
        target.limitChecker = dependency;
    }
}
