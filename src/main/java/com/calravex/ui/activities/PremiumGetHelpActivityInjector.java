/*
 * Single static setter that stores the PremiumGetHelpPresenter in PremiumGetHelpActivity's
 * presenter field, replacing any earlier reference.
 */
package com.calravex.ui.activities;

import com.calravex.ui.presenters.premium.PremiumGetHelpPresenter;

import dagger.MembersInjector;

public abstract class PremiumGetHelpActivityInjector implements MembersInjector {
    public static void injectPresenter(PremiumGetHelpActivity fragment, PremiumGetHelpPresenter presenter) {
        fragment.presenter = presenter;
    }
}
