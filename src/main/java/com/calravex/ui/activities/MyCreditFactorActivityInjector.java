/*
 * Single static setter that assigns the MyCreditFactorPresenter to MyCreditFactorActivity's
 * presenter field, replacing whatever reference it held.
 */
package com.calravex.ui.activities;

import com.calravex.ui.credit.mycreditfactor.MyCreditFactorPresenter;

import dagger.MembersInjector;

public abstract class MyCreditFactorActivityInjector implements MembersInjector {
    public static void injectPresenter(MyCreditFactorActivity fragment, MyCreditFactorPresenter presenter) {
        fragment.presenter = presenter;
    }
}
