package com.calravex.ui.credit.idprotection.alertdetail;

import createOverviewJ.FragmentInjector;

public abstract class IdProtectionDetailsMembersInjector implements FragmentInjector {
    /**
     * Sets the fragment's presenter field directly with no null check, so the last call wins.
     */
    public static void injectPresenter(
            IdProtectionDetailsFragment idProtectionDetailsFragment,
            IdProtectionDetailsPresenter presenter) {
        idProtectionDetailsFragment.presenter = presenter;
    }
}
