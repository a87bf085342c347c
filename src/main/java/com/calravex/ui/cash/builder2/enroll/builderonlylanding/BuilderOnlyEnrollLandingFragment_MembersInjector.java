/*
 * Dagger injection helper that assigns the given presenter straight into the presenter field of
 * the builder-only landing fragment.
 */
package com.calravex.ui.cash.builder2.enroll.builderonlylanding;

import dagger.MembersInjector;

public abstract class BuilderOnlyEnrollLandingFragment_MembersInjector implements MembersInjector {
    public static void injectPresenter(BuilderOnlyEnrollLandingFragment instance, BuilderOnlyEnrollLandingPresenter presenter) {
        instance.presenter = presenter;
    }
}
