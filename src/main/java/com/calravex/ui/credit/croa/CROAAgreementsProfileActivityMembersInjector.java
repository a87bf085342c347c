/*
 * Sets the presenter field of a CROAAgreementsProfileActivity to the given presenter, replacing
 * whatever it held before.
 */
package com.calravex.ui.credit.croa;

import dagger.MembersInjector;

public abstract class CROAAgreementsProfileActivityMembersInjector implements MembersInjector {
    public static void injectPresenter(CROAAgreementsProfileActivity activity, CROAAgreementsPresenter presenter) {
        activity.presenter = presenter;
    }
}
