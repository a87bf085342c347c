/*
 * Stores a ready MortgageCalculatorPresenter in the presenter field of a
 * MortgageCalculatorFragment through one static setter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorPresenter;

import dagger.MembersInjector;

public abstract class MortgageCalculatorFragmentInjector implements MembersInjector {
    /**
     * Any presenter already in the field is replaced.
     */
    public static void injectPresenter(MortgageCalculatorFragment target,
                                       MortgageCalculatorPresenter dependency) {
        target.presenter = dependency;
    }
}
