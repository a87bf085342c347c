/*
 * Stores the premium cash offer detail presenter in the premium cash offer fragment's presenter
 * field; a null argument is stored as is.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.cash.enrollment.premiumpromo.PremiumCashOfferDetailPresenter;

import dagger.MembersInjector;

public abstract class PremiumCashOfferFragmentInjector implements MembersInjector {

    public static void injectPresenter(PremiumCashOfferFragment instance,
			PremiumCashOfferDetailPresenter premiumCashOfferDetailPresenter) {
        instance.presenter = premiumCashOfferDetailPresenter;
    }
}
