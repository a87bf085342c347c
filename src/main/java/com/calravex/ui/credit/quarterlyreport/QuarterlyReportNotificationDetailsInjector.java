/*
 * Dagger member injection: injectPresenter assigns the given presenter directly to the fragment's
 * presenter field, replacing any earlier value.
 */
package com.calravex.ui.credit.quarterlyreport;

import dagger.MembersInjector;

public abstract class QuarterlyReportNotificationDetailsInjector implements MembersInjector {
    public static void injectPresenter(final QuarterlyReportNotificationDetailsFragment fragment, final QuarterlyReportNotificationDetailsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
