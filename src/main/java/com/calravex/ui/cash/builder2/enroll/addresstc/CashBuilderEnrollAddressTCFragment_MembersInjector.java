package com.calravex.ui.cash.builder2.enroll.addresstc;

import inject.FragmentInjector;

public abstract class CashBuilderEnrollAddressTCFragment_MembersInjector implements FragmentInjector {
    /**
     * The field is written directly, so it must not be private.
     */
    public static void injectPresenter(CashBuilderEnrollAddressTCFragment instance, CashBuilderEnrollAddressTCPresenter presenter) {
        instance.presenter = presenter;
    }
}
