package com.calravex.ui.fragments;

import createOverviewJ.FragmentInjector;

import di.instance.CapitalOneCardMatcher;

public abstract class MyCreditDebtClickApplyFragmentInjector implements FragmentInjector {
    /**
     * The CardMatcher is stored in the fragment field limitChecker.
     */
    public static void injectDependency(MyCreditDebtClickApplyFragment target, CapitalOneCardMatcher dependency) {
        target.limitChecker = dependency;
    }
}
