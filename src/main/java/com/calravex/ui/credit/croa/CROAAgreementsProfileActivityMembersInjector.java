package com.calravex.ui.credit.croa;

import injection.Injector;

public abstract class CROAAgreementsProfileActivityMembersInjector implements Injector {
    /**
     * Overwrites any presenter already set; a null argument is stored as is.
     */
    public static void injectPresenter(CROAAgreementsProfileActivity activity, CROAAgreementsPresenter presenter) {
        activity.presenter = presenter;
    }
}
