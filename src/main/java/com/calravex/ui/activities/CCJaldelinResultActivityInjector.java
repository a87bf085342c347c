package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;

import createOverviewJ.FragmentInjector;

/**
 * The ExperimentsManager is stored in the activity's jaldelinInfo field.
 */
public abstract class CCJaldelinResultActivityInjector implements FragmentInjector {
    public static void injectAuthService(CCJaldelinResultActivity fragment, ExperimentsManager authService) {
        fragment.jaldelinInfo = authService;
    }
}
