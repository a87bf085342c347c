/*
 * Single static setter that stores the ExperimentsManager in ResetPasswordActivity's
 * @Inject-marked authService field.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.MembersInjector;

public abstract class ResetPasswordActivityInjector implements MembersInjector {
    public static void injectAuthService(ResetPasswordActivity fragment, ExperimentsManager authService) {
        fragment.authService = authService;
    }
}
