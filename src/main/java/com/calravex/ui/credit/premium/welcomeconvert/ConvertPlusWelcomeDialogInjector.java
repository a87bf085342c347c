/*
 * Dagger member injection: injectPresenter assigns the given presenter directly to the dialog
 * fragment's presenter field, replacing any earlier value.
 */
package com.calravex.ui.credit.premium.welcomeconvert;

import dagger.MembersInjector;

public abstract class ConvertPlusWelcomeDialogInjector implements MembersInjector {
    public static void injectPresenter(final ConvertPlusWelcomeDialogFragment fragment, final ConvertPlusWelcomeDialogPresenter presenter) {
        fragment.presenter = presenter;
    }
}
