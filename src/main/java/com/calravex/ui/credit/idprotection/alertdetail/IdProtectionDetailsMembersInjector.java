/*
 * Static Dagger helper that stores the given IdProtectionDetailsPresenter in an
 * IdProtectionDetailsFragment's presenter field, null included, with no other work.
 */
package com.calravex.ui.credit.idprotection.alertdetail;

import dagger.MembersInjector;

public abstract class IdProtectionDetailsMembersInjector implements MembersInjector {
    public static void injectPresenter(
            IdProtectionDetailsFragment idProtectionDetailsFragment,
            IdProtectionDetailsPresenter presenter) {
        idProtectionDetailsFragment.presenter = presenter;
    }
}
