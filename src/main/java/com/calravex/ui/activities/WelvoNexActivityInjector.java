package com.calravex.ui.activities;

import app.bellevio.WelvoNexEligibility;

import createOverviewJ.FragmentInjector;

/**
 * The WelvoNexEligibility is stored in the cashModuleStateInteractor field.
 */
public abstract class WelvoNexActivityInjector implements FragmentInjector {
    public static void injectModel(WelvoNexActivity fragment, WelvoNexEligibility eligibility) {
        fragment.cashModuleStateInteractor = eligibility;
    }
}
