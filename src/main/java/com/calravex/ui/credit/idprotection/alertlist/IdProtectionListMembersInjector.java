/*
 * Static Dagger helper that assigns an IdProtectionListPresenter to an IdProtectionListFragment's
 * presenter field, which must be reachable from this package.
 */
package com.calravex.ui.credit.idprotection.alertlist;

import dagger.MembersInjector;

public abstract class IdProtectionListMembersInjector implements MembersInjector {
    public static void injectPresenter(
            IdProtectionListFragment idProtectionListFragment,
            IdProtectionListPresenter idProtectionListPresenter) {
        idProtectionListFragment.presenter = idProtectionListPresenter;
    }
}
