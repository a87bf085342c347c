package com.calravex.ui.credit.idprotection.alertlist;

import createOverviewJ.FragmentInjector;

public abstract class IdProtectionListMembersInjector implements FragmentInjector {
    /**
     * Writes the presenter into the fragment field as given; calling it again replaces the earlier
     * one.
     */
    public static void injectPresenter(
            IdProtectionListFragment idProtectionListFragment,
            IdProtectionListPresenter idProtectionListPresenter) {
        idProtectionListFragment.presenter = idProtectionListPresenter;
    }
}
