/*
 * Static Dagger helper that stores an IdProtectionSetupPresenter in an IdProtectionSetupFragment's
 * presenter field and does nothing else.
 */
package com.calravex.ui.credit.idprotection.setup;

import dagger.MembersInjector;

public abstract class IdProtectionSetupMembersInjector implements MembersInjector {
    public static void injectPresenter(
            IdProtectionSetupFragment idProtectionSetupFragment,
            IdProtectionSetupPresenter presenter) {
        idProtectionSetupFragment.presenter = presenter;
    }
}
