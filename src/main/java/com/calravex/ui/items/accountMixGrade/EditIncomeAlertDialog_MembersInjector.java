/*
 * Sets the localUserProvider field of an EditIncomeAlertDialog: injectMembers pulls one
 * LocalUserProvider from the stored provider and hands it to the static setter, which can also be
 * called directly with a value already at hand.
 */
package com.calravex.ui.items.accountMixGrade;

import dagger.internal.Provider;

import providers.LocalUserProvider;

import dagger.MembersInjector;

public final class EditIncomeAlertDialog_MembersInjector implements MembersInjector {
    private final Provider localUserProvider;

    public static MembersInjector create(Provider localUserProvider) {
        return new EditIncomeAlertDialog_MembersInjector(localUserProvider);
    }

    public static void injectLocalUserProvider(EditIncomeAlertDialog editIncomeAlertDialog, LocalUserProvider localUserProvider) {
        editIncomeAlertDialog.localUserProvider = localUserProvider;
    }

    public void injectMembers(EditIncomeAlertDialog editIncomeAlertDialog) {
        // The stored provider is asked again at each injection, so the dialog receives whatever
        // that provider returns at that moment.
        injectLocalUserProvider(editIncomeAlertDialog, (LocalUserProvider) this.localUserProvider.get());
    }

    private EditIncomeAlertDialog_MembersInjector(Provider localUserProvider) {
        this.localUserProvider = localUserProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((EditIncomeAlertDialog) obj);
    }
}
