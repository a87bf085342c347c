/*
 * Static setter that writes a CreditCardDetailsPresenter into the presenter field of a
 * CreditCardDetailsFragment.
 */
package com.calravex.ui.credit.creditcarddetails;

import dagger.MembersInjector;

public abstract class CreditCardDetailsFragmentInjector implements MembersInjector
{
    public static void injectPresenter(CreditCardDetailsFragment instance, CreditCardDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
