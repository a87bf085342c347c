/*
 * Sets a WelvoNexStepBannerFragment's presenter field to the given WelvoNexStepBannerPresenter,
 * with no checks on either argument.
 */
package com.calravex.ui.cash.enrollment.banner;

import dagger.MembersInjector;

public abstract class BannerStepInjector implements MembersInjector {

    public static void injectPresenter(WelvoNexStepBannerFragment fragment, WelvoNexStepBannerPresenter presenter) {
        fragment.presenter = presenter;
    }
}
