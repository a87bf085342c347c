/*
 * Writes a MyDebtPresenter into the presenter field of a MyDebtFragment through one static setter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.credit.mydebt.MyDebtPresenter;

import dagger.MembersInjector;

public abstract class MyDebtFragmentInjector implements MembersInjector {
    public static void injectPresenter(MyDebtFragment target, MyDebtPresenter dependency) {
        target.presenter = dependency;
    }
}
