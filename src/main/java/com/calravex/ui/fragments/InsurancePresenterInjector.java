/*
 * Writes a HomeInsurancePresenter into the presenter field of an InsuranceCategoryFragment through
 * one static setter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.insurance.HomeInsurancePresenter;

import dagger.MembersInjector;

public abstract class InsurancePresenterInjector implements MembersInjector {
    /**
     * Any presenter already in the field is replaced.
     */
    public static void injectPresenter(InsuranceCategoryFragment target,
                                       HomeInsurancePresenter dependency) {
        target.presenter = dependency;
    }
}
