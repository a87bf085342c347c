/*
 * Four independent static setters fill MyDebtUsagePerCardActivity fields by direct assignment:
 * analytics, clickApplyDelegate, payOffUseCase and offerBulletsUseCase. None reads another's
 * result, so call order does not matter, and each only overwrites its one field, so a repeated
 * call replaces the earlier value.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase;

import analytics.AnalyticsComposer;
import app.dorvirel.LexingtonLawOfferBulletsUseCase;

import dagger.MembersInjector;

public abstract class MyDebtUsagePerCardActivityInjector implements MembersInjector {

    public static void injectLoader(MyDebtUsagePerCardActivity activity,
                                    AnalyticsComposer analyticsComposer) {
        activity.analytics = analyticsComposer;
    }

    public static void injectClickApplyDelegate(MyDebtUsagePerCardActivity activity,
            ClickApplyDelegate clickApplyDelegate) {
        activity.clickApplyDelegate = clickApplyDelegate;
    }

    public static void injectPayOffUseCase(MyDebtUsagePerCardActivity activity,
            CreditDebtPayOffUseCase payOffUseCase) {
        activity.payOffUseCase = payOffUseCase;
    }

    /**
     * Writes the offerBulletsUseCase field; no tracker field is touched here.
     */
    public static void injectTracker(MyDebtUsagePerCardActivity activity,
            LexingtonLawOfferBulletsUseCase offerBulletsUseCase) {
        activity.offerBulletsUseCase = offerBulletsUseCase;
    }
}
