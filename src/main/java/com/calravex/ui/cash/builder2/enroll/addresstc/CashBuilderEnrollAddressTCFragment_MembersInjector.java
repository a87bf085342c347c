/*
 * Dagger injection helper that writes the given presenter directly into the presenter field of the
 * enroll address and terms fragment.
 */
package com.calravex.ui.cash.builder2.enroll.addresstc;

import dagger.MembersInjector;

public abstract class CashBuilderEnrollAddressTCFragment_MembersInjector implements MembersInjector {
    public static void injectPresenter(CashBuilderEnrollAddressTCFragment instance, CashBuilderEnrollAddressTCPresenter presenter) {
        instance.presenter = presenter;
    }
}
