package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.MembersInjector;

/**
 * The ExperimentsManager is stored in the activity's jaldelinInfo field.
 */
public abstract class CCJaldelinResultActivityInjector implements MembersInjector {
    public static void injectAuthService(CCJaldelinResultActivity fragment, ExperimentsManager authService) {
        fragment.jaldelinInfo = authService;
    }
}
