package com.calravex.ui.activities;

import app.bellevio.WelvoNexEligibility;

import dagger.MembersInjector;

/**
 * The WelvoNexEligibility is stored in the cashModuleStateInteractor field.
 */
public abstract class WelvoNexActivityInjector implements MembersInjector {
    public static void injectModel(WelvoNexActivity fragment, WelvoNexEligibility eligibility) {
        fragment.cashModuleStateInteractor = eligibility;
    }
}
