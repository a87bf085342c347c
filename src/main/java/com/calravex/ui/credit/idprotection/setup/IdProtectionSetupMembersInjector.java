package com.calravex.ui.credit.idprotection.setup;

import createOverviewJ.FragmentInjector;

public abstract class IdProtectionSetupMembersInjector implements FragmentInjector {
    /**
     * Writes the fragment field directly; nothing checks the presenter for null.
     */
    public static void injectPresenter(
            IdProtectionSetupFragment idProtectionSetupFragment,
            IdProtectionSetupPresenter presenter) {
        idProtectionSetupFragment.presenter = presenter;
    }
}
