package com.calravex.ui.credit.creditcarddetails;

import createOverviewJ.FragmentInjector;

public abstract class CreditCardDetailsFragmentInjector implements FragmentInjector
{
    /**
     * Writes the presenter field directly with no null check; later calls replace earlier ones.
     */
    public static void injectPresenter(CreditCardDetailsFragment instance, CreditCardDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
