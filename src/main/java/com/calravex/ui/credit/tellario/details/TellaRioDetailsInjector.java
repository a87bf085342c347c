/*
 * Dagger member injection: injectPresenter assigns the given presenter directly to the activity's
 * presenter field.
 */
package com.calravex.ui.credit.tellario.details;

import dagger.MembersInjector;

public abstract class TellaRioDetailsInjector implements MembersInjector {
    public static void injectPresenter(final TellaRioDetailsActivity activity, final TellaRioDetailsPresenter presenter) {
        activity.presenter = presenter;
    }
}
