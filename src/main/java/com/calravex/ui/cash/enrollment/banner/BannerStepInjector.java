package com.calravex.ui.cash.enrollment.banner;

import inject.FragmentInjector;

public abstract class BannerStepInjector implements FragmentInjector {

    /**
     * Plain field write. Calling it again overwrites the earlier presenter.
     */
    public static void injectPresenter(WelvoNexStepBannerFragment fragment, WelvoNexStepBannerPresenter presenter) {
        fragment.presenter = presenter;
    }
}
