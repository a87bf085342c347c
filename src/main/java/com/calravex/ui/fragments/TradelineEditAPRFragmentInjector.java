/*
 * Writes a TradelineEditAPRPresenter into the presenter field of a TradelineEditAprFragment
 * through one static setter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.tradelineeditapr.TradelineEditAPRPresenter;

import dagger.MembersInjector;

public abstract class TradelineEditAPRFragmentInjector implements MembersInjector {
    /**
     * Any presenter already in the field is replaced.
     */
    public static void injectPresenter(TradelineEditAprFragment target, TradelineEditAPRPresenter dependency) {
        target.presenter = dependency;
    }
}
