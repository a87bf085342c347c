/*
 * Static Dagger helper that writes a MyOrdersPresenter into a MyOrdersFragment's presenter field.
 */
package com.calravex.ui.credit.myorders;

import dagger.MembersInjector;

public abstract class MyOrdersMembersInjector implements MembersInjector {
    public static void injectPresenter(MyOrdersFragment fragment, MyOrdersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
