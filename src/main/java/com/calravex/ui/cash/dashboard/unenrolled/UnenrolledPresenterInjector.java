/*
 * Assigns a CashRedesignUnenrolledPresenter to an UnenrolledDashboardFragment by writing the
 * fragment's presenter field directly.
 */
package com.calravex.ui.cash.dashboard.unenrolled;

import dagger.MembersInjector;

public abstract class UnenrolledPresenterInjector implements MembersInjector {

    public static void injectPresenter(UnenrolledDashboardFragment fragment, CashRedesignUnenrolledPresenter presenter) {
        fragment.presenter = presenter;
    }
}
