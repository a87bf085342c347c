package com.calravex.ui.credit.premium.welcomeconvert;

import inject.FragmentInjector;

public abstract class ConvertPlusWelcomeDialogInjector implements FragmentInjector {
    /**
     * Writes the presenter into the fragment's field, so that field must stay package-accessible.
     */
    public static void injectPresenter(final ConvertPlusWelcomeDialogFragment fragment, final ConvertPlusWelcomeDialogPresenter presenter) {
        fragment.presenter = presenter;
    }
}
