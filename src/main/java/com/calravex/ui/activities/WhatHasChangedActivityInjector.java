package com.calravex.ui.activities;

import com.calravex.ui.presenters.whathaschanged.CreditScoreRefreshPresenter;

import createOverviewJ.FragmentInjector;

/**
 * Static setter that assigns the presenter field directly on WhatHasChangedActivity.
 */
public abstract class WhatHasChangedActivityInjector implements FragmentInjector {
    public static void injectPresenter(WhatHasChangedActivity fragment, CreditScoreRefreshPresenter presenter) {
        fragment.presenter = presenter;
    }
}
