/*
 * Fills two fields of a CashEnrollmentBannerFragment, its analyticsComposer and its presenter,
 * through separate static methods that are independent and can run in either order.
 */
package com.calravex.ui.cash.enrollment.banner;

import dagger.MembersInjector;

import analytics.AnalyticsComposer;

public abstract class CashEnrollmentBannerInjector implements MembersInjector {

    public static void injectTracker(CashEnrollmentBannerFragment fragment, AnalyticsComposer tracker) {
        fragment.analyticsComposer = tracker;
    }

    public static void injectPresenter(CashEnrollmentBannerFragment fragment, CashEnrollmentBannerPresenter presenter) {
        fragment.presenter = presenter;
    }
}
