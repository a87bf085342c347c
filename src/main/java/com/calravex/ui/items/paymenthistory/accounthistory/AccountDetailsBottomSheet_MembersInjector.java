/*
 * Assigns a ViewModelFactory to an AccountDetailsBottomSheet: injectMembers resolves the stored
 * provider once per call and delegates to injectViewModelFactory, a static setter that can also
 * receive a value directly.
 */
package com.calravex.ui.items.paymenthistory.accounthistory;

import com.calravex.ui.util.ViewModelFactory;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class AccountDetailsBottomSheet_MembersInjector implements MembersInjector {
    private final Provider viewModelFactoryProvider;

    public static MembersInjector create(Provider viewModelFactoryProvider) {
        return new AccountDetailsBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(AccountDetailsBottomSheet accountDetailsBottomSheet, ViewModelFactory viewModelFactory) {
        accountDetailsBottomSheet.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(AccountDetailsBottomSheet accountDetailsBottomSheet) {
        // The provider is looked up when injection happens, not when this injector is constructed.
        injectViewModelFactory(accountDetailsBottomSheet, (ViewModelFactory) this.viewModelFactoryProvider.get());
    }

    private AccountDetailsBottomSheet_MembersInjector(Provider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        // Untyped entry point from MembersInjector; an argument that is not an
        // AccountDetailsBottomSheet throws ClassCastException.
        injectMembers((AccountDetailsBottomSheet) obj);
    }
}
