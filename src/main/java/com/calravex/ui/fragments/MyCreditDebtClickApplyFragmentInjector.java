/*
 * Writes the card matcher dependency into the limitChecker field of a
 * MyCreditDebtClickApplyFragment through one static setter.
 */
package com.calravex.ui.fragments;

import dagger.MembersInjector;

import di.instance.CapitalOneCardMatcher;

public abstract class MyCreditDebtClickApplyFragmentInjector implements MembersInjector {
    public static void injectDependency(MyCreditDebtClickApplyFragment target, CapitalOneCardMatcher dependency) {
        target.limitChecker = dependency;
    }
}
