/*
 * Static setter that writes a RecurlyCheckoutPresenter straight into the package-visible field of
 * a RecurlyCheckoutActivity.
 */
package com.calravex.ui.credit.checkout;

import dagger.MembersInjector;

public abstract class RecurlyCheckoutActivityInjector implements MembersInjector
{
    public static void injectRecurlyCheckoutPresenter(RecurlyCheckoutActivity instance, RecurlyCheckoutPresenter  RecurlyCheckoutPresenter) {
        instance.recurlyCheckoutPresenter = RecurlyCheckoutPresenter;
    }
}
