/*
 * Single static setter that stores a CreditScoreRefreshPresenter in WhatHasChangedActivity's
 * presenter field, overwriting whatever reference was there before.
 */
package com.calravex.ui.activities;

import com.calravex.ui.presenters.whathaschanged.CreditScoreRefreshPresenter;

import dagger.MembersInjector;

public abstract class WhatHasChangedActivityInjector implements MembersInjector {
    public static void injectPresenter(WhatHasChangedActivity fragment, CreditScoreRefreshPresenter presenter) {
        fragment.presenter = presenter;
    }
}
